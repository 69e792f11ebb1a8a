/*
 * Shows a shop's management screen. It reads the shop id from the launch intent, asks
 * ShopPresenter for the shop's status, and puts the returned shop name in the toolbar title. The
 * presenter answers through handleMessage with code 10042. That reply stores the
 * IntegralShopEntity that the click handler later uses to choose between PerfectShopDataActivity
 * (status "-1") and IntegralShopStatusActivity (any other status). The same status request runs
 * again each time the event bus delivers "event_entering_save_draft_paperwork", so the title and
 * the stored entity follow the latest server state.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.activity.setting.ShopDataActivity;
import com.ixralio.live.mvp.shop.entity.IntegralShopEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Des : 店铺管理
 * ================================================
 */
public class CommonShopActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.toolbar_title)
    TextView mTitle;

    /**
     * Set from the "shopID" extra in initData, and reused by the event handler for every refresh.
     */
    String shopId = ""; //店ID
    /**
     * Stays null until the first 10042 reply arrives; until then a tap on the perfect-data card
     * does nothing.
     */
    IntegralShopEntity integralShopEntity = null; //APP 店铺管理状态

    /**
     * The "shopID" key written here must match the key read back in initData.
     */
    public static void startActivity(Context context, int userType, String shopId) {
        Intent intent = new Intent(context, CommonShopActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("shopID", shopId);
        context.startActivity(intent);
    }

    /**
     * The event object is ignored; only the tag matters, and it triggers a fresh status request
     * for the current shopId.
     */
    @Subscriber(tag = "event_entering_save_draft_paperwork") //进件保存草稿
    public void eventEnteringSaveDragtPapework(Object event) {
        mPresenter.getShopStatus(Message.obtain(this), shopId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.ixralio.live.R.layout.activity_common_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shopID");
        // The result comes back later through handleMessage, not as a return value.
        mPresenter.getShopStatus(Message.obtain(this), shopId);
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
            case 10042: //获取店铺信息
                // Replaces any earlier entity, so a refresh can change which screen the
                // perfect-data card opens next.
                integralShopEntity = (IntegralShopEntity) msg.obj;
                mTitle.setText(integralShopEntity.shop_name);
                break;
        }
    }

    @OnClick({com.ixralio.live.R.id.activity_common_shop_cdv_perfect_data, com.ixralio.live.R.id.activity_common_shop_cdv_store_manage})
    public void onClickView(View view) {
        switch (view.getId()) {
            case com.ixralio.live.R.id.activity_common_shop_cdv_perfect_data: {
                if (integralShopEntity == null) {
                    return;
                }
                String status = integralShopEntity.status;
                // Only "-1" leads to the data completion screen, with the entity passed along;
                // every other status shows the review status screen.
                switch (status) {
                    case "-1":
                        PerfectShopDataActivity.startActivity(this, shopId, integralShopEntity); // APP 信息补全
                        break;
                    default:
                        IntegralShopStatusActivity.startActivity(this, shopId); // APP 申请状态
                        break;
                }
                break;
            }
            case com.ixralio.live.R.id.activity_common_shop_cdv_store_manage: {
                ShopDataActivity.startActivity(this, shopId); // 数据统计
                break;
            }
        }
    }
}
