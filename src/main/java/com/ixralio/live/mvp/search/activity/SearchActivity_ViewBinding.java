/*
 * Fills SearchActivity's annotated view fields by looking up each id under a source view and
 * casting it to the declared type. It also wires the cancel view to onViewClicked through a
 * debouncing click listener. unbind reverses both steps: it nulls every bound field and detaches
 * the listener. A second call throws because the target is already cleared.
 */
package com.ixralio.live.mvp.search.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

import me.jessyan.art.widget.lable.StackLabel;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids resolve anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or has the wrong type, and the
    // quoted field name goes into that error.
    target.searchEvContent = Utils.findRequiredViewAsType(source, R.id.search_ev_content, "field 'searchEvContent'", ClearEditText.class);
    target.searchTvHotSearch = Utils.findRequiredViewAsType(source, R.id.search_tv_hotSearch, "field 'searchTvHotSearch'", TextView.class);
    target.stackLabelView = Utils.findRequiredViewAsType(source, R.id.stackLabelView, "field 'stackLabelView'", StackLabel.class);
    target.searchTvRecommendAnchor = Utils.findRequiredViewAsType(source, R.id.search_tv_recommendAnchor, "field 'searchTvRecommendAnchor'", TextView.class);
    target.searchRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.search_recommendRecycler, "field 'searchRecommendRecycler'", RecyclerView.class);
    target.searchTvLike = Utils.findRequiredViewAsType(source, R.id.search_tv_like, "field 'searchTvLike'", TextView.class);
    target.searchLikeRecycler = Utils.findRequiredViewAsType(source, R.id.search_likeRecycler, "field 'searchLikeRecycler'", RecyclerView.class);
    target.searchInfogroup = Utils.findRequiredViewAsType(source, R.id.search_infogroup, "field 'searchInfogroup'", NestedScrollView.class);
    target.stackLabelViewLvGroup = Utils.findRequiredViewAsType(source, R.id.stackLabelView_lv_group, "field 'stackLabelViewLvGroup'", LinearLayout.class);
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.searchGroup, "field 'searchGroup'", FrameLayout.class);
    // The cancel view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.search_tv_cancle, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls finish only once.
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
    SearchActivity target = this.target;
    // Calling unbind twice fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEvContent = null;
    target.searchTvHotSearch = null;
    target.stackLabelView = null;
    target.searchTvRecommendAnchor = null;
    target.searchRecommendRecycler = null;
    target.searchTvLike = null;
    target.searchLikeRecycler = null;
    target.searchInfogroup = null;
    target.stackLabelViewLvGroup = null;
    target.searchGroup = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
