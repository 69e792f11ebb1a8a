/*
 * Shows the result of a successful points payment. The shop name and amount come from the intent
 * extras set by startActivity and are written to two text views in initData. It runs no queries,
 * so obtainPresenter returns null and handleMessage ignores every message; the button only closes
 * the screen.
 */
package com.ixralio.live.mvp.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;

/**
 * 功能：积分支付成功
 */
public class IntegralPaySuccessActivity extends MyBaseActivity<ShopPresenter> {
    @BindView(R.id.pay_tv_integral)
    TextView payTvIntegral;
    @BindView(R.id.pay_tv_shopname)
    TextView payTvShopname;


    public static void startActivity(Context context, String shopName, String payIntegral) {
        Intent intent = new Intent(context, IntegralPaySuccessActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("payIntegral", payIntegral);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are strings passed through unchanged, so the amount appears exactly as the user
        // typed it on the pay screen.
        payTvIntegral.setText(getIntent().getStringExtra("payIntegral"));
        payTvShopname.setText(getIntent().getStringExtra("shopName"));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return null;
    }

    @OnClick(R.id.pay_bv_next)
    public void onViewClicked() {
        // 结束当前
        finish();
    }
}
