/*
 * Formats the rate passed in the intent as a percentage and shows it; it makes no requests. A
 * blank rate shows nothing, and a value that does not parse as a double is shown as it was sent.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 折扣比例（商家）: shows the shop's discount rate as a percentage, e.g. rate "0.15" shows
 * "15%".
 */
public class ShopDiscountActivity extends MyBaseActivity<ShopPresenter> {

    public static void startActivity(Context context, String rate) {
        Intent intent = new Intent(context, ShopDiscountActivity.class);
        // Read back under the same key "rate" in initData.
        intent.putExtra("rate", rate);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_discount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("折扣比例");
        String rate = getIntent().getStringExtra("rate");
        TextView tvRate = findViewById(R.id.activity_shop_discount_tv_rate);
        String text;
        try {
            // Blank text goes straight to an empty string, so only non-blank text reaches
            // Double.parseDouble.
            text = StringUtils.isBlank(rate) ? "" : ArtUtils.doubleToPercent(Double.parseDouble(rate));
        } catch (NumberFormatException e) {
            // Shown as sent when it is not a number.
            text = rate;
        }
        tvRate.setText(text);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        // No presenter is built: this screen never queries, it only displays the intent value.
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }
}
