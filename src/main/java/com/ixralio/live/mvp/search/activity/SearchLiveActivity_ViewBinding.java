/*
 * Connects SearchLiveActivity's view fields and its cancel-button click to views found under a
 * root view, and later undoes that. The one-argument constructor uses the window's decor view as
 * the root. Each lookup is required, so a missing id or a view of the wrong type throws while
 * binding. unbind sets the fields back to null, which is why the activity's handleMessage checks
 * for null views.
 */
package com.ixralio.live.mvp.search.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

public class SearchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private SearchLiveActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View searchTvCancleView;

  @UiThread
  public SearchLiveActivity_ViewBinding(SearchLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveActivity_ViewBinding(final SearchLiveActivity target, View source) {
    this.target = target;

    View view;
    target.searchEvContent = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'searchEvContent'", ClearEditText.class);
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", RecyclerView.class);
    target.searchLoadinglayout = Utils.findRequiredViewAsType(source, R.id.search_loadinglayout, "field 'searchLoadinglayout'", LoadingLayout.class);
    target.searchSmartLayout = Utils.findRequiredViewAsType(source, R.id.search_smart_layout, "field 'searchSmartLayout'", SmartRefreshLayout.class);
    target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv_cancle, "method 'onViewClicked'");
    searchTvCancleView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls finish through onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveActivity target = this.target;
    // Clearing twice is treated as misuse and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEvContent = null;
    target.searchRecyclerview = null;
    target.searchLoadinglayout = null;
    target.searchSmartLayout = null;
    target.searchTvTitle = null;

    // Removing the listener stops the cancel view from keeping a reference to the activity through
    // the anonymous listener.
    searchTvCancleView.setOnClickListener(null);
    searchTvCancleView = null;
  }
}
