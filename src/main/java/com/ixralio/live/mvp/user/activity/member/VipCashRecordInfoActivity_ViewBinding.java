/*
 * Connects the activity's annotated view fields to views in its layout and releases them later.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor resolves each id under the given root, casts the view to the field's type, and
 * stores the target so that unbind can clear it. unbind nulls the stored target first, so a second
 * call throws IllegalStateException; it then nulls every view field.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class VipCashRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private VipCashRecordInfoActivity target;

  public VipCashRecordInfoActivity_ViewBinding(VipCashRecordInfoActivity target) {
    // Searches the whole window, so it must run after the content view is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipCashRecordInfoActivity_ViewBinding(VipCashRecordInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong class throws
    // IllegalStateException, naming the field from the quoted description.
    target.withdrawTvStatus = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_status, "field 'withdrawTvStatus'", TextView.class);
    target.withdrawTvContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_content, "field 'withdrawTvContent'", TextView.class);
    target.withdrawTvIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_integral, "field 'withdrawTvIntegral'", TextView.class);
    target.withdrawTvTopMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_topMoney, "field 'withdrawTvTopMoney'", TextView.class);
    target.withdrawIvStatus0 = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_status0, "field 'withdrawIvStatus0'", ImageView.class);
    target.withdrawIvStatus1 = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_status1, "field 'withdrawIvStatus1'", ImageView.class);
    target.withdrawIvStatus3 = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_status3, "field 'withdrawIvStatus3'", ImageView.class);
    target.withdrawTvStatus0 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_status0, "field 'withdrawTvStatus0'", TextView.class);
    target.withdrawTvStatus1 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_status1, "field 'withdrawTvStatus1'", TextView.class);
    target.withdrawTvStatus3 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_status3, "field 'withdrawTvStatus3'", TextView.class);
    target.withdrawTvTime0 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_time0, "field 'withdrawTvTime0'", TextView.class);
    target.withdrawTvTime1 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_time1, "field 'withdrawTvTime1'", TextView.class);
    target.withdrawTvTime3 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_time3, "field 'withdrawTvTime3'", TextView.class);
    target.withdrawTvTime = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_time, "field 'withdrawTvTime'", TextView.class);
    target.withdrawTvBankName = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankName, "field 'withdrawTvBankName'", TextView.class);
    target.withdrawTvBankNumber = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankNumber, "field 'withdrawTvBankNumber'", TextView.class);
    target.withdrawTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_serialNumber, "field 'withdrawTvSerialNumber'", TextView.class);
    target.withdrawTvBottomMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bottomMoney, "field 'withdrawTvBottomMoney'", TextView.class);
    target.withdrawTvPoundagelMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_poundagelMoney, "field 'withdrawTvPoundagelMoney'", TextView.class);
    target.mCashPreTax = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_title_cash_pre_tax, "field 'mCashPreTax'", TextView.class);
    target.mCashTitle = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_title_cash, "field 'mCashTitle'", TextView.class);
    target.mCashUnit = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_unit, "field 'mCashUnit'", TextView.class);
    // The two line views are kept as plain View, so no cast is made. The activity only sets their
    // background colour.
    target.withdrawViewLine1 = Utils.findRequiredView(source, R.id.withdraw_view_line1, "field 'withdrawViewLine1'");
    target.withdrawViewLine2 = Utils.findRequiredView(source, R.id.withdraw_view_line2, "field 'withdrawViewLine2'");
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_bank_address, "field 'mTvBankAddress'", TextView.class);
    // Cast to RelativeLayout, so the remark container in the layout must be that class or a
    // subclass of it.
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the view fields are nulled.
    VipCashRecordInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. The activity must not use
    // these fields after unbind.
    target.withdrawTvStatus = null;
    target.withdrawTvContent = null;
    target.withdrawTvIntegral = null;
    target.withdrawTvTopMoney = null;
    target.withdrawIvStatus0 = null;
    target.withdrawIvStatus1 = null;
    target.withdrawIvStatus3 = null;
    target.withdrawTvStatus0 = null;
    target.withdrawTvStatus1 = null;
    target.withdrawTvStatus3 = null;
    target.withdrawTvTime0 = null;
    target.withdrawTvTime1 = null;
    target.withdrawTvTime3 = null;
    target.withdrawTvTime = null;
    target.withdrawTvBankName = null;
    target.withdrawTvBankNumber = null;
    target.withdrawTvSerialNumber = null;
    target.withdrawTvBottomMoney = null;
    target.withdrawTvPoundagelMoney = null;
    target.mCashPreTax = null;
    target.mCashTitle = null;
    target.mCashUnit = null;
    target.withdrawViewLine1 = null;
    target.withdrawViewLine2 = null;
    target.mTvBankAddress = null;
    target.mRlRemark = null;
    target.mTvRemark = null;
  }
}
