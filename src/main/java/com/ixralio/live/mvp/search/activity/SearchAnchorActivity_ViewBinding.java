/*
 * Fills SearchAnchorActivity's five view fields from a source view and wires the cancel view to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and it throws if called twice.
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

public class SearchAnchorActivity_ViewBinding implements Unbinder {
  private SearchAnchorActivity target;

  private View cancelView;

  @UiThread
  public SearchAnchorActivity_ViewBinding(SearchAnchorActivity target) {
    // Uses the decor view as the lookup root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAnchorActivity_ViewBinding(final SearchAnchorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.searchEvContent = Utils.findRequiredViewAsType(source, R.id.search_ev_content, "field 'searchEvContent'", ClearEditText.class);
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", RecyclerView.class);
    target.searchLoadinglayout = Utils.findRequiredViewAsType(source, R.id.search_loadinglayout, "field 'searchLoadinglayout'", LoadingLayout.class);
    target.searchSmartLayout = Utils.findRequiredViewAsType(source, R.id.search_smart_layout, "field 'searchSmartLayout'", SmartRefreshLayout.class);
    target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv_cancle, "method 'onViewClicked'");
    // Kept in a field so unbind can remove its click listener.
    cancelView = view;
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
    SearchAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.searchEvContent = null;
    target.searchRecyclerview = null;
    // Once these are null, handleMessage's guards on the loading and refresh layouts return early
    // for late replies.
    target.searchLoadinglayout = null;
    target.searchSmartLayout = null;
    target.searchTvTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
