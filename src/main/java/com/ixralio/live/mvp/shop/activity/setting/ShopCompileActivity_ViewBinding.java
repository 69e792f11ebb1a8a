/*
 * Connects ShopCompileActivity to its layout. The constructor looks up the logo, name and address
 * views. It then handles each of the seven row views in turn: it finds the view, casts it to
 * ColumnDisplayView into the activity's field, keeps it in its own field, and attaches a
 * debouncing listener that passes the tapped view to onViewClicked, which switches on its id.
 * unbind runs once: it nulls the activity's ten view fields, then detaches and drops each kept row
 * view, and a second call throws IllegalStateException.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

public class ShopCompileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the flag for a second call.
   */
  private ShopCompileActivity target;

  /**
   * Each row view is held apart from the activity's field so unbind can remove its listener after
   * the activity's fields are already null.
   */
  private View shopCvShopnameView;

  private View shopCvShopsortView;

  private View shopCvPhoneView;

  private View shopCvCityView;

  private View shopCvAddressView;

  private View shopCvTradetimeView;

  private View shopCvTradestatusView;

  public ShopCompileActivity_ViewBinding(ShopCompileActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCompileActivity_ViewBinding(final ShopCompileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name when an id is missing or has another
    // type.
    target.shopTvLogo = Utils.findRequiredViewAsType(source, R.id.shop_tv_logo, "field 'shopTvLogo'", ImageView.class);
    target.shopTvName = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'shopTvName'", TextView.class);
    target.shopTvAddressinfo = Utils.findRequiredViewAsType(source, R.id.shop_tv_addressinfo, "field 'shopTvAddressinfo'", TextView.class);
    // The same view serves as both the field and the click source, so it is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.shop_cv_shopname, "field 'shopCvShopname' and method 'onViewClicked'");
    target.shopCvShopname = Utils.castView(view, R.id.shop_cv_shopname, "field 'shopCvShopname'", ColumnDisplayView.class);
    shopCvShopnameView = view;
    // The debouncing listener drops a tap that follows closely on the previous one, which keeps a
    // double tap from opening an edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row repeats this pattern with its own id and field.
    view = Utils.findRequiredView(source, R.id.shop_cv_shopsort, "field 'shopCvShopsort' and method 'onViewClicked'");
    target.shopCvShopsort = Utils.castView(view, R.id.shop_cv_shopsort, "field 'shopCvShopsort'", ColumnDisplayView.class);
    shopCvShopsortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_phone, "field 'shopCvPhone' and method 'onViewClicked'");
    target.shopCvPhone = Utils.castView(view, R.id.shop_cv_phone, "field 'shopCvPhone'", ColumnDisplayView.class);
    shopCvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_city, "field 'shopCvCity' and method 'onViewClicked'");
    target.shopCvCity = Utils.castView(view, R.id.shop_cv_city, "field 'shopCvCity'", ColumnDisplayView.class);
    shopCvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_address, "field 'shopCvAddress' and method 'onViewClicked'");
    target.shopCvAddress = Utils.castView(view, R.id.shop_cv_address, "field 'shopCvAddress'", ColumnDisplayView.class);
    shopCvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_tradetime, "field 'shopCvTradetime' and method 'onViewClicked'");
    target.shopCvTradetime = Utils.castView(view, R.id.shop_cv_tradetime, "field 'shopCvTradetime'", ColumnDisplayView.class);
    shopCvTradetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_tradestatus, "field 'shopCvTradestatus' and method 'onViewClicked'");
    target.shopCvTradestatus = Utils.castView(view, R.id.shop_cv_tradestatus, "field 'shopCvTradestatus'", ColumnDisplayView.class);
    shopCvTradestatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners, and a reply handled afterwards meets null views, which
    // setShopDataInfo checks for.
    target.shopTvLogo = null;
    target.shopTvName = null;
    target.shopTvAddressinfo = null;
    target.shopCvShopname = null;
    target.shopCvShopsort = null;
    target.shopCvPhone = null;
    target.shopCvCity = null;
    target.shopCvAddress = null;
    target.shopCvTradetime = null;
    target.shopCvTradestatus = null;

    // Listeners are removed so the kept views no longer refer to the activity through the click
    // callbacks.
    shopCvShopnameView.setOnClickListener(null);
    shopCvShopnameView = null;
    shopCvShopsortView.setOnClickListener(null);
    shopCvShopsortView = null;
    shopCvPhoneView.setOnClickListener(null);
    shopCvPhoneView = null;
    shopCvCityView.setOnClickListener(null);
    shopCvCityView = null;
    shopCvAddressView.setOnClickListener(null);
    shopCvAddressView = null;
    shopCvTradetimeView.setOnClickListener(null);
    shopCvTradetimeView = null;
    shopCvTradestatusView.setOnClickListener(null);
    shopCvTradestatusView = null;
  }
}
