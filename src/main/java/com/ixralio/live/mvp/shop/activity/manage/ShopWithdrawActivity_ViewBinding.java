/*
 * Wires the withdraw screen's views into a ShopWithdrawActivity. The constructor looks up eight
 * fields by resource id and casts each to its declared widget type. It also attaches click
 * listeners to five views, and all of them forward to the activity's single onViewClicked handler.
 * The clickable views are kept in private fields so that unbind can later detach their listeners.
 * unbind must be called only once after binding, because a second call throws once the target has
 * been cleared.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopWithdrawActivity_ViewBinding implements Unbinder {
  private ShopWithdrawActivity target;

  private View view7f0900ec;

  private View view7f0900eb;

  private View view7f090779;

  private View view7f090889;

  private View view7f090878;

  /**
   * Binds against the activity window's decor view, so every id must already exist in the content
   * the activity has set before this runs.
   */
  public ShopWithdrawActivity_ViewBinding(ShopWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopWithdrawActivity_ViewBinding(final ShopWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type;
    // the quoted string names the field in that error.
    target.withdrawTvBankName = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankName, "field 'withdrawTvBankName'", TextView.class);
    target.withdrawTvBankNumber = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankNumber, "field 'withdrawTvBankNumber'", TextView.class);
    target.withdrawEvIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_integral, "field 'withdrawEvIntegral'", EditText.class);
    target.withdrawTvAllIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_allIntegral, "field 'withdrawTvAllIntegral'", TextView.class);
    target.withdrawTvMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_money, "field 'withdrawTvMoney'", TextView.class);
    // The bank-add row is both a bound field and a click source, so it is looked up once as a
    // plain View, cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.activity_shop_withdraw_rl_add, "field 'mRlBankAdd' and method 'onViewClicked'");
    target.mRlBankAdd = Utils.castView(view, R.id.activity_shop_withdraw_rl_add, "field 'mRlBankAdd'", RelativeLayout.class);
    view7f0900ec = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once; the handler tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBankName = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_rl_bank_name, "field 'mRlBankName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_shop_withdraw_iv_edit, "field 'mIvEdit' and method 'onViewClicked'");
    target.mIvEdit = Utils.castView(view, R.id.activity_shop_withdraw_iv_edit, "field 'mIvEdit'", ImageView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are click sources only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_directions, "method 'onViewClicked'");
    view7f090779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_tv_all, "method 'onViewClicked'");
    view7f090889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bv_save, "method 'onViewClicked'");
    view7f090878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes any later unbind fail fast instead of
    // touching a released activity.
    ShopWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTvBankName = null;
    target.withdrawTvBankNumber = null;
    target.withdrawEvIntegral = null;
    target.withdrawTvAllIntegral = null;
    target.withdrawTvMoney = null;
    target.mRlBankAdd = null;
    target.mRlBankName = null;
    target.mIvEdit = null;

    // Removing each listener drops the anonymous classes' hold on the activity, so a view that
    // outlives the activity does not keep it reachable.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090779.setOnClickListener(null);
    view7f090779 = null;
    view7f090889.setOnClickListener(null);
    view7f090889 = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
  }
}
