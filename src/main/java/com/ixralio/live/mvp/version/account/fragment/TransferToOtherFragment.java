/*
 * Lets the user send points to another account identified by a phone number, after checks, through
 * a confirmation dialog. initData copies the "type", "integral" and "to_other" extras from the
 * hosting activity's intent. Tapping the confirm view runs setTransfer, which checks the phone and
 * the amount in order and then shows TransferToOtherTipDialog with the amount, a prompt chosen by
 * type and the phone. No presenter is used.
 */
package com.ixralio.live.mvp.version.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.version.account.dialog.TransferToOtherTipDialog;

import java.math.BigDecimal;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.Message;

public class TransferToOtherFragment extends MyBaseFragment {

    @BindView(R.id.tv_transfer_score)
    TextView tvTransferScore;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view_back)
    View viewBack;

    /**
     * Account kind from the "type" extra, 0 when absent; only 1 and 2 select a prompt in
     * setTransfer.
     */
    public int type;
    /**
     * Available balance as text; setTransfer reads it as this.integral because a local of the same
     * name hides it.
     */
    public String integral;


    @BindView(R.id.tv_available_integral)
    TextView tvAvailableIntegral;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_money_icon)
    TextView tvMoneyIcon;
    @BindView(R.id.et_integral)
    EditText etIntegral;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_to_other_account, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getActivity() != null) {
            type = getActivity().getIntent().getIntExtra("type", 0);
            integral = getActivity().getIntent().getStringExtra("integral");
            toOtherIntegral = getActivity().getIntent().getStringExtra("to_other");
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Starts null, so a type other than 1 or 2 on the first tap passes null as the prompt.
     */
    private String contentStr;// 1：会员 2：商家

    private String phone;
    private String toOtherIntegral;

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        setTransfer();
    }


    public void setTransfer() {
        String phone = etPhone.getText().toString().trim();
        // This local shadows the field; from here on the bare name is the typed amount and the
        // balance is this.integral.
        String integral = etIntegral.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the length is checked, so any text of 11 or more characters passes; a 10-character
        // entry such as "0123456789" is rejected.
        if (phone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号!");
            return;
        }

        if (TextUtils.isEmpty(integral)) {
            ToastUtils.showShort("请输入转账积分");
            return;
        }

        // Same comparison as in the own-wallet transfer: with balance "50" and entry "50.01", 50.0
        // minus 50.01 is -0.01, below zero, so the shortage toast shows.
        float f = Float.parseFloat(integral);
        BigDecimal big_b = new BigDecimal(Float.toString(f));
        double v = Double.parseDouble(this.integral);
        BigDecimal integralBigDecimal = new BigDecimal(Double.toString(v));
        if (integralBigDecimal.subtract(big_b).floatValue() < 0) {
            ToastUtils.showShort("积分不足");
            return;
        }

        switch (type) {
            case 1:
                contentStr = "是否确认将会员账户";
                break;
            case 2:
                contentStr = "是否确认将联盟商家账户";
                break;
        }

        // Uses the same tag as the own-wallet dialog, and needs an attached activity for its
        // fragment manager.
        TransferToOtherTipDialog.newInstance(integral, contentStr, phone).show(
                getActivity().getSupportFragmentManager(), "TransferTipDialog");

    }

    /**
     * Returns null, so this fragment has no presenter.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
