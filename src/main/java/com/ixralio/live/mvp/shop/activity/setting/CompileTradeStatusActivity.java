/*
 * Lets the user switch a shop between the two trading states using a pair of radio buttons.
 * initData checks the button that matches the status passed in the intent. Save maps the checked
 * button back to 0 or 1 and sends it to the presenter with field code "6". When a message with
 * what 10021 arrives, the screen shows a toast, posts the refresh event and closes.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompileTradeStatusActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.trade_radio_true)
    RadioButton tradeRadioTrue;
    @BindView(R.id.trade_radio_false)
    RadioButton tradeRadioFalse;
    @BindView(R.id.trade_radioGroup)
    RadioGroup tradeRadioGroup;
    private int mTradeStatus;//要修改的营业状态,0营业中,1休息中
    private String mShopID;

    /**
     * The extra keys "shopID" and "tradeStatus" must match those read in initData.
     */
    public static void startActivity(Context context, String shopID, int tradeStatus) {
        Intent intent = new Intent(context, CompileTradeStatusActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("tradeStatus", tradeStatus);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_trade_status;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        // A missing extra yields -1. Any value other than 0, including -1, checks the second
        // button.
        mTradeStatus = getIntent().getIntExtra("tradeStatus", -1);
        if (mTradeStatus == 0) {
            tradeRadioTrue.setChecked(true);
        } else {
            tradeRadioFalse.setChecked(true);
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
        // If no button is checked, neither case matches and mTradeStatus keeps the value from the
        // intent, possibly -1.
        switch (tradeRadioGroup.getCheckedRadioButtonId()) {
            case R.id.trade_radio_true:
                mTradeStatus = 0;
                break;
            case R.id.trade_radio_false:
                mTradeStatus = 1;
                break;
        }
        // "".trim() is evaluated first, so this is the int concatenated with an empty string, e.g.
        // 0 becomes "0". The coordinate arguments are empty.
        mPresenter.compileShopData(Message.obtain(CompileTradeStatusActivity.this), mShopID, "6", mTradeStatus + "".trim(), "", "");
    }


}
