/*
 * Loads one withdrawal by the id and type in the launching intent and draws it as a status header
 * with a three-step progress track. initData sets the labels for the type, shows the loading state
 * and sends the matching query. The reply comes back to handleMessage as what 10033.
 * setWithdrawInfo then fills the amounts and bank details and, by status 0 to 3, the icons,
 * colours, times and remark of each step. setStep and setStatusIcon hold the drawing shared by the
 * status cases.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.user.entity.CashRecordInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 提现记录详情（主播）: one withdrawal as a three-step track (submitted, paid out or rejected,
 * completed). Type 1 is a gold withdrawal (amount in earn), type 2 a gift-point withdrawal (amount
 * in integral_amount); the type picks the query and the labels.
 */
public class CashRecordInfoActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.withdraw_tv_status)
    TextView withdrawTvStatus;
    @BindView(R.id.withdraw_tv_content)
    TextView withdrawTvContent;
    @BindView(R.id.withdraw_tv_integral)
    TextView withdrawTvIntegral;
    @BindView(R.id.withdraw_tv_topMoney)
    TextView withdrawTvTopMoney;
    /**
     * The three track steps use the views suffixed 0, 1 and 3; step 1 serves as both the payout
     * step and the rejection step.
     */
    @BindView(R.id.withdraw_iv_status0)
    ImageView withdrawIvStatus0;
    @BindView(R.id.withdraw_iv_status1)
    ImageView withdrawIvStatus1;
    @BindView(R.id.withdraw_iv_status3)
    ImageView withdrawIvStatus3;
    @BindView(R.id.withdraw_tv_status0)
    TextView withdrawTvStatus0;
    @BindView(R.id.withdraw_tv_status1)
    TextView withdrawTvStatus1;
    @BindView(R.id.withdraw_tv_status3)
    TextView withdrawTvStatus3;
    @BindView(R.id.withdraw_tv_time0)
    TextView withdrawTvTime0;
    @BindView(R.id.withdraw_tv_time1)
    TextView withdrawTvTime1;
    @BindView(R.id.withdraw_tv_time3)
    TextView withdrawTvTime3;
    @BindView(R.id.withdraw_tv_time)
    TextView withdrawTvTime;
    @BindView(R.id.withdraw_tv_bankName)
    TextView withdrawTvBankName;
    @BindView(R.id.withdraw_tv_bankNumber)
    TextView withdrawTvBankNumber;
    @BindView(R.id.withdraw_tv_serialNumber)
    TextView withdrawTvSerialNumber;
    @BindView(R.id.withdraw_tv_bottomMoney)
    TextView withdrawTvBottomMoney;
    @BindView(R.id.withdraw_tv_poundagelMoney)
    TextView withdrawTvPoundagelMoney;
    @BindView(R.id.activity_shop_withdraw_info_title_cash_pre_tax)
    TextView mCashPreTax;
    @BindView(R.id.activity_shop_withdraw_info_title_cash)
    TextView mCashTitle;
    @BindView(R.id.activity_shop_withdraw_info_unit)
    TextView mCashUnit;
    @BindView(R.id.withdraw_view_line1)
    View withdrawViewLine1;
    @BindView(R.id.withdraw_view_line2)
    View withdrawViewLine2;
    @BindView(R.id.activity_shop_withdraw_info_tv_bank_address)
    TextView mTvBankAddress;
    @BindView(R.id.activity_shop_withdraw_info_rl_remark)
    RelativeLayout mRlRemark;
    @BindView(R.id.activity_shop_withdraw_info_tv_remark)
    TextView mTvRemark;

    /**
     * The record id from the cashID extra, passed unchanged to the query.
     */
    private String id;
    /**
     * 1 gold withdrawal, 2 gift-point withdrawal; any other value sends no request.
     */
    private int type;
    LoadingLayout loadingLayout;

    public static void startActivity(Context context, String cashId, int type) {
        Intent intent = new Intent(context, CashRecordInfoActivity.class);
        intent.putExtra("cashID", cashId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("提现详情");
        id = getIntent().getStringExtra("cashID");
        type = getIntent().getIntExtra("type", 0);
        // The loading layout wraps this activity's content, so a loading view stays up until
        // setWithdrawInfo calls showContent.
        loadingLayout = LoadingLayout.wrap(this);
        // Any type other than 1, including the default 0, gets the points labels.
        if (type == 1) {
            mCashTitle.setText("提现金币");
            mCashUnit.setText("金币");
        } else {
            mCashTitle.setText("提现积分");
            mCashUnit.setText("积分");
        }
        // This label is the same for both types.
        mCashPreTax.setText("到账金额");
        loadingLayout.showLoading();
        switch (type) {
            case 1:
                mPresenter.queryMyCashRecordInfo(Message.obtain(this), id);
                break;
            case 2:
                mPresenter.queryMyIntegralRecordInfo(Message.obtain(this), id);
                break;
        }
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10033: // 现金流水详情
                setWithdrawInfo((CashRecordInfoEntity) message.obj);
                break;
        }
    }

    private void setWithdrawInfo(CashRecordInfoEntity entity) {
        if (entity == null) {
            return;
        }
        // The amount shown follows the type read in initData: earn for gold, integral_amount
        // otherwise. The other amounts come from fields shared by both types.
        withdrawTvIntegral.setText(type == 1 ? entity.earn : entity.integral_amount);
        mTvBankAddress.setText(entity.bank_address);
        withdrawTvTopMoney.setText(entity.final_amount);
        withdrawTvTime.setText(entity.add_time);
        withdrawTvBankName.setText(entity.bank_name);
        withdrawTvBankNumber.setText(entity.bank_num);
        withdrawTvSerialNumber.setText(entity.serial_num);
        // The payout and the fee are shown with a ¥ prefix, while the top amount shows
        // final_amount without one.
        withdrawTvBottomMoney.setText("¥" + entity.final_amount);
        withdrawTvPoundagelMoney.setText("¥" + entity.poundagel_amount);
        // Status 0 is submitted, 1 approved and awaiting payout, 2 rejected and 3 paid out. Each
        // case sets all three steps, so the track reflects a single status. Any other value leaves
        // the track as laid out and only reveals the content.
        switch (entity.status) {
            case 0:
                setStatusIcon(R.mipmap.ic_shop_withdraw_status0);
                withdrawTvStatus.setText("等待审核");
                withdrawTvContent.setText("您的申请提现已提交，等待审核");
                // The middle step keeps its payout label in every status except 2, which renames
                // it.
                withdrawTvStatus1.setText("等待打款");
                setStep(withdrawIvStatus0, withdrawTvStatus0, true);
                setStep(withdrawIvStatus1, withdrawTvStatus1, false);
                setStep(withdrawIvStatus3, withdrawTvStatus3, false);
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText("");
                withdrawTvTime3.setText("");
                // Grey connectors mean neither later step is reached. Each line turns green once
                // the step after it is reached; for example, status 1 greens only line1.
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#AEAEAE"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            case 1:
                setStatusIcon(R.mipmap.ic_shop_withdraw_status1);
                withdrawTvStatus.setText("等待打款");
                withdrawTvContent.setText("您的申请提现已审核通过，等待打款");
                withdrawTvStatus1.setText("等待打款");
                setStep(withdrawIvStatus0, withdrawTvStatus0, true);
                setStep(withdrawIvStatus1, withdrawTvStatus1, true);
                setStep(withdrawIvStatus3, withdrawTvStatus3, false);
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.wait_makemoney_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            case 2:
                setStatusIcon(R.mipmap.ic_shop_withdraw_status2);
                withdrawTvStatus.setText("审核未通过");
                withdrawTvContent.setText("您的申请提现未通过审核");
                setStep(withdrawIvStatus0, withdrawTvStatus0, true);
                // On rejection the second step turns red and shows the rejection time.
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_error);
                withdrawTvStatus1.setText("审核未通过");
                withdrawTvStatus1.setTextColor(Color.parseColor("#ED0F2F"));
                setStep(withdrawIvStatus3, withdrawTvStatus3, false);
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.reject_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                // The remark row is shown on every rejection; when remark is blank, it keeps
                // whatever text the layout gives it.
                mRlRemark.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(entity.remark)) {
                    mTvRemark.setText(entity.remark);
                }
                break;
            case 3:
                setStatusIcon(R.mipmap.ic_shop_withdraw_status3);
                withdrawTvStatus.setText("提现成功");
                withdrawTvContent.setText("您的提现已打款，请查收");
                withdrawTvStatus1.setText("等待打款");
                setStep(withdrawIvStatus0, withdrawTvStatus0, true);
                setStep(withdrawIvStatus1, withdrawTvStatus1, true);
                setStep(withdrawIvStatus3, withdrawTvStatus3, true);
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.wait_makemoney_time);
                withdrawTvTime3.setText(entity.makemoney_time);
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#0DD79B"));
                mRlRemark.setVisibility(View.GONE);
                break;
        }
        // Runs for any status, so an unknown status still replaces the loading view with the
        // content.
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    /**
     * A reached step is green with a check, a pending one grey.
     */
    private void setStep(ImageView icon, TextView label, boolean reached) {
        icon.setImageResource(reached ? R.mipmap.ic_shop_withdraw_check : R.mipmap.ic_shop_withdraw_normal);
        // Labels of reached steps use the same green as the connectors.
        label.setTextColor(Color.parseColor(reached ? "#0DD79B" : "#242424"));
    }

    private void setStatusIcon(int res) {
        // The drawable is sized to its own minimum size because setCompoundDrawables draws nothing
        // for a drawable without bounds. The icon sits to the left of the status text, 20 px from
        // it.
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        withdrawTvStatus.setCompoundDrawables(drawable, null, null, null);
        withdrawTvStatus.setCompoundDrawablePadding(20);
    }
}
