/*
 * Binds the shop home fragment's layout to its view fields and wires up click handling, then
 * undoes both on request. The constructor looks up each required view by id under the given root,
 * checks it against the field's type and stores it on the fragment. Six of those views also get a
 * click listener that forwards to the fragment's single onViewClicked(View). unbind() must be
 * called once, after the constructor, to null every field and detach every listener.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.SlidingTabLayout;

import me.jessyan.art.widget.banner.view.Banner;

/**
 * Holds the fragment while bound; a non-null target is what marks the binding as live, so one
 * instance supports exactly one successful unbind().
 */
public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  // Views with click listeners, kept so unbind() can clear them.
  private View shopTvMoreView;
  private View fragmentShopHomeTvRegionView;
  private View toolbarIvBackView;
  private View shopFvScancodeView;
  private View shopTvSearchView;
  private View shopRvMessageView;

  /**
   * source must be the inflated root that contains every id below, so a layout that lacks any of
   * them fails here at bind time rather than on first use.
   */
  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.swipeLayoutHead = Utils.findRequiredViewAsType(source, R.id.swipeLayoutHead, "field 'swipeLayoutHead'", ClassicsHeader.class);
    // Only the plain lookup is used here, so arcHeaderView is stored as whatever View the layout
    // holds, with no type check.
    target.arcHeaderView = Utils.findRequiredView(source, R.id.arcHeaderView, "field 'arcHeaderView'");
    target.diagonalLayout = Utils.findRequiredViewAsType(source, R.id.diagonalLayout, "field 'diagonalLayout'", ArcLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerContanter = Utils.findRequiredViewAsType(source, R.id.banner_contanter, "field 'bannerContanter'", RelativeLayout.class);
    target.viewFilpper = Utils.findRequiredViewAsType(source, R.id.viewFilpper, "field 'viewFilpper'", ViewFlipper.class);
    target.viewFilpperGroup = Utils.findRequiredViewAsType(source, R.id.viewFilpperGroup, "field 'viewFilpperGroup'", LinearLayout.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", TextView.class);
    // Clickable views are bound in two steps: the raw View is kept for the listener and for
    // unbind(), and castView then checks its type for the field. The description names the method
    // as well, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.shop_tv_more, "field 'shopTvMore' and method 'onViewClicked'");
    target.shopTvMore = Utils.castView(view, R.id.shop_tv_more, "field 'shopTvMore'", TextView.class);
    shopTvMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this class forwards here with the clicked view, so onViewClicked
        // must tell the six apart, for example by v.getId(). The anonymous listener also keeps a
        // reference to the fragment until unbind() removes it.
        target.onViewClicked(v);
      }
    });
    target.integralRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralRecyclerView, "field 'integralRecyclerView'", RecyclerView.class);
    target.integralGroup = Utils.findRequiredViewAsType(source, R.id.integralGroup, "field 'integralGroup'", FrameLayout.class);
    target.headInfoGroup = Utils.findRequiredViewAsType(source, R.id.headInfoGroup, "field 'headInfoGroup'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_shop_home_tv_region, "field 'fragmentShopHomeTvRegion' and method 'onViewClicked'");
    target.fragmentShopHomeTvRegion = Utils.castView(view, R.id.fragment_shop_home_tv_region, "field 'fragmentShopHomeTvRegion'", TextView.class);
    fragmentShopHomeTvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.infoSildingTab = Utils.findRequiredViewAsType(source, R.id.info_sildingTab, "field 'infoSildingTab'", SlidingTabLayout.class);
    target.sildingTabGroup = Utils.findRequiredViewAsType(source, R.id.sildingTabGroup, "field 'sildingTabGroup'", RelativeLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_viewPager, "field 'infoViewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", AppCompatImageView.class);
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scan-code image is bound without a listener; the click is wired on shopFvScancode, bound
    // next.
    target.shopIvScancode = Utils.findRequiredViewAsType(source, R.id.shop_iv_scancode, "field 'shopIvScancode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_fv_scancode, "field 'shopFvScancode' and method 'onViewClicked'");
    target.shopFvScancode = Utils.castView(view, R.id.shop_fv_scancode, "field 'shopFvScancode'", FrameLayout.class);
    shopFvScancodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tv_search, "field 'shopTvSearch' and method 'onViewClicked'");
    target.shopTvSearch = Utils.castView(view, R.id.shop_tv_search, "field 'shopTvSearch'", TextView.class);
    shopTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopIvMessage = Utils.findRequiredViewAsType(source, R.id.shop_iv_message, "field 'shopIvMessage'", ImageView.class);
    target.shopTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.shop_tv_messageNumber, "field 'shopTvMessageNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_rv_message, "field 'shopRvMessage' and method 'onViewClicked'");
    target.shopRvMessage = Utils.castView(view, R.id.shop_rv_message, "field 'shopRvMessage'", RelativeLayout.class);
    shopRvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopRvToolbar = Utils.findRequiredViewAsType(source, R.id.shop_rv_toolbar, "field 'shopRvToolbar'", RelativeLayout.class);
    target.shopFvToolbar = Utils.findRequiredViewAsType(source, R.id.shop_fv_toolbar, "field 'shopFvToolbar'", FrameLayout.class);
    target.shopRvInfoGroup = Utils.findRequiredViewAsType(source, R.id.shop_rv_infoGroup, "field 'shopRvInfoGroup'", RelativeLayout.class);
    // Last lookup. If any lookup above throws, the fields already assigned stay set and the
    // constructor returns no binding, so no unbind() is possible for that attempt.
    target.shopLoadinglayout = Utils.findRequiredViewAsType(source, R.id.shop_loadinglayout, "field 'shopLoadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field first, so a second unbind() hits the
    // null check and throws instead of running twice.
    ShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed while the fragment object itself may live on;
    // code in the fragment must not touch these fields after unbind().
    target.swipeLayoutHead = null;
    target.arcHeaderView = null;
    target.diagonalLayout = null;
    target.banner = null;
    target.bannerContanter = null;
    target.viewFilpper = null;
    target.viewFilpperGroup = null;
    target.menuRecyclerView = null;
    target.vv = null;
    target.shopTvMore = null;
    target.integralRecyclerView = null;
    target.integralGroup = null;
    target.headInfoGroup = null;
    target.toolbarLayout = null;
    target.fragmentShopHomeTvRegion = null;
    target.infoSildingTab = null;
    target.sildingTabGroup = null;
    target.appbarLayout = null;
    target.infoViewPager = null;
    target.coordinatorLayout = null;
    target.swipeLayout = null;
    target.toolbarIvBack = null;
    target.shopIvScancode = null;
    target.shopFvScancode = null;
    target.shopTvSearch = null;
    target.shopIvMessage = null;
    target.shopTvMessageNumber = null;
    target.shopRvMessage = null;
    target.shopRvToolbar = null;
    target.shopFvToolbar = null;
    target.shopRvInfoGroup = null;
    target.shopLoadinglayout = null;

    // Listeners are removed because each one captures the fragment. The views saved in the
    // constructor are used here because the fragment's own fields were already nulled above.
    shopTvMoreView.setOnClickListener(null);
    shopTvMoreView = null;
    fragmentShopHomeTvRegionView.setOnClickListener(null);
    fragmentShopHomeTvRegionView = null;
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    shopFvScancodeView.setOnClickListener(null);
    shopFvScancodeView = null;
    shopTvSearchView.setOnClickListener(null);
    shopTvSearchView = null;
    shopRvMessageView.setOnClickListener(null);
    shopRvMessageView = null;
  }
}
