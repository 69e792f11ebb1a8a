/*
 * Connects ShopSearchActivity to its layout: each view looked up by id is stored in the matching
 * activity field, and clicks on the cancel view are routed to onClickView through a debouncing
 * listener. The single-argument constructor uses the window's decor view as the lookup root.
 * unbind clears those fields and the click listener and may run only once; a second call throws
 * IllegalStateException.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Holds the cancel view so that unbind can detach its click listener.
   */
  private View view7f0900df;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.activity_shop_search_ev_content, "field 'mSearch'", ClearEditText.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.activity_shop_search_smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_shop_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.activity_shop_search_tv_recommend, "field 'mTvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_shop_search_etv_cancel, "method 'onClickView'");
    view7f0900df = view;
    // The debouncing listener drops rapid repeated clicks, so finish is not triggered several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mSearch = null;
    target.mSmartLayout = null;
    target.mRecyclerView = null;
    target.mTvRecommend = null;

    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
