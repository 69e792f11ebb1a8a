/*
 * Lets the user request a withdrawal of the balance chosen by the "type" extra: 1 uses the amount
 * and tc_ratio fields of WithdrawInfoEntity, and 2 uses gift_integral_count and integral_tc_ratio.
 * Each onResume shows loading and asks the presenter for withdrawal info; the 10020 reply fills in
 * account, tips and limit, then reveals the content. While the user types, a text watcher checks
 * the value against a floor of 100 and the chosen balance, shows the amount that will arrive, and
 * enables sending only when the value is in range. Sending calls the gold or integral withdrawal;
 * the 10022 reply posts "event_income", shows a toast and closes.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventIncome;
import com.ixralio.live.app.utils.CashierInputFilter;
import com.ixralio.live.mvp.user.entity.WithdrawInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.text.DecimalFormat;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 提现
 */

public class WithdrawActivity extends MyBaseActivity<UserPresenter> {
    private WithdrawInfoEntity withdrawInfoEntity;
    /**
     * Overwritten in initData by the intent extra, which gives 0 when absent.
     */
    private int type=1;
    @BindView(R.id.withdraw_loadingLayout)
    LoadingLayout withdrawLoadingLayout;
    @BindView(R.id.withdraw_tv_account)
    TextView withdrawTvAccount;
    @BindView(R.id.withdraw_tv_account_select)
    TextView withdrawTvAccountSelect;
    @BindView(R.id.withdraw_ev_money)
    EditText withdrawEvMoney;
    @BindView(R.id.withdraw_tv_allmoney)
    TextView withdrawTvAllmoney;
    @BindView(R.id.withdraw_tv_maxmoney)
    TextView withdrawTvMaxmoney;
    @BindView(R.id.withdraw_tv_content)
    TextView withdrawTvContent;
    @BindView(R.id.withdraw_tv_arrival_money)
    TextView withdrawTvArrivalMoney;
    @BindView(R.id.activity_mine_withdraw_change_unit)
    TextView mChangeUnit;
    @BindView(R.id.withdraw_bv_send)
    Button withdrawBvSend;
    @BindView(R.id.withdraw_tv_tips)
    TextView withdrawTvTips;
    @BindView(R.id.withdraw_tv_gztips)
    TextView withdrawTvGztips;

    public static void startActivity(Context context,int type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Values other than 1 and 2 match no case in the type switches, so non-empty input then
        // changes neither the arrival text nor the button.
        type = getIntent().getIntExtra("type",0);

        withdrawEvMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        withdrawEvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text resets the arrival amount to zero and disables sending; otherwise the
                // text is parsed as a double.
                if(!editable.toString().isEmpty() ) {
                    double editableMoney = Double.parseDouble(editable.toString());
                    switch (type){
                        case 1:
                            // The range is inclusive at both ends. With amount "500", inputs from
                            // 100 to 500 enable sending, while 99.5 or 500.01 show "0.00元" and
                            // disable it. Because the limit comes from the loaded entity, the
                            // check depends on the 10020 reply having arrived.
                            if(editableMoney>=100&&editableMoney<=Double.parseDouble(withdrawInfoEntity.amount) ){
                                compileArrivalMoney();
                                compileWithdrawButton(true);
                            }else{
                                withdrawTvArrivalMoney.setText("0.00元");
                                compileWithdrawButton(false);
                            }
                            break;
                        case 2:
                            // Same inclusive rule, bounded by gift_integral_count.
                            if(editableMoney>=100&&editableMoney<=Double.parseDouble(withdrawInfoEntity.gift_integral_count) ){
                                compileArrivalMoney();
                                compileWithdrawButton(true);
                            }else{
                                withdrawTvArrivalMoney.setText("0.00元");
                                compileWithdrawButton(false);
                            }
                            break;
                    }
                }  else{
                    withdrawTvArrivalMoney.setText("0.00元");
                    compileWithdrawButton(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the account text is reloaded after returning from
        // WithdrawBindingBankActivity.
        withdrawLoadingLayout.showLoading();
        mPresenter.queryWithdrawInfo(Message.obtain(this));
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what){
            case 10020:
                withdrawInfoEntity = (WithdrawInfoEntity) message.obj;
                // A null reply returns early, leaving the loading view on screen.
                if(withdrawInfoEntity==null){
                    return;
                }
                // The account is shown as the bank name followed by the bank number in
                // parentheses.
                withdrawTvAccount.setText(withdrawInfoEntity.bank_name+"（"+withdrawInfoEntity.bank_num+")");
                withdrawTvTips.setText(withdrawInfoEntity.tips);
                withdrawTvGztips.setText(withdrawInfoEntity.tx_gz_tips);
                switch (type){
                    case 1:
                        withdrawTvMaxmoney.setText(withdrawInfoEntity.amount);
                        withdrawTvContent.setText(withdrawInfoEntity.tc_ratio_tips);
                        mChangeUnit.setText("元");
                        break;
                    case 2:
                        withdrawTvMaxmoney.setText(withdrawInfoEntity.gift_integral_count);
                        withdrawTvContent.setText(withdrawInfoEntity.intergral_tc_ratio_tips);
                        mChangeUnit.setText("元");
                        break;
                }
                withdrawLoadingLayout.showContent();
                break;
            // MineIncomeActivity subscribes to this tag and re-queries its money data, so its
            // figures update before this screen finishes.
            case 10022:
                EventBus.getDefault().post(new EventIncome(10001), "event_income");
                ToastUtils.showShort("申请提现成功,正在审核");
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.withdraw_tv_allmoney, R.id.withdraw_tv_account_select, R.id.withdraw_bv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_tv_allmoney:
                switch (type) {
                    case 1:
                        // setText fires the text watcher, so the full balance is range-checked and
                        // the button updated. The cursor is then moved to the end of the text.
                        withdrawEvMoney.setText(withdrawInfoEntity.amount);
                        withdrawEvMoney.setSelection(withdrawInfoEntity.amount.length());
                        break;
                    case 2:
                        withdrawEvMoney.setText(withdrawInfoEntity.gift_integral_count);
                        withdrawEvMoney.setSelection(withdrawInfoEntity.gift_integral_count.length());
                        break;
                }
                break;
            case R.id.withdraw_tv_account_select:
                // Opens bank binding with this entity's id and true.
                WithdrawBindingBankActivity.startActivity(this, withdrawInfoEntity.id,true);
                break;
            case R.id.withdraw_bv_send:
                switch (type) {
                    case 1:
                        // The trimmed text is sent as entered. The button can be pressed only
                        // after the watcher has found the value in range.
                        mPresenter.withdrawalsGold(Message.obtain(this), withdrawEvMoney.getText().toString().trim());
                        break;
                    case 2:
                        mPresenter.withdrawalsIntegral(Message.obtain(this), withdrawEvMoney.getText().toString().trim());
                        break;
                }
                break;
        }
    }


    /**
     * 编辑到账金额
     */
    private void compileArrivalMoney() {
        String procedureRate;
        double arrivalMoney;
        switch (type){
            case 1:
                procedureRate = withdrawInfoEntity.tc_ratio;
                break;
            case 2:
                procedureRate = withdrawInfoEntity.integral_tc_ratio;
                break;
                // Any type other than 1 uses the integral ratio.
                default:
                    procedureRate = withdrawInfoEntity.integral_tc_ratio;
                   break;
        }
        // Entered value times ratio; for example, 200 with ratio "0.8" gives 160.0, displayed as
        // "160.00元".
        arrivalMoney = Double.parseDouble(withdrawEvMoney.getText().toString().trim()) * Double.parseDouble(procedureRate);
        withdrawTvArrivalMoney.setText(doubleToString(arrivalMoney)+"元");
    }

    /**
     * 数字处理，保留两位小数
     */
    private static String doubleToString(double num){
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Enabled state and background are changed together, so the button's look always matches
     * whether it accepts clicks.
     */
    private void compileWithdrawButton(boolean compileButton) {
        if (compileButton) {
            withdrawBvSend.setBackgroundResource(R.drawable.shape_default_button_success_bg);
            withdrawBvSend.setEnabled(true);
        } else {
            withdrawBvSend.setEnabled(false);
            withdrawBvSend.setBackgroundResource(R.drawable.shape_default_button_error_bg);
        }
    }
}
