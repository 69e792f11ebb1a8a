/*
 * Creates or edits a shop's bank account record. The "id" extra decides the mode: a blank id means
 * create, and any other id means the record is fetched and its fields fill the form when reply
 * 10041 arrives. Saving checks four inputs in order, shows a toast and stops at the first one that
 * fails, then calls createdBank or updateBank. On reply 10040 it posts an EventBankInfo tagged
 * "event_shop_bank_info_update" and closes the screen.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.shop.entity.BankInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.SpaceEditText;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Des : 修改银行信息
 * ================================================
 */
public class EditBankInfoActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.activity_bank_info_et_bank_name)
    EditText mBankName;
    @BindView(R.id.activity_bank_info_et_bank_address)
    EditText mBankAddress;
    @BindView(R.id.activity_bank_info_et_bank_phone)
    EditText mBankPhone;
    @BindView(R.id.activity_bank_info_set_bank_num)
    SpaceEditText mBankNum;
    @BindView(R.id.activity_bank_info_bt_save)
    Button mSave;

    /**
     * Holds the "id" extra; in edit mode it is also the record id sent to updateBank.
     */
    String mId = "";
    /**
     * Chosen once in initData; setBankInfo switches on it, and only the values 1 and 2 lead to a
     * request.
     */
    int type = 1; // 1.新建，2.修改

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, EditBankInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_bank_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // A blank id leaves nothing to load, so the form starts empty in create mode.
        if (StringUtils.isBlank(mId)) {
            type = 1;
        } else {
            type = 2;
            mPresenter.getBankInfo(Message.obtain(this), mId);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10040: // 保存账户
                // Posted before finish so that subscribers to this tag learn the record changed
                // even after this screen is gone.
                EventBus.getDefault().post(new EventBankInfo(), "event_shop_bank_info_update");
                finish();
                break;
            case 10041: { // 获取账户
                // Only the nested info object fills the form; showView tolerates it being null.
                showView(((BankInfoEntity) msg.obj).info);
                break;
            }
        }
    }

    private void showView(BankInfoEntity.BankBean bankBean) {
        // A null record leaves every field as it is rather than clearing it.
        if (bankBean == null) {
            return;
        }
        mBankName.setText(bankBean.bank_name);
        mBankAddress.setText(bankBean.bank_address);
        mBankNum.setText(bankBean.bank_num);
        mBankPhone.setText(bankBean.mobile_num);
    }

    @OnClick(R.id.activity_bank_info_bt_save)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_bank_info_bt_save:
                setBankInfo();
                break;
        }
    }

    private void setBankInfo() {
        // Each field is trimmed first, so input made only of spaces fails the blank check, and
        // saved values carry no edge spaces.
        String name = mBankName.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.showShort("请输入银行名称");
            return;
        }
        String address = mBankAddress.getText().toString().trim();
        if (StringUtils.isBlank(address)) {
            ToastUtils.showShort("请输入银行开户行");
            return;
        }
        String num = mBankNum.getText().toString().trim();
        if (StringUtils.isBlank(num)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        String phone = mBankPhone.getText().toString().trim();
        // The phone must be non-blank and pass VerificationUtils.isMobilePhone; both failures show
        // the same toast.
        if (StringUtils.isBlank(phone) || !VerificationUtils.isMobilePhone(phone)) {
            ToastUtils.showShort("手机号输入错误");
            return;
        }
        switch (type) {
            case 1:{
                // Create sends no id. Both calls take the arguments in the order name, number,
                // phone, address, which differs from the order of the form fields.
                mPresenter.createdBank(Message.obtain(this), name, num, phone, address);
                break;
            }
            case 2:{
                mPresenter.updateBank(Message.obtain(this), mId, name, num, phone, address);
                break;
            }
        }
    }
}
