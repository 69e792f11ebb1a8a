/*
 * Lets the user withdraw points to a bank card for one of two account types, given by `type`.
 * `initData` reads the balance, rate and fee from the launching Intent, writes the fee rules into
 * the tips, sets up a live payout preview on the amount field and requests the bank list.
 * `handleMessage` then shows either the first saved card or the add-card panel and removes the
 * loading view. Save validates the amount and hands off to a password screen; the withdraw events
 * on the event bus close this screen, and a bank-info update event reloads the card.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.app.utils.CashierInputFilter;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 首页-会员-提现
 */
public class MemberWithdrawActivity extends MyBaseActivity<UserPresenter> {

    @BindView(R.id.withdraw_tv_bankName)
    TextView withdrawTvBankName;
    @BindView(R.id.activity_shop_withdraw_tv_tips)
    TextView mTvTips;
    @BindView(R.id.toolbar_tv_directions)
    TextView mTvDirections;
    @BindView(R.id.withdraw_tv_bankNumber)
    TextView withdrawTvBankNumber;
    @BindView(R.id.withdraw_ev_integral)
    EditText withdrawEvIntegral;
    @BindView(R.id.withdraw_tv_allIntegral)
    TextView withdrawTvAllIntegral;
    @BindView(R.id.withdraw_tv_money)
    TextView withdrawTvMoney;
    @BindView(R.id.activity_shop_withdraw_rl_add)
    RelativeLayout mRlBankAdd;
    @BindView(R.id.activity_shop_withdraw_rl_bank_name)
    RelativeLayout mRlBankName;

    /**
     * Wraps the activity in `initData` and covers the content until the first bank-list reply
     * reaches `handleMessage`.
     */
    LoadingLayout loadingLayout;

    /**
     * Id of the first card from the latest bank-list reply; stays empty until one arrives and is
     * passed to the card editor on edit.
     */
    String bankId = "";

    /**
     * Raw Intent strings: the balance is compared as a `BigDecimal` on save, and the rate is
     * parsed as a fraction used as (1 − rate).
     */
    private String mIntegral;
    private String mRate;
    private String mFee;
    //1 会员 2联盟商
    private int type;

    /**
     * @param type 1 会员 2联盟商
     */
    public static void startActivity(Context context, String mIntegral, String mRate,String mFee,int type) {
        // The extra keys must match those read in `initData`, and `mRate` must be a numeric string
        // because `initData` parses it without a check.
        Intent intent = new Intent(context, MemberWithdrawActivity.class);
        intent.putExtra("integral", mIntegral);
        intent.putExtra("rate", mRate);
        intent.putExtra("fee", mFee);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw eventShopWithdraw) {
        // Closes the screen when a withdraw event with this tag is posted.
        finish();
    }

    @Subscriber(tag = "event_shop_withdraw_error")
    public void eventShopWithdraws(EventShopWithdraw eventShopWithdraw) {
        // The error tag also closes the screen, so either outcome of the withdrawal ends here.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIntegral = getIntent().getStringExtra("integral");
        mRate = getIntent().getStringExtra("rate");
        mFee = getIntent().getStringExtra("fee");
        type = getIntent().getIntExtra("type", 0);
        loadingLayout = LoadingLayout.wrap(this);
        // The loading view stays up until `handleMessage` calls `showContent`.
        loadingLayout.showLoading();
        String rate = ArtUtils.doubleToPercent(Double.parseDouble(mRate));
        mTvTips.setText("到账金额=提现积分*（1-费率）-手续费，且保留2位小数"+"\n提现费率=" + rate + "\n提现手续费=" + mFee+"元");
        mTvDirections.setVisibility(View.GONE);
        withdrawTvAllIntegral.setText("可提现" + mIntegral + "积分");
        withdrawEvIntegral.setFilters(new InputFilter[]{new CashierInputFilter()});
        withdrawEvIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input shows 0 instead of being parsed, which also
                // covers the field being cleared.
                if (s == null || s.toString().trim().isEmpty()) {
                    withdrawTvMoney.setText("0");
                } else {
                    // Preview is input × (1 − rate) − fee. For example, with rate 0.05, fee 0 and
                    // 200 entered, it shows 190.
                    double fee = mFee == null || mFee.trim().isEmpty() ? 0 : Double.parseDouble(mFee);
                    // Both the rate and the typed text are parsed on every edit, so the preview
                    // always uses the current input.
                    double a = (1 - Double.parseDouble(mRate)) * Double.parseDouble(s.toString()) - fee;
                    withdrawTvMoney.setText(ArtUtils.doubleToString(a));
                }
            }
        });
        // Requested last, after the views and the watcher are set up, so the reply finds them
        // ready.
        getData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Bank-list reply; its object is a list of `BankEntity`, possibly null or empty.
            case 10042:
                List<BankEntity> b = (List<BankEntity>) msg.obj;
                if (null != b && b.size() > 0) {
                    // The add panel is only swapped for the card panel when it is showing, so a
                    // reload with a card already shown leaves the panels as they are.
                    if (mRlBankAdd.getVisibility() == View.VISIBLE) {
                        mRlBankAdd.setVisibility(View.GONE);
                        mRlBankName.setVisibility(View.VISIBLE);
                    }
                    // Only the first card in the list is used; any others are ignored.
                    bankId = b.get(0).id;
                    withdrawTvBankName.setText(b.get(0).bank_name);
                    withdrawTvBankNumber.setText("尾号" + b.get(0).bank_num + "储蓄卡");
                } else {
                    // No card: shows the add panel, which also blocks save later.
                    mRlBankAdd.setVisibility(View.VISIBLE);
                    mRlBankName.setVisibility(View.GONE);
                }
                // Content replaces the loading view whether or not a card was found.
                if (loadingLayout != null) {
                    loadingLayout.showContent();
                }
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

    @OnClick({R.id.activity_shop_withdraw_iv_edit, R.id.activity_shop_withdraw_rl_add,
            R.id.toolbar_tv_directions, R.id.withdraw_bv_save, R.id.withdraw_tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_shop_withdraw_iv_edit:
                // Edits the current card; the editor mode is 2 for type 1 and 4 otherwise.
                EditMemberBankInfoActivity.startActivity(this, bankId, type == 1 ? 2 : 4);
                break;
            case R.id.activity_shop_withdraw_rl_add:
                // Adds a card with an empty id; the mode is 1 for type 1 and 3 otherwise.
                EditMemberBankInfoActivity.startActivity(this, "", type == 1 ? 1 : 3);
                break;
            case R.id.toolbar_tv_directions:///跳转到提现说明
                WebActivity.startActivity(this, 10012, "");
                break;
            case R.id.withdraw_bv_save:
                // Checks run in order: a card must exist, the input must not be blank, it must not
                // exceed the balance, and it must be above zero.
                if (mRlBankAdd.getVisibility() == View.VISIBLE) {///未添加银行卡
                    ToastUtils.showShort("请添加银行卡");
                    return;
                }
                String money = withdrawEvIntegral.getText().toString().trim();
                if (StringUtils.isBlank(money)) {
                    ToastUtils.showShort("请输入提现积分");
                    return;
                }
                ///大于账户积分
                if (new BigDecimal(money).compareTo(new BigDecimal(mIntegral)) == 1) {
                    ToastUtils.showShort("提现积分大于可提现积分");
                    return;
                }
                // Anything not strictly greater than zero is rejected; for example "0" and "0.00"
                // both compare equal to 0.
                if (new BigDecimal(money).compareTo(new BigDecimal("0")) != 1) {
                    ToastUtils.showShort("提现积分必须大于0");
                    return;
                }
                ///验证密码提现
                VipVerificationPasswordActivity.startActivity(this, money,type);
                break;
            case R.id.withdraw_tv_all://全部提现
                // Fills in the whole balance, which fires the text watcher and refreshes the
                // preview.
                withdrawEvIntegral.setText(mIntegral);
                // Puts the cursor after the filled-in text.
                withdrawEvIntegral.setSelection(withdrawEvIntegral.getText().toString().trim().length());
                break;
        }
    }

    @Subscriber(tag = "event_shop_bank_info_update")
    public void eventBankInfo(EventBankInfo eventBankInfo) {
        // Reloads the card after it is added or edited elsewhere, so `bankId` and the shown card
        // stay current.
        getData();
    }

    private void getData() {
        // Type 1 and type 2 load different bank lists; any other type sends no request, so no
        // reply arrives and the loading view stays.
        switch (type) {
            case 1:
                mPresenter.getBankList(Message.obtain(this));
                break;
            case 2:
                mPresenter.getAllianceBankList(Message.obtain(this));
                break;
        }
    }
}
