package com.ixralio.live.mvp.shop.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventEnteringShopInfo;
import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 商家入驻: start (or continue) the merchant application. The saved application is loaded first.
 * Without a store yet, "立即入驻" opens the store form (ShopAddressActivity), and the store it
 * saves leads on to the papers form (ShopPaperworkActivity); with a saved draft the papers form
 * opens directly with it. The screen closes once the application is submitted.
 */
public class ShopEnteringActivity extends MyBaseActivity<ShopPresenter> {

    TextView mTvContent;
    Button mBtNext;

    private ShopEnteringInfoEntity enteringInfoEntity;
    /**
     * True while the store form opened from here is showing, so only its result moves on to the
     * papers form (the papers form edits the store through the same event).
     */
    private boolean isWaitingShopInfo;

    /**
     * The store form saved the store: continue with the papers.
     */
    @Subscriber(tag = "event_entering_shop_info")
    public void eventEnteringShopInfo(EventEnteringShopInfo event) {
        // The papers form posts this same tag when it edits the store. Unless the store form was
        // opened from here, the event is ignored, as are events without an entity.
        if (!isWaitingShopInfo || event == null || event.infoEntity == null) {
            return;
        }
        // The flag is cleared before opening the papers form, so a second event cannot open it
        // twice.
        isWaitingShopInfo = false;
        enteringInfoEntity = event.infoEntity;
        showView();
        ShopPaperworkActivity.startActivity(this, enteringInfoEntity);
    }

    /**
     * A saved draft changes the application, so it is loaded again.
     */
    @Subscriber(tag = "event_entering_save_draft_paperwork")
    public void eventEnteringSaveDraftPaperwork(Object event) {
        // The text and button depend on whether a store exists, so the application is reloaded.
        queryEnteringInfo();
    }

    /**
     * Submitted: the papers form goes on to the status screen, so this one is done.
     */
    @Subscriber(tag = "event_entering_save_paperwork")
    public void eventEnteringSavePaperwork(Object event) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_entering;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商家入驻");
        mTvContent = findViewById(R.id.activity_shop_entering_tv_content);
        mBtNext = findViewById(R.id.activity_shop_entering_bt_next);
        mBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        // This runs before the query so the button has a label while loading. With no entity yet
        // it shows the "立即入驻" state.
        showView();
        queryEnteringInfo();
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10008: // 入驻信息
                // The result may be null; hasStore and showView treat that as no store.
                enteringInfoEntity = (ShopEnteringInfoEntity) msg.obj;
                showView();
                break;
        }
    }

    private boolean hasStore() {
        // A store counts as saved only once it has an id.
        return enteringInfoEntity != null && enteringInfoEntity.info != null && enteringInfoEntity.info.id != null;
    }

    private void showView() {
        if (hasStore()) {
            ShopEnteringInfoEntity.InfoBean info = enteringInfoEntity.info;
            mTvContent.setText("您已保存店铺“" + info.s_name + "”的入驻资料，请继续完善并提交审核。");
            mBtNext.setText("继续填写");
        } else {
            mTvContent.setText("填写店铺信息和资质资料，审核通过后即可成为商家。");
            mBtNext.setText("立即入驻");
        }
    }

    private void next() {
        if (hasStore()) {
            ShopPaperworkActivity.startActivity(this, enteringInfoEntity);
        } else {
            // The flag is set before the store form opens, so the event it posts on saving is
            // accepted.
            isWaitingShopInfo = true;
            // A null entity makes the store form add a new store.
            ShopAddressActivity.startActivity(this, null);
        }
    }

    private void queryEnteringInfo() {
        mPresenter.queryShopEnteringInfo(Message.obtain(this));
    }
}
