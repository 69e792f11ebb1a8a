/*
 * Lets the user edit a shop's trade-time text and save it. The launcher passes the shop id and the
 * current text as intent extras, and initData reads them back to fill the edit field. Tapping save
 * rejects blank input and then asks the ShopPresenter to save the trimmed text. When the presenter
 * answers with code 10021, the screen shows a toast, posts an event tagged event_compile_shop_data
 * so the shop screen reloads, and closes.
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

public class CompileTradeTimeActivity extends MyBaseActivity<ShopPresenter> {

    /**
     * The extra keys shopID and tradeTime must match the ones initData reads, or the field opens
     * empty.
     */
    public static void startActivity(Context mContext,String shopId,String tradeTime) {
        Intent intent = new Intent(mContext,CompileTradeTimeActivity.class);
        intent.putExtra("shopID",shopId);
        intent.putExtra("tradeTime",tradeTime);
        mContext.startActivity(intent);
    }

    private String mShopID;
    @BindView(R.id.compile_ev_content)
    ClearEditText compileEvContent;

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        String tradeTime = getIntent().getStringExtra("tradeTime");
        compileEvContent.setText(tradeTime);

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 10021) {
            ToastUtils.showShort("保存成功");
            // The tag must equal the one ShopCompileActivity subscribes to, or its rows keep the
            // old value.
            EventBus.getDefault().post(new EventCompileShopData(),"event_compile_shop_data");
            finish();
        }
    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
        // Both this check and the request trim the text, so input of only spaces is refused and
        // surrounding spaces are never sent.
        if (compileEvContent.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("营业时间不能为空");
            return;
        }
        mPresenter.compileShopData(Message.obtain(this),mShopID,"5",compileEvContent.getText().toString().trim(),"","");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_trade_time;
    }
}
