/*
 * Collects a user's bank card details (name, ID number, card number, phone, bank name and address)
 * and submits them through UserPresenter, either as a new binding or as an edit of an existing
 * one. startActivity passes an id and an isBind flag. When isBind is set and the id is not blank,
 * initData switches to edit mode and asks the presenter for the stored details, which arrive
 * through handleMessage and fill the form via setView. Every text change re-runs
 * compileNextButton, which enables the next button only while all six fields hold non-blank text.
 * A click validates the ID length and the phone number, then calls bindBank or editBank according
 * to type.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.shop.entity.BankInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class WithdrawBindingBankActivity extends MyBaseActivity<UserPresenter> implements TextWatcher {
    @BindView(R.id.withdraw_ev_name)
    EditText withdrawEvName;
    @BindView(R.id.withdraw_ev_peoplenumber)
    IDCardNumberEditText withdrawEvPeoplenumber;
    @BindView(R.id.withdraw_ev_banknumber)
    SpaceEditText withdrawEvBanknumber;
    @BindView(R.id.withdraw_ev_phonenumber)
    EditText withdrawEvPhonenumber;
    @BindView(R.id.verification_bv_next)
    Button verificationBvNext;
    @BindView(R.id.activity_mine_withdraw_binding_bank_et_bank_name)
    EditText mTvBankName;
    @BindView(R.id.activity_mine_withdraw_binding_bank_et_bank_address)
    EditText mTvBankAddress;


    /**
     * Id of the existing bank record, read from the intent and passed to getVipBankInfo and
     * editBank.
     */
    private String bankId = "";
    /**
     * Value of the isBind extra. Besides selecting edit mode, it decides whether a successful save
     * opens WithdrawActivity.
     */
    private boolean isBind;
    /**
     * 1 绑定 2 编辑
     */
    private int type = 1;


    /**
     * The extra keys "id" and "isBind" must match the ones read in initData.
     */
    public static void startActivity(Context context, String id, boolean isBind) {
        Intent intent = new Intent(context, WithdrawBindingBankActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isBind", isBind);
        context.startActivity(intent);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_withdraw_binding_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bankId = getIntent().getStringExtra("id");
        isBind = getIntent().getBooleanExtra("isBind", false);
        // Edit mode needs both isBind true and a non-blank id; otherwise type stays 1 and the form
        // starts empty.
        if (isBind && !StringUtils.isBlank(bankId)) {
            type = 2;
            mPresenter.getVipBankInfo(Message.obtain(this), bankId);
        }
        // The card-number field is not registered with this activity's TextWatcher; its changes
        // reach compileNextButton through SpaceEditText's own listener instead.
        withdrawEvBanknumber.setTextChangeListener(new SpaceEditText.TextChangeListener() {

            @Override
            public void textChange(String str) {
                compileNextButton();
            }
        });
        withdrawEvName.addTextChangedListener(this);
        withdrawEvPeoplenumber.addTextChangedListener(this);
        withdrawEvPhonenumber.addTextChangedListener(this);
        mTvBankName.addTextChangedListener(this);
        mTvBankAddress.addTextChangedListener(this);

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Both codes are handled alike: show a toast, open WithdrawActivity only for a fresh
            // binding, then close this screen.
            case 10021:
            case 10043:
                ToastUtils.showShort("绑定成功");
                if (!isBind) {
                    ArtUtils.startActivity(WithdrawActivity.class);
                }
                finish();
                break;
            // Reply to getVipBankInfo. obj is cast to BankInfoEntity, so a reply carrying any
            // other type throws here.
            case 10046:
                BankInfoEntity infoEntity = (BankInfoEntity) message.obj;
                setView(infoEntity);
                break;
            default:
                break;
        }
    }


    /**
     * Fills all six fields from data.info. Setting the text fires afterTextChanged, so the next
     * button's state is recomputed as a side effect. Name and ID number are then made
     * non-focusable so they cannot take focus while editing.
     */
    private void setView(BankInfoEntity data) {
        if (data == null) {
            return;
        }
        withdrawEvPeoplenumber.setText(data.info.id_num);
        withdrawEvName.setText(data.info.true_name);
        mTvBankName.setText(data.info.bank_name);
        mTvBankAddress.setText(data.info.bank_address);
        withdrawEvBanknumber.setText(data.info.bank_num);
        withdrawEvPhonenumber.setText(data.info.mobile_num);
        withdrawEvPeoplenumber.setFocusable(false);
        withdrawEvName.setFocusable(false);
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @OnClick(R.id.verification_bv_next)
    public void onViewClicked() {
        // All spaces are removed from the card number, not just those at the ends, before it is
        // sent.
        String bankNumber = withdrawEvBanknumber.getText().toString().replace(" ", "").trim();
        String phone = withdrawEvPhonenumber.getText().toString().trim();
        String name = withdrawEvName.getText().toString().trim();
        String bankName = mTvBankName.getText().toString().trim();
        String bankAddress = mTvBankAddress.getText().toString().trim();
        String id_num = withdrawEvPeoplenumber.getText().toString().trim();
        id_num = id_num.replace(" ", "").trim();
        // The length test uses the field text with only the outer whitespace trimmed, not id_num,
        // so any inner spaces count toward the required 20 characters.
        if (withdrawEvPeoplenumber.getText().toString().trim().length() != 20) {
            ToastUtils.showShort("身份证号码输入不正确");
            return;
        }
        // The ID check runs first, so when both the ID and the phone are wrong only the ID toast
        // appears.
        if (!VerificationUtils.isMobilePhone(phone)) {
            ToastUtils.showShort("手机号码输入不正确");
            return;
        }
        // type is only ever set to 1 or 2, by its initializer or in initData; any other value
        // would send nothing.
        switch (type) {
            case 1:
                //绑定
                mPresenter.bindBank(Message.obtain(this), name, id_num, phone, bankNumber, bankName, bankAddress);
                break;
            case 2:
                //编辑
                mPresenter.editBank(Message.obtain(this), bankId, bankNumber, bankName, phone, name, id_num, bankAddress, 1);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        compileNextButton();

    }

    /**
     * The background is changed together with the enabled state, so the button looks disabled
     * whenever it is disabled.
     */
    private void compileNextButton() {
        if (isInput(withdrawEvName, withdrawEvBanknumber, withdrawEvPeoplenumber, withdrawEvPhonenumber, mTvBankName, mTvBankAddress)) {
            verificationBvNext.setBackgroundResource(R.drawable.shape_default_button_success_bg);
            verificationBvNext.setEnabled(true);

        } else {
            verificationBvNext.setEnabled(false);
            verificationBvNext.setBackgroundResource(R.drawable.shape_default_button_error_bg);

        }
    }

    /**
     * Returns true only when every field has non-whitespace text. It stops at the first empty
     * field, and with no arguments it returns false because the flag starts as false.
     */
    private boolean isInput(EditText... editText) {
        boolean isInput = false;
        for (EditText text : editText) {
            if (text.getText().toString().trim().isEmpty()) {
                return isInput;
            }
            isInput = true;
        }
        return isInput;
    }
}
