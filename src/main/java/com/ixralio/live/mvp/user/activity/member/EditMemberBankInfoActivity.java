package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import anet.channel.util.StringUtils;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.shop.entity.BankInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.SpaceEditText;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 会员中心 添加 / 编辑银行卡. Modes: 1 add a member card, 2 edit a member card, 3 add an alliance
 * card, 4 edit an alliance card. Edit modes load the card first and keep the holder's name and ID
 * number from it. A successful save posts "event_shop_bank_info_update" and closes the screen.
 */
public class EditMemberBankInfoActivity extends MyBaseActivity<UserPresenter> {

    EditText mTrueName;
    EditText mBankName;
    EditText mBankAddress;
    SpaceEditText mBankNum;
    EditText mBankPhone;

    private String mId;
    private int type;
    /**
     * ID number of the loaded card; editBank sends it back unchanged.
     */
    private String mIdNum = "";

    /**
     * @param id   card id, empty when adding
     * @param type 1 会员添加 2 会员编辑 3 联盟商添加 4 联盟商编辑
     */
    public static void startActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, EditMemberBankInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_member_bank_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // With no type extra, type is 0. The add title shows, and saveBankInfo validates the
        // fields but sends nothing.
        type = getIntent().getIntExtra("type", 0);
        setTitle(type == 2 || type == 4 ? "编辑银行卡" : "添加银行卡");
        mTrueName = findViewById(R.id.activity_edit_member_bank_et_true_name);
        mBankName = findViewById(R.id.activity_edit_member_bank_et_bank_name);
        mBankAddress = findViewById(R.id.activity_edit_member_bank_et_bank_address);
        mBankNum = findViewById(R.id.activity_edit_member_bank_set_bank_num);
        mBankPhone = findViewById(R.id.activity_edit_member_bank_et_phone);
        findViewById(R.id.activity_edit_member_bank_bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBankInfo();
            }
        });
        // The card is loaded only in edit modes (2, 4) with a non-blank id. Otherwise the fields
        // start empty and mIdNum keeps its initial value.
        if ((type == 2 || type == 4) && !StringUtils.isBlank(mId)) {
            mPresenter.getVipBankInfo(Message.obtain(this), mId);
        }
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10043: // 添加 / 编辑银行卡
                ToastUtils.showShort("保存成功");
                // All four modes end here on success.
                EventBus.getDefault().post(new EventBankInfo(), "event_shop_bank_info_update");
                finish();
                break;
            case 10046: // 银行卡信息
                showView(((BankInfoEntity) msg.obj).info);
                break;
        }
    }

    private void showView(BankInfoEntity.BankBean bankBean) {
        // A null card leaves every field empty and the holder's name editable.
        if (bankBean == null) {
            return;
        }
        mTrueName.setText(bankBean.true_name);
        // The holder cannot be changed on an existing card.
        mTrueName.setEnabled(false);
        // Kept only to be sent back by editBank; it is never shown.
        mIdNum = bankBean.id_num;
        mBankName.setText(bankBean.bank_name);
        mBankAddress.setText(bankBean.bank_address);
        mBankNum.setText(bankBean.bank_num);
        mBankPhone.setText(bankBean.mobile_num);
    }

    /**
     * Checks the fields in order and stops at the first blank or invalid one.
     */
    private void saveBankInfo() {
        String name = mTrueName.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }
        String bankName = mBankName.getText().toString().trim();
        if (StringUtils.isBlank(bankName)) {
            ToastUtils.showShort("请输入银行名称");
            return;
        }
        String bankAddress = mBankAddress.getText().toString().trim();
        if (StringUtils.isBlank(bankAddress)) {
            ToastUtils.showShort("请输入银行开户行");
            return;
        }
        String bankNum = SpaceEditText.getTextTrim(mBankNum);
        if (StringUtils.isBlank(bankNum)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        String phone = mBankPhone.getText().toString().trim();
        // A blank number fails before the pattern check runs.
        if (StringUtils.isBlank(phone) || !VerificationUtils.isMobilePhone(phone)) {
            ToastUtils.showShort("手机号输入错误");
            return;
        }
        // Add modes send no card id or ID number. Edit modes send mId and the loaded mIdNum.
        switch (type) {
            case 1:
                mPresenter.addBank(Message.obtain(this), bankNum, bankName, phone, name, bankAddress);
                break;
            case 2:
                // editBank's type names the account the card belongs to: 2 member, 3 alliance
                // (the anchor's own card is 1).
                mPresenter.editBank(Message.obtain(this), mId, bankNum, bankName, phone, name, mIdNum, bankAddress, 2);
                break;
            case 3:
                // Alliance cards have their own add call, but both edit modes share editBank and
                // differ only in its last argument.
                mPresenter.addAllianceBank(Message.obtain(this), bankNum, bankName, phone, name, bankAddress);
                break;
            case 4:
                mPresenter.editBank(Message.obtain(this), mId, bankNum, bankName, phone, name, mIdNum, bankAddress, 3);
                break;
        }
    }
}
