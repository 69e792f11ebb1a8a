/*
 * Finds each view the shop child-sort screen uses inside a root view, stores it in the matching
 * field of the given activity, and makes five of those views forward debounced clicks to the
 * activity's onViewClicked. The constructor has to run before the activity reads any of those
 * fields. unbind undoes all of it: it clears the activity's fields, removes the click listeners
 * and drops its own reference to the activity, so a second unbind call throws. The view7f… fields
 * exist only so that unbind can still reach the clicked views after the activity's fields are
 * cleared.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.CenterCheckedTextView;
import com.ixralio.live.mvp.shop.view.SortChangeView;

import me.jessyan.art.widget.banner.view.Banner;

public class ShopChildSortShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null is how a repeated unbind is detected.
   */
  private ShopChildSortShopActivity target;

  /**
   * Holds the same view as target.filterTvType, so unbind can remove its listener after that field
   * has been nulled.
   */
  private View view7f0902cb;

  private View view7f0902c8;

  private View view7f0902c9;

  private View view7f0902c7;

  private View view7f090615;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  public ShopChildSortShopActivity_ViewBinding(ShopChildSortShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopChildSortShopActivity_ViewBinding(final ShopChildSortShopActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.sortChangeView = Utils.findRequiredViewAsType(source, R.id.sort_ChangeView, "field 'sortChangeView'", SortChangeView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    // Each filter tab follows the same order: find, cast into the field, keep the view, then
    // attach the listener that onViewClicked tells apart by view id.
    view = Utils.findRequiredView(source, R.id.filter_tv_type, "field 'filterTvType' and method 'onViewClicked'");
    target.filterTvType = Utils.castView(view, R.id.filter_tv_type, "field 'filterTvType'", CenterCheckedTextView.class);
    view7f0902cb = view;
    // DebouncingOnClickListener drops a click that comes in before the previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv_region, "field 'filterTvRegion' and method 'onViewClicked'");
    target.filterTvRegion = Utils.castView(view, R.id.filter_tv_region, "field 'filterTvRegion'", CenterCheckedTextView.class);
    view7f0902c8 = view;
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
    target.filterRvGroup = Utils.findRequiredViewAsType(source, R.id.filter_rv_group, "field 'filterRvGroup'", LinearLayout.class);
    target.shopAppbarLayout = Utils.findRequiredViewAsType(source, R.id.shop_appbarLayout, "field 'shopAppbarLayout'", AppBarLayout.class);
    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shopRecyclerView'", RecyclerView.class);
    target.bannerzz = Utils.findRequiredViewAsType(source, R.id.bannerzz, "field 'bannerzz'", Banner.class);
    // The toolbar_title id comes from the picture library's R class, not from the app's.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recommendGroup = Utils.findRequiredViewAsType(source, R.id.recommendGroup, "field 'recommendGroup'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // The search view gets no field, only a click handler, so this kept reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the reference into a local and nulls the field before clearing anything, so a second
    // call fails fast instead of clearing twice.
    ShopChildSortShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortChangeView = null;
    target.recommendRecyclerView = null;
    target.filterTvType = null;
    target.filterTvRegion = null;
    target.filterTvSort = null;
    target.filterTvFilter = null;
    target.filterRvGroup = null;
    target.shopAppbarLayout = null;
    target.shopRecyclerView = null;
    target.bannerzz = null;
    target.toolbarTitle = null;
    target.recommendGroup = null;
    target.smartLayout = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
  }
}
