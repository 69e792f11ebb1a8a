/*
 * Binds ShopInfoActivity's annotated fields to the views in its layout and wires three click
 * targets to its onViewClicked method. The constructor looks up each view by id and keeps the
 * clickable ones so unbind can detach their listeners. unbind clears every field and listener and
 * may be called only once.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;

import me.jessyan.art.widget.banner.view.Banner;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ShopInfoActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0906a4;

  private View view7f090376;

  private View view7f09037a;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * whole view tree.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required-view helper, so a missing id or a view of the wrong type fails
   * here instead of leaving a null field.
   */
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.infoBanner = Utils.findRequiredViewAsType(source, R.id.info_banner, "field 'infoBanner'", Banner.class);
    target.infoTvTitle = Utils.findRequiredViewAsType(source, R.id.info_tv_title, "field 'infoTvTitle'", TextView.class);
    target.infoTvContent = Utils.findRequiredViewAsType(source, R.id.info_tv_content, "field 'infoTvContent'", TextView.class);
    target.infoTvFeatures = Utils.findRequiredViewAsType(source, R.id.info_tv_features, "field 'infoTvFeatures'", TextView.class);
    target.infoTvTime = Utils.findRequiredViewAsType(source, R.id.info_tv_time, "field 'infoTvTime'", TextView.class);
    target.infoHostDishesGroup = Utils.findRequiredViewAsType(source, R.id.info_hostDishesGroup, "field 'infoHostDishesGroup'", LinearLayout.class);
    target.infoHostTitle = Utils.findRequiredViewAsType(source, R.id.info_hostTitle, "field 'infoHostTitle'", TextView.class);
    target.infoHostDishesRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_hostDishesRecyclerView, "field 'infoHostDishesRecyclerView'", RecyclerView.class);
    target.infoMoreGroup = Utils.findRequiredViewAsType(source, R.id.info_lv_moreGroup, "field 'infoMoreGroup'", LinearLayout.class);
    target.infoMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_moreRecyclerView, "field 'infoMoreRecyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.infoTvAddress = Utils.findRequiredViewAsType(source, R.id.info_tv_address, "field 'infoTvAddress'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.infoLoadingLayout = Utils.findRequiredViewAsType(source, R.id.info_loadingLayout, "field 'infoLoadingLayout'", LoadingLayout.class);
    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.info_webView, "field 'infoWebView'", WebView.class);
    target.infolvWebGroup = Utils.findRequiredViewAsType(source, R.id.info_lv_webGroup, "field 'infolvWebGroup'", LinearLayout.class);
    // The pay row is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.shop_rv_topay, "field 'shopRvTopay' and method 'onViewClicked'");
    target.shopRvTopay = Utils.castView(view, R.id.shop_rv_topay, "field 'shopRvTopay'", RelativeLayout.class);
    view7f0906a4 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so fast
    // double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    // Navigation and phone views have no fields; they are looked up only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.info_tv_navigation, "method 'onViewClicked'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_phone, "method 'onViewClicked'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoBanner = null;
    target.infoTvTitle = null;
    target.infoTvContent = null;
    target.infoTvFeatures = null;
    target.infoTvTime = null;
    target.infoHostDishesGroup = null;
    target.infoHostTitle = null;
    target.infoHostDishesRecyclerView = null;
    target.infoMoreGroup = null;
    target.infoMoreRecyclerView = null;
    target.toolbarTitle = null;
    target.infoTvAddress = null;
    target.appbar = null;
    target.infoLoadingLayout = null;
    target.infoWebView = null;
    target.infolvWebGroup = null;
    target.shopRvTopay = null;
    target.toolbarImage = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
  }
}
