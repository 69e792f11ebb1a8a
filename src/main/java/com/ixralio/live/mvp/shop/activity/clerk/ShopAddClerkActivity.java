/*
 * Lets a shop owner add a clerk by entering a name, an 11-digit phone number and an SMS code, then
 * submitting them with the shop ID passed in by startActivity. Taps are validated in onViewClicked
 * and handed to ShopPresenter. Results come back through handleMessage: what 10014 starts a
 * 60-second resend countdown on the get-code text, and what 10016 posts an add-clerk event and
 * closes the screen. The phone field can also be filled from the device contacts after
 * READ_CONTACTS is granted; getPhone reads the picked contact. The countdown timer is built in
 * initData and cancelled in onDestroy.
 */
package com.ixralio.live.mvp.shop.activity.clerk;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventAddClerk;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.PermissionUtil;

import org.simple.eventbus.EventBus;

/**
 * 功能描述 添加店员
 */

public class ShopAddClerkActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.shop_ev_name)
    EditText shopEvName;
    @BindView(R.id.shop_ev_phone)
    EditText shopEvPhone;
    @BindView(R.id.shop_tv_getcode)
    TextView shopTvGetcode;
    @BindView(R.id.shop_ev_code)
    EditText shopEvCode;
    protected String[] PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * Request code for the contact picker; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUESTCODE = 1000;
    /**
     * Set in initData from the "shopID" intent extra and forwarded to bindClerk with the clerk
     * details.
     */
    private String mShopID = "";

    /**
     * Stores the shop ID under the "shopID" key that initData reads back, so callers must pass the
     * shop the clerk is added to.
     */
    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopAddClerkActivity.class);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_add_clerk;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        // Counts 60 000 ms in 1 000 ms ticks. onTick shows whole seconds left by integer division,
        // so 59 400 ms shows 59, and onFinish re-enables the text and restores its label. The
        // timer is only built here and is started from handleMessage.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                shopTvGetcode.setText((millisUntilFinished / 1000) + "s重新获取");
            }

            @Override
            public void onFinish() {
                shopTvGetcode.setEnabled(true);
                shopTvGetcode.setText("获取验证码");
            }
        };
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10014:
                ToastUtils.showShort("获取验证码成功");
                // Disabling the text blocks repeat code requests until onFinish re-enables it. The
                // null checks cover a view cleared by unbind or a timer cleared by onDestroy.
                if (shopTvGetcode != null) {
                    shopTvGetcode.setEnabled(false);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                break;
            case 10016:
                ToastUtils.showShort("添加店员成功");
                // The "event_add_clerk" tag matches the subscriber in ShopClerkAryActivity, which
                // reloads its list, so the list screen refreshes as this one closes.
                EventBus.getDefault().post(new EventAddClerk(),"event_add_clerk");
                finish();
                break;
        }
    }

    CountDownTimer countDownTimer;

    @OnClick({R.id.shop_tv_getcode, R.id.shop_bv_add, R.id.shop_iv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_tv_getcode:
                // The phone is checked before a code is requested: the trimmed text must be
                // non-empty, 11 characters long and start with 1. For example, 13812345678 passes,
                // while 1381234567 fails on length.
                if (shopEvPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (shopEvPhone.getText().toString().trim().length() != 11 || !shopEvPhone.getText().toString().startsWith("1")) {
                    ToastUtils.showShort("手机号输入错误");
                    return;
                }
                // Sends the trimmed phone; the reply arrives later in handleMessage as what 10014,
                // which starts the countdown.
                mPresenter.queryCode(Message.obtain(this), shopEvPhone.getText().toString().trim(),  "8");
                break;
            case R.id.shop_bv_add:
                // Checks run in the order name, phone, code. The first failure shows its toast and
                // returns, so one tap shows at most one message.
                if (shopEvName.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("店员姓名不能为空");
                    return;
                }
                if (shopEvPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (shopEvPhone.getText().toString().trim().length() != 11 || !shopEvPhone.getText().toString().startsWith("1")) {
                    ToastUtils.showShort("手机号输入错误");
                    return;
                }
                if (shopEvCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                // All four values are trimmed before submission; success arrives in handleMessage
                // as what 10016.
                mPresenter.bindClerk(Message.obtain(this),shopEvPhone.getText().toString().trim(),
                                     shopEvCode.getText().toString().trim(),shopEvName.getText().toString().trim(),mShopID);
                break;
            case R.id.shop_iv_contact:
                // The picker opens only after READ_CONTACTS is granted. A refusal with
                // never-ask-again shows a toast pointing to settings, and a plain refusal does
                // nothing.
                RxPermissions mRxPermissions = new RxPermissions(this);
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Uri uri = ContactsContract.Contacts.CONTENT_URI;
                        Intent intent = new Intent(Intent.ACTION_PICK, uri);
                        startActivityForResult(intent, REQUESTCODE);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtils.showShort("需要访问通讯录权限,请去设置中开启权限");
                    }
                }, mRxPermissions, ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(), PERMISSIONS);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker is left without a choice, leaves the phone field
        // unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            // 拿到了联系人
            Uri uri = data.getData();
            String[] contacts = getPhone(uri);
            // Index 1 holds the first phone number found for the chosen contact, or null when it
            // has none; the name at index 0 is not used here.
            shopEvPhone.setText(contacts[1]);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further ticks from touching a view that is being torn
        // down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * 读取联系人方法
     */
    private String[] getPhone(Uri uri) {
        // Returns the contact's display name at index 0 and first phone number at index 1, or null
        // when the contact query gives no cursor.
        String[] contacts = new String[2];
        ContentResolver resolver = getContentResolver();
        // 通过URi查询联系人
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //获取到联系人名称，设置到contacts中
            contacts[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            //获取到_ID
            String _id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 获取到联系人手机号
            Cursor cursorPhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id="+_id, null, null);
            // Phone rows are matched by contact_id and only the first is kept, so a contact with
            // several numbers yields whichever row the provider returns first.
            if (cursorPhone != null) {
                // 联系人可能没有手机号
                if (cursorPhone.moveToFirst()) {
                    contacts[1] = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursorPhone.close();
            }
            cursor.close();
            return contacts;
        } else {
            return null;
        }
    }
}
