/*
 * Edits a shop's phone numbers through two text fields. initData splits an existing
 * comma-separated value across the fields. Save joins the non-empty trimmed fields with a comma
 * and sends the result to the presenter with field code "2". When a message with what 10021
 * arrives, the screen shows a toast, posts the shop-data refresh event and closes.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.mvp.search.view.ClearEditText;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompilePhoneActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.compile_ev_phone1)
    ClearEditText compileEvPhone1;
    @BindView(R.id.compile_ev_phone2)
    ClearEditText compileEvPhone2;

    private String mShopID;
    private String mPhone;//老的电话号码，修改的时候需要回显

    public static void startActivity(Context context, String shopID, String phone) {
        Intent intent = new Intent(context, CompilePhoneActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        mPhone = getIntent().getStringExtra("phone");
        // A null or empty value leaves both fields blank.
        if (mPhone == null || mPhone.isEmpty()) {

        } else {
            if (mPhone.contains(",")) {
                // Only the first two parts are shown. For example, "111,222,333" puts 111 in the
                // first field and 222 in the second, and 333 is dropped. Because split discards
                // trailing empty strings, "111," fills only the first field, while ",222" leaves
                // the first field blank.
                String[] phones = mPhone.split(",");
                for (int i = 0; i < phones.length; i++) {
                    if (i == 0) {
                        compileEvPhone1.setText(phones[i]);
                    } else if (i == 1) {
                        compileEvPhone2.setText(phones[i]);
                    }
                }
            } else {
                compileEvPhone1.setText(mPhone);
            }
        }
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
        if (message.what == 10021) {
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new EventCompileShopData(), "event_compile_shop_data");
            finish();
        }
    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
        // Save is rejected only when both fields are blank; one number is enough.
        if (compileEvPhone1.getText().toString().trim().isEmpty() && compileEvPhone2.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("门店电话不能为空");
            return;
        }
        // For example, "111" and "" gives "111", "" and "222" gives "222", and both filled gives
        // "111,222". The comma is added only when both fields are non-empty.
        StringBuffer buffer = new StringBuffer();
        if (!compileEvPhone1.getText().toString().trim().isEmpty()) {
            buffer.append(compileEvPhone1.getText().toString().trim());
        }
        if (!compileEvPhone1.getText().toString().trim().isEmpty() && !compileEvPhone2.getText().toString().trim().isEmpty()) {
            buffer.append(",");
        }
        if (!compileEvPhone2.getText().toString().trim().isEmpty()) {
            buffer.append(compileEvPhone2.getText().toString().trim());
        }
        // Empty strings fill the two coordinate arguments, which only the address screen uses.
        mPresenter.compileShopData(Message.obtain(CompilePhoneActivity.this), mShopID, "2", buffer.toString(), "", "");
    }
}
