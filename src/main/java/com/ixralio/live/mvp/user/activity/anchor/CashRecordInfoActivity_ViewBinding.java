/*
 * Binds the views of the withdrawal-record detail screen into fields of CashRecordInfoActivity,
 * and releases them again. The one-argument constructor takes the activity window's decor view as
 * the search root and hands off to the two-argument constructor. That constructor looks up each
 * view by resource id; findRequiredViewAsType both requires the view to exist and casts it to the
 * expected class. The activity's layout must already be set before binding, because a view missing
 * from the tree makes the lookup throw. unbind nulls every field the constructor filled and may
 * run only once per instance.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * 提现记录详情
 */
public class CashRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null afterwards marks the bindings as cleared.
   */
  private CashRecordInfoActivity target;

  /**
   * Searches the whole window content, so any view in the activity's layout can be found.
   */
  public CashRecordInfoActivity_ViewBinding(CashRecordInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Fields are assigned directly on target, so they must
   * be visible from this package.
   */
  public CashRecordInfoActivity_ViewBinding(CashRecordInfoActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of the wrong
    // class.
    target.withdrawTvStatus = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_status, "field 'withdrawTvStatus'", TextView.class);
    target.withdrawTvContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_content, "field 'withdrawTvContent'", TextView.class);
    target.withdrawTvIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_integral, "field 'withdrawTvIntegral'", TextView.class);
    target.withdrawTvTopMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_topMoney, "field 'withdrawTvTopMoney'", TextView.class);
    // Three parallel sets of image, text and time views with suffixes 0, 1 and 3 are bound here
    // and in the lines that follow.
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
    // These two are fetched with findRequiredView and no cast, so their fields receive a plain
    // View.
    target.withdrawViewLine1 = Utils.findRequiredView(source, R.id.withdraw_view_line1, "field 'withdrawViewLine1'");
    target.withdrawViewLine2 = Utils.findRequiredView(source, R.id.withdraw_view_line2, "field 'withdrawViewLine2'");
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_bank_address, "field 'mTvBankAddress'", TextView.class);
    // The remark container is bound separately from its text view, so the activity can handle the
    // row and its text independently.
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the field can be cleared before the views are released.
    CashRecordInfoActivity target = this.target;
    // A second unbind on the same instance finds null here and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once bindings are
    // released.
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
