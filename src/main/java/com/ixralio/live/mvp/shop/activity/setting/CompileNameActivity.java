/*
 * Screen for editing a shop's name. startActivity passes the shop id and current name as extras,
 * and initData reads them into fields. The layout provides the name field and a save button bound
 * to onViewClicked. The screen creates its own ShopPresenter from the application component.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class CompileNameActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.compile_ev_name)
    EditText compileEvName;
    private String mShopID;
    private String mShopName;

    /**
     * The extra keys "shopID" and "shopName" must match those read in initData.
     */
    public static void startActivity(Context context, String shopID, String shopName) {
        Intent intent = new Intent(context, CompileNameActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either value is null if the caller did not supply it.
        mShopID = getIntent().getStringExtra("shopID");
        mShopName = getIntent().getStringExtra("shopName");
    }

    @Override
    public ShopPresenter obtainPresenter() {
        // Built from the application component held by this context, as in the other shop setting
        // screens.
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
    }
}
