/*
 * Connects ShopAddressActivity to its layout. The constructor finds each required view in the
 * source view, casts it to the field's type and stores it on the target. It also wires five
 * clickable views to onViewClicked through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the source. unbind nulls those fields and detaches the listeners, and
 * calling it a second time throws IllegalStateException.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixralio.live.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0906c1;

  private View view7f0906bf;

  private View view7f090299;

  private View view7f090293;

  private View view7f090776;

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has a different type, with the
    // message naming the field, so layout edits must keep these ids.
    target.shopEvShopname = Utils.findRequiredViewAsType(source, R.id.shop_ev_shopname, "field 'shopEvShopname'", EditText.class);
    target.shopEvShopphone = Utils.findRequiredViewAsType(source, R.id.shop_ev_shopphone, "field 'shopEvShopphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_tv_shopsort, "field 'shopTvShopsort' and method 'onViewClicked'");
    target.shopTvShopsort = Utils.castView(view, R.id.shop_tv_shopsort, "field 'shopTvShopsort'", TextView.class);
    view7f0906c1 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tv_shopcity, "field 'shopTvShopcity' and method 'onViewClicked'");
    target.shopTvShopcity = Utils.castView(view, R.id.shop_tv_shopcity, "field 'shopTvShopcity'", TextView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopEvShopaddress = Utils.findRequiredViewAsType(source, R.id.shop_ev_shopaddress, "field 'shopEvShopaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.entering_tv_location, "field 'enteringTvLocation' and method 'onViewClicked'");
    target.enteringTvLocation = Utils.castView(view, R.id.entering_tv_location, "field 'enteringTvLocation'", TextView.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.entering_mapview, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.entering_btn_next, "field 'enteringBtnNext' and method 'onViewClicked'");
    target.enteringBtnNext = Utils.castView(view, R.id.entering_btn_next, "field 'enteringBtnNext'", Button.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no field, so only a click reaches the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_message, "method 'onViewClicked'");
    view7f090776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    // Target is cleared right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopEvShopname = null;
    target.shopEvShopphone = null;
    target.shopTvShopsort = null;
    target.shopTvShopcity = null;
    target.shopEvShopaddress = null;
    target.enteringTvLocation = null;
    target.mMapView = null;
    target.enteringBtnNext = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    view7f0906c1.setOnClickListener(null);
    view7f0906c1 = null;
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
  }
}
