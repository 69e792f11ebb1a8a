/*
 * Shows the details of one withdrawal record. The launcher puts a record id and a type into the
 * Intent. initData reads both, sets fixed labels, puts up a loading overlay and calls getData,
 * which asks the presenter for a vip record (type 1) or an alliance record (type 2). The reply
 * comes back through handleMessage as code 10049, and setWithdrawInfo copies that
 * VipCashRecordInfoEntity into the views. It then uses the entity's status to paint a three-step
 * progress track and swaps the overlay for the content. The fields id, type and loadingLayout
 * carry state between these steps.
 */
package com.ixralio.live.mvp.user.activity.member;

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
import com.ixralio.live.mvp.user.entity.VipCashRecordInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class VipCashRecordInfoActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.withdraw_tv_status)
    TextView withdrawTvStatus;
    @BindView(R.id.withdraw_tv_content)
    TextView withdrawTvContent;
    @BindView(R.id.withdraw_tv_integral)
    TextView withdrawTvIntegral;
    @BindView(R.id.withdraw_tv_topMoney)
    TextView withdrawTvTopMoney;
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
     * Record id read from the "cashID" extra. It is null when the extra is absent and is passed to
     * the presenter unchanged.
     */
    private String id;
    /**
     * Chooses the query in getData: 1 for the vip record, 2 for the alliance record. It defaults
     * to 0 when the extra is missing, and 0 matches neither case.
     */
    private int type;
    /**
     * Created in initData and kept showing loading until setWithdrawInfo switches it to content.
     */
    LoadingLayout loadingLayout;

    /**
     * The extra keys "cashID" and "type" must match the ones read in initData.
     * VipVerificationPasswordActivity calls this with the id of a new withdrawal and its own type.
     */
    public static void startActivity(Context context, String cashId, int type) {
        Intent intent = new Intent(context, VipCashRecordInfoActivity.class);
        intent.putExtra("cashID", cashId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("cashID");
        type = getIntent().getIntExtra("type", 0);
        // The wrap must happen before showLoading and before getData, because the reply's
        // showContent call goes through this field.
        loadingLayout = LoadingLayout.wrap(this);
        // These labels are the same for both types. They override the layout text so that the top
        // amount reads as points.
        mCashTitle.setText("提现积分");
        mCashUnit.setText("积分");
        mCashPreTax.setText("到账金额");
        loadingLayout.showLoading();
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Any text passed here is dropped without being shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        // Only code 10049 is acted on. It carries the record requested by getData; every other
        // code is ignored.
        switch (message.what) {
            case 10049: {
                setWithdrawInfo((VipCashRecordInfoEntity) message.obj);
            }
            break;
        }
    }

    /**
     * A null entity returns before showContent, so the loading overlay stays up. Text fields are
     * copied straight from the entity. The bottom amount and the fee get a "¥" prefix, so a
     * final_amount of "10.00" shows as "10.00" at the top and "¥10.00" at the bottom.
     */
    private void setWithdrawInfo(VipCashRecordInfoEntity entity) {
        if (entity == null) {
            return;
        }
        withdrawTvIntegral.setText(entity.integral_amount);
        mTvBankAddress.setText(entity.bank_address);
        withdrawTvTopMoney.setText(entity.final_amount);
        withdrawTvTime.setText(entity.add_time);
        withdrawTvBankName.setText(entity.bank_name);
        withdrawTvBankNumber.setText(entity.bank_num);
        withdrawTvSerialNumber.setText(entity.serial_num);
        withdrawTvBottomMoney.setText("¥" + entity.final_amount);
        withdrawTvPoundagelMoney.setText("¥" + entity.poundagel_amount);
        // status decides how far the track is lit. A step that has been reached gets the check
        // icon and green text (#0DD79B), and a connecting line turns from grey (#AEAEAE) to green
        // once the step after it is reached. Each case sets every step icon, colour, time and
        // line, so a repeated call fully repaints the track. A status outside 0–3 changes none of
        // them.
        switch (entity.status) {
            // Status 0: only the first step is checked. The other two times are blanked and both
            // lines stay grey.
            case 0:
                setDrawble(R.mipmap.ic_shop_withdraw_status0);
                withdrawTvStatus.setText("等待审核");
                withdrawTvContent.setText("您的申请提现已提交，等待审核");
                withdrawTvStatus1.setText("等待打款");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus1.setTextColor(Color.parseColor("#242424"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus3.setTextColor(Color.parseColor("#242424"));
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText("");
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#AEAEAE"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            // Status 1: the first two steps are checked, the first line is green, and the second
            // time comes from wait_makemoney_time.
            case 1:
                setDrawble(R.mipmap.ic_shop_withdraw_status1);
                withdrawTvStatus.setText("等待打款");
                withdrawTvContent.setText("您的申请提现已审核通过，等待打款");
                withdrawTvStatus1.setText("等待打款");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus1.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus3.setTextColor(Color.parseColor("#242424"));
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.wait_makemoney_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            // Status 2: the second step shows the error icon and red text (#ED0F2F) with
            // reject_time, and the remark row is shown. If remark is blank, mTvRemark keeps
            // whatever text it already had.
            case 2:
                setDrawble(R.mipmap.ic_shop_withdraw_status2);
                withdrawTvStatus.setText("审核未通过");
                withdrawTvContent.setText("您的申请提现未通过审核");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_error);
                withdrawTvStatus1.setText("审核未通过");
                withdrawTvStatus1.setTextColor(Color.parseColor("#ED0F2F"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus3.setTextColor(Color.parseColor("#242424"));
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.reject_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(entity.remark)) {
                    mTvRemark.setText(entity.remark);
                }
                break;
            // Status 3: all three steps and both lines are green, and the last step shows
            // makemoney_time.
            case 3:
                withdrawTvStatus.setText("提现成功");
                withdrawTvContent.setText("您的提现已打款，请查收");
                setDrawble(R.mipmap.ic_shop_withdraw_status3);
                withdrawTvStatus1.setText("等待打款");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus1.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus3.setTextColor(Color.parseColor("#0DD79B"));
                withdrawTvTime0.setText(entity.wait_verify_time);
                withdrawTvTime1.setText(entity.wait_makemoney_time);
                withdrawTvTime3.setText(entity.makemoney_time);
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#0DD79B"));
                mRlRemark.setVisibility(View.GONE);
                break;
        }
        // Reached only for a non-null entity. The check covers a reply that arrives while
        // loadingLayout is still unset.
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }

    }

    /**
     * The bounds are set to the drawable's minimum size because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, uses the bounds as given. The icon is placed left of
     * withdrawTvStatus with 20 px of padding.
     */
    private void setDrawble(int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        withdrawTvStatus.setCompoundDrawables(drawable, null, null, null);
        withdrawTvStatus.setCompoundDrawablePadding(20);
    }


    /**
     * Each presenter call receives a Message obtained for this activity along with the record id.
     * A type other than 1 or 2 sends nothing.
     */
    private void getData() {
        switch (type) {
            case 1:
                mPresenter.queryVipCashRecordInfo(Message.obtain(this), id);
                break;
            case 2:
                mPresenter.queryAllianceCashRecordInfo(Message.obtain(this), id);
                break;
        }

    }

    /**
     * This layout must contain every view id bound above, because each binding is required.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_info;
    }
}
