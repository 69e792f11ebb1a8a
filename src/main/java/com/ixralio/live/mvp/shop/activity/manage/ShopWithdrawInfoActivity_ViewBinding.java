/*
 * Binds the withdrawal-detail screen's views onto the fields of ShopWithdrawInfoActivity, and
 * clears them again. The two-argument constructor looks up each view by its layout id under a root
 * view and assigns it straight into the activity. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the activity's content view is set. Every lookup
 * is required, so a layout that lacks one of these ids, or holds a view of another type, fails at
 * bind time. unbind detaches the activity and nulls each field, and a second call throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopWithdrawInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ShopWithdrawInfoActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be inflated when this runs.
   */
  public ShopWithdrawInfoActivity_ViewBinding(ShopWithdrawInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is absent or the view is not of the given class. Its
   * message carries the quoted field description, so a layout mismatch points straight at the
   * field.
   */
  public ShopWithdrawInfoActivity_ViewBinding(ShopWithdrawInfoActivity target, View source) {
    this.target = target;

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
    // The bank-address and remark views use ids prefixed with the activity layout name, unlike the
    // withdraw_ ids above. Renaming an id in the layout needs the same change here.
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_bank_address, "field 'mTvBankAddress'", TextView.class);
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_info_tv_remark, "field 'mTvRemark'", TextView.class);
    // The two line views are bound as plain View with no type check, so a view of any class may
    // sit at these ids.
    target.withdrawViewLine1 = Utils.findRequiredView(source, R.id.withdraw_view_line1, "field 'withdrawViewLine1'");
    target.withdrawViewLine2 = Utils.findRequiredView(source, R.id.withdraw_view_line2, "field 'withdrawViewLine2'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. The nulling below can then still
    // reach the activity while this binding is already marked as spent.
    ShopWithdrawInfoActivity target = this.target;
    // A second unbind finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, which drops the view references held
    // by the activity. A field added to the constructor must also be cleared here.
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
    target.mTvBankAddress = null;
    target.mRlRemark = null;
    target.mTvRemark = null;
    target.withdrawViewLine1 = null;
    target.withdrawViewLine2 = null;
  }
}
