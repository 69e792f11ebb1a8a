/*
 * Finds the filter screen's views inside a root view and stores each in the matching field of
 * ShopFilterActivity, and makes its four filter tabs send debounced clicks to onViewClicked, which
 * tells them apart by view id. unbind clears those fields, removes the listeners and drops the
 * activity reference, so a second call throws.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.CenterCheckedTextView;

public class ShopFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private ShopFilterActivity target;

  /**
   * The four view7f… fields keep the tab views so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View view7f0902c8;

  private View view7f0902cb;

  private View view7f0902c9;

  private View view7f0902c7;

  /**
   * Uses the window's decor view as the root, so the content view must be set first, or required
   * lookups throw.
   */
  public ShopFilterActivity_ViewBinding(ShopFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopFilterActivity_ViewBinding(final ShopFilterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or, where a type is given, if the view has
    // another type.
    target.filterRvGroup = Utils.findRequiredViewAsType(source, R.id.filter_rv_group, "field 'filterRvGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_tv_region, "field 'filterTvRegion' and method 'onViewClicked'");
    target.filterTvRegion = Utils.castView(view, R.id.filter_tv_region, "field 'filterTvRegion'", CenterCheckedTextView.class);
    view7f0902c8 = view;
    // The debouncing listener ignores a click that comes in before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv_type, "field 'filterTvType' and method 'onViewClicked'");
    target.filterTvType = Utils.castView(view, R.id.filter_tv_type, "field 'filterTvType'", CenterCheckedTextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv_sort, "field 'filterTvSort' and method 'onViewClicked'");
    target.filterTvSort = Utils.castView(view, R.id.filter_tv_sort, "field 'filterTvSort'", CenterCheckedTextView.class);
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv_filter, "field 'filterTvFilter' and method 'onViewClicked'");
    target.filterTvFilter = Utils.castView(view, R.id.filter_tv_filter, "field 'filterTvFilter'", CenterCheckedTextView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line is bound as a plain View with no cast; the activity uses it only as the anchor for its
    // drop-down popups.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.filterSmartLayout = Utils.findRequiredViewAsType(source, R.id.filter_smart_layout, "field 'filterSmartLayout'", SmartRefreshLayout.class);
    target.filterLoadinglayout = Utils.findRequiredViewAsType(source, R.id.filter_loadinglayout, "field 'filterLoadinglayout'", LoadingLayout.class);
    // The toolbar title id comes from the picture library's R class, not from the app's own.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulls the stored activity before clearing anything, so a repeated unbind throws instead of
    // running twice.
    ShopFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRvGroup = null;
    target.filterTvRegion = null;
    target.filterTvType = null;
    target.filterTvSort = null;
    target.filterTvFilter = null;
    target.line = null;
    target.filterRecyclerview = null;
    target.filterSmartLayout = null;
    target.filterLoadinglayout = null;
    target.toolbarTitle = null;

    // Listeners are removed through the kept views, since the activity's fields were cleared
    // above.
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
