/*
 * Connects ShopDataActivity's annotated fields and its click handler to the inflated layout. The
 * constructor finds five views by ID and writes them into the target's fields. It then gives five
 * more views a debouncing listener, and each of those listeners forwards to onViewClicked. unbind
 * undoes both steps. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopDataActivity_ViewBinding implements Unbinder {
  private ShopDataActivity target;

  /**
   * Each view2131... field keeps one clickable view so that unbind can remove its listener later.
   */
  private View view2131297953;

  private View view2131297903;

  private View view2131297899;

  private View view2131297900;

  private View view2131297931;

  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDataActivity_ViewBinding(final ShopDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the ID is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.shopTvLogo = Utils.findRequiredViewAsType(source, R.id.shop_tv_logo, "field 'shopTvLogo'", ImageView.class);
    target.shopTvName = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'shopTvName'", TextView.class);
    target.shopTvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.shop_tv_phoneInfo, "field 'shopTvPhoneInfo'", TextView.class);
    target.shopTvTrade = Utils.findRequiredViewAsType(source, R.id.shop_tv_trade, "field 'shopTvTrade'", TextView.class);
    target.shopTvShopname = Utils.findRequiredViewAsType(source, R.id.shop_tv_shopname, "field 'shopTvShopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_rv_infoGroup, "method 'onViewClicked'");
    view2131297953 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_introduction, "method 'onViewClicked'");
    view2131297903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_customize, "method 'onViewClicked'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_file, "method 'onViewClicked'");
    view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_fv_logoGroup, "method 'onViewClicked'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDataActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above fail on any later call.
    this.target = null;

    target.shopTvLogo = null;
    target.shopTvName = null;
    target.shopTvPhoneInfo = null;
    target.shopTvTrade = null;
    target.shopTvShopname = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
  }
}
