/*
 * Binds the views of ReceivePrizesActivity, routes its clicks, and undoes both in unbind. The
 * constructor looks up each bound id under the source view, casts it and stores it in the
 * activity's field. For the four clickable ids it also keeps the view privately and sets a
 * debouncing listener that forwards to onClickView. unbind clears the target first, so a second
 * call throws, then nulls every field and removes the listeners.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Holds the activity and the four click views so unbind can later detach exactly the listeners set
 * here.
 */
public class ReceivePrizesActivity_ViewBinding implements Unbinder {
  private ReceivePrizesActivity target;

  /**
   * The click views are view7f0900ca for the address prompt, view7f0900c6 for the address row,
   * view7f0900c7 for the gift row and view7f0900bc for the receive button.
   */
  private View view7f0900ca;

  private View view7f0900bc;

  private View view7f0900c7;

  private View view7f0900c6;

  public ReceivePrizesActivity_ViewBinding(ReceivePrizesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivePrizesActivity_ViewBinding(final ReceivePrizesActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method in the exception thrown when an id is
    // missing or has the wrong type.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_iv_ic_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_tv_address_none, "field 'mTvAddressNone' and method 'onClickView'");
    target.mTvAddressNone = Utils.castView(view, R.id.activity_receive_prizes_tv_address_none, "field 'mTvAddressNone'", TextView.class);
    view7f0900ca = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap on a row or on the button reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_rl_address, "field 'mRlAddress' and method 'onClickView'");
    target.mRlAddress = Utils.castView(view, R.id.activity_receive_prizes_rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These views only need a field and get no listener.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvUserAddressEdit = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_iv_user_address_edit, "field 'mIvUserAddressEdit'", ImageView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_tv_user_address, "field 'mTvUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_rl_gift, "field 'mRlGift' and method 'onClickView'");
    target.mRlGift = Utils.castView(view, R.id.activity_receive_prizes_rl_gift, "field 'mRlGift'", RelativeLayout.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mIvGiftCover = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_iv_gift_cover, "field 'mIvGiftCover'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_iv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftStatus = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_iv_gift_status, "field 'mTvGiftStatus'", TextView.class);
    target.mRlOrder = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_rl_order, "field 'mRlOrder'", RelativeLayout.class);
    target.mTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_order_express_company, "field 'mTvExpressCompany'", TextView.class);
    target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.activity_receive_prizes_order_express_number, "field 'mTvExpressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_bt_receive, "field 'mBtReceive' and method 'onClickView'");
    target.mBtReceive = Utils.castView(view, R.id.activity_receive_prizes_bt_receive, "field 'mBtReceive'", Button.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivePrizesActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRight = null;
    target.mTvAddressNone = null;
    target.mRlAddress = null;
    target.mTvUserName = null;
    target.mIvUserAddressEdit = null;
    target.mTvUserAddress = null;
    target.mRlGift = null;
    target.mIvGiftCover = null;
    target.mTvGiftName = null;
    target.mTvGiftStatus = null;
    target.mRlOrder = null;
    target.mTvExpressCompany = null;
    target.mTvExpressNumber = null;
    target.mBtReceive = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
