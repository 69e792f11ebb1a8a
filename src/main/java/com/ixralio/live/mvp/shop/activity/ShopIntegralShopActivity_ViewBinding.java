/*
 * Connects ShopIntegralShopActivity to its layout. The constructor looks up each bound id in the
 * source view, stores the view in the activity's field, and sends clicks on the classification and
 * region views to onClickView. unbind undoes this and can run only once.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.SlidingTabLayout;
import com.ixralio.live.mvp.shop.view.CenterCheckedTextView;

public class ShopIntegralShopActivity_ViewBinding implements Unbinder {
  private ShopIntegralShopActivity target;

  /**
   * Kept so unbind can remove the click listeners set in the constructor.
   */
  private View view7f0900db;

  private View view7f0900dc;

  @UiThread
  public ShopIntegralShopActivity_ViewBinding(ShopIntegralShopActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIntegralShopActivity_ViewBinding(final ShopIntegralShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted field name appears in the message.
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rvTopbar, "field 'rvTopbar'", RelativeLayout.class);
    target.infoSildingTab = Utils.findRequiredViewAsType(source, R.id.info_sildingTab, "field 'infoSildingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mLlScreen = Utils.findRequiredViewAsType(source, R.id.activity_shop_integral_shop_ll_screen, "field 'mLlScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_shop_integral_shop_tv_classification, "field 'mTvClassification' and method 'onClickView'");
    target.mTvClassification = Utils.castView(view, R.id.activity_shop_integral_shop_tv_classification, "field 'mTvClassification'", CenterCheckedTextView.class);
    view7f0900db = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks before calling
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shop_integral_shop_tv_region, "field 'mTvRegion' and method 'onClickView'");
    target.mTvRegion = Utils.castView(view, R.id.activity_shop_integral_shop_tv_region, "field 'mTvRegion'", CenterCheckedTextView.class);
    view7f0900dc = view;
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
    ShopIntegralShopActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopbar = null;
    target.infoSildingTab = null;
    target.viewPager = null;
    target.mLlScreen = null;
    target.mTvClassification = null;
    target.mTvRegion = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
