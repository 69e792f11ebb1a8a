/*
 * Shows the details and progress of one shop withdrawal request. initData reads the shop and
 * withdrawal ids from the intent, covers the screen with a loading view and asks ShopPresenter for
 * the record. A reply with code 10028 reaches handleMessage, which passes it to setWithdrawInfo.
 * That method fills the amount, bank and time fields, then uses the status to draw a timeline of
 * step icons, colours, times and connector lines. Finally it reveals the content.
 */
package com.ixralio.live.mvp.shop.activity.manage;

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
import com.ixralio.live.mvp.shop.entity.ShopWithdrawInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 商家提现详情
 */
public class ShopWithdrawInfoActivity extends MyBaseActivity<ShopPresenter> {

    /**
     * initData needs both ids and reads them back under these same keys.
     */
    public static void startActivity(Context context, String shopID, String withdrawID) {
        Intent intent = new Intent(context, ShopWithdrawInfoActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("withdrawID", withdrawID);
        context.startActivity(intent);
    }

    private String mShopID, mWithdrawID;
    @BindView(R.id.withdraw_tv_status)
    TextView withdrawTvStatus;
    @BindView(R.id.withdraw_tv_content)
    TextView withdrawTvContent;
    @BindView(R.id.withdraw_tv_serialNumber)
    TextView withdrawTvSerialNumber;
    @BindView(R.id.withdraw_tv_bankName)
    TextView withdrawTvBankName;
    @BindView(R.id.withdraw_tv_bankNumber)
    TextView withdrawTvBankNumber;
    @BindView(R.id.withdraw_tv_topMoney)
    TextView withdrawTvTopMoney;
    @BindView(R.id.withdraw_tv_integral)
    TextView withdrawTvIntegral;
    @BindView(R.id.withdraw_tv_time)
    TextView withdrawTvTime;
    @BindView(R.id.withdraw_tv_bottomMoney)
    TextView withdrawTvBottomMoney;
    @BindView(R.id.withdraw_tv_poundagelMoney)
    TextView withdrawTvPoundagelMoney;

    @BindView(R.id.withdraw_iv_status0)
    ImageView withdrawIvStatus0;
    @BindView(R.id.withdraw_tv_status0)
    TextView withdrawTvStatus0;
    @BindView(R.id.withdraw_tv_time0)
    TextView withdrawTvTime0;
    @BindView(R.id.withdraw_view_line1)
    View withdrawViewLine1;
    @BindView(R.id.withdraw_iv_status1)
    ImageView withdrawIvStatus1;
    @BindView(R.id.withdraw_tv_status1)
    TextView withdrawTvStatus1;
    @BindView(R.id.withdraw_tv_time1)
    TextView withdrawTvTime1;
    @BindView(R.id.withdraw_view_line2)
    View withdrawViewLine2;
    @BindView(R.id.withdraw_iv_status3)
    ImageView withdrawIvStatus3;
    @BindView(R.id.withdraw_tv_status3)
    TextView withdrawTvStatus3;
    @BindView(R.id.withdraw_tv_time3)
    TextView withdrawTvTime3;

    @BindView(R.id.activity_shop_withdraw_info_tv_bank_address)
    TextView mTvBankAddress;
    @BindView(R.id.activity_shop_withdraw_info_rl_remark)
    RelativeLayout mRlRemark;
    @BindView(R.id.activity_shop_withdraw_info_tv_remark)
    TextView mTvRemark;

    /**
     * Wraps the activity content so a loading state can cover it until the record arrives.
     */
    LoadingLayout loadingLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        mWithdrawID = getIntent().getStringExtra("withdrawID");
        // Shown before the request so that the unfilled screen stays hidden until setWithdrawInfo
        // calls showContent.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        mPresenter.queryShopWithdrawInfo(Message.obtain(this), mShopID, mWithdrawID);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Message code 10028 carries the withdrawal record; other codes fall through without
            // effect.
            case 10028:
                ShopWithdrawInfoEntity shopWithdrawInfoEntity = (ShopWithdrawInfoEntity) message.obj;
                setWithdrawInfo(shopWithdrawInfoEntity);
                break;
        }
    }

    private void setWithdrawInfo(ShopWithdrawInfoEntity shopWithdrawInfoEntity) {
        // A null record returns early, which leaves the loading view on screen.
        if (shopWithdrawInfoEntity == null) return;
        // The top amount shows the bare final amount, while the bottom one adds a currency sign,
        // so the same value appears in two formats.
        withdrawTvTopMoney.setText(shopWithdrawInfoEntity.final_amount);
        withdrawTvIntegral.setText(shopWithdrawInfoEntity.integral_amount);
        withdrawTvTime.setText(shopWithdrawInfoEntity.wait_verify_time);

        withdrawTvBankName.setText(shopWithdrawInfoEntity.bank_name);
        withdrawTvBankNumber.setText(shopWithdrawInfoEntity.bank_num);
        withdrawTvSerialNumber.setText(shopWithdrawInfoEntity.serial_num);
        withdrawTvBottomMoney.setText("¥" + shopWithdrawInfoEntity.final_amount);
        withdrawTvPoundagelMoney.setText("¥" + shopWithdrawInfoEntity.poundagel_amount);
        mTvBankAddress.setText(shopWithdrawInfoEntity.bankAddress);

        // Each of the four cases sets every step icon, step colour, step time and line colour, so
        // the screen reflects only the current status. Step 0 is checked in all four cases. Step 1
        // and the first line turn green once the request has passed review, and step 3 and the
        // second line turn green only on success. Any other status value leaves the timeline as
        // the layout defines it.
        switch (shopWithdrawInfoEntity.status) {
            // Under review: only the first step is checked, both lines stay grey, and the later
            // times are cleared.
            case 0://等待审核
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
                withdrawTvTime0.setText(shopWithdrawInfoEntity.wait_verify_time);
                withdrawTvTime1.setText("");
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#AEAEAE"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            // Review passed: the first two steps are checked and show their times, and the first
            // line turns green.
            case 1://等待打款
                setDrawble(R.mipmap.ic_shop_withdraw_status1);
                withdrawTvStatus.setText("等待打款");
                withdrawTvContent.setText("您的申请已审核通过，等待打款");
                withdrawTvStatus1.setText("等待打款");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus1.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus3.setTextColor(Color.parseColor("#242424"));
                withdrawTvTime0.setText(shopWithdrawInfoEntity.wait_verify_time);
                withdrawTvTime1.setText(shopWithdrawInfoEntity.wait_makemoney_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.GONE);
                break;
            // Rejected: step 1 turns red and shows the reject text and reject time, and the remark
            // row appears.
            case 2://审核未通过
                setDrawble(R.mipmap.ic_shop_withdraw_status2);
                withdrawTvStatus.setText("审核未通过");
                withdrawTvContent.setText("很抱歉，您的审核未通过");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_error);
                withdrawTvStatus1.setText("审核未通过");
                withdrawTvStatus1.setTextColor(Color.parseColor("#ED0F2F"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_normal);
                withdrawTvStatus3.setTextColor(Color.parseColor("#242424"));
                withdrawTvTime0.setText(shopWithdrawInfoEntity.wait_verify_time);
                withdrawTvTime1.setText(shopWithdrawInfoEntity.reject_time);
                withdrawTvTime3.setText("");
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#AEAEAE"));
                mRlRemark.setVisibility(View.VISIBLE);
                // A blank remark leaves the row's existing text in place, while the row itself
                // stays visible.
                if (!StringUtils.isBlank(shopWithdrawInfoEntity.remark))
                    mTvRemark.setText(shopWithdrawInfoEntity.remark);
                break;
            // Success: all three steps are checked and show their times, and both lines are green.
            case 3://提现成功
                setDrawble(R.mipmap.ic_shop_withdraw_status3);
                withdrawTvStatus.setText("提现成功");
                withdrawTvContent.setText("提现已成功，请注意查看您的银行卡余额及流水记录");
                withdrawTvStatus1.setText("等待打款");
                withdrawIvStatus0.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus0.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus1.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus1.setTextColor(Color.parseColor("#0DD79B"));
                withdrawIvStatus3.setImageResource(R.mipmap.ic_shop_withdraw_check);
                withdrawTvStatus3.setTextColor(Color.parseColor("#0DD79B"));
                withdrawTvTime0.setText(shopWithdrawInfoEntity.wait_verify_time);
                withdrawTvTime1.setText(shopWithdrawInfoEntity.wait_makemoney_time);
                withdrawTvTime3.setText(shopWithdrawInfoEntity.makemoney_time);
                withdrawViewLine1.setBackgroundColor(Color.parseColor("#0DD79B"));
                withdrawViewLine2.setBackgroundColor(Color.parseColor("#0DD79B"));
                mRlRemark.setVisibility(View.GONE);
                break;
        }
        // Runs for every non-null record, including one with an unknown status, so the loading
        // view is dismissed once data has arrived.
        if (loadingLayout != null) loadingLayout.showContent();
    }

    /**
     * 设置提现状态图标
     */
    private void setDrawble(int resID) {
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size here; a drawable with empty bounds would draw nothing.
        Drawable topDrawable = getResources().getDrawable(resID);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        // The icon goes to the left of the status text, with 20 pixels between them.
        withdrawTvStatus.setCompoundDrawables(topDrawable, null, null, null);
        withdrawTvStatus.setCompoundDrawablePadding(20);
    }

    @Override
    public void showMessage(String message) {
    }

}
