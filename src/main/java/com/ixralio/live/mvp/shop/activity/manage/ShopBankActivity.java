/*
 * Lists one shop's bank cards and opens the add-card screen. The shop id arrives as an intent
 * extra and is kept in mShopID, so the first load and every later reload query the same shop. Each
 * query is answered through handleMessage with what 10019, which replaces the list. A bus event
 * with the bank-info tag triggers the same query again.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.adapter.ShopBankAdapter;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 银行卡管理（商家）: the shop's bank cards and "添加银行卡" (EditBankInfoActivity). The list
 * reloads when a card was saved.
 */
public class ShopBankActivity extends MyBaseActivity<ShopPresenter> {

    private String mShopID;
    private ShopBankAdapter mBankAdapter;

    public static void startActivity(Context context, String shopId) {
        Intent intent = new Intent(context, ShopBankActivity.class);
        // The key "shopID" must match the one read in initData.
        intent.putExtra("shopID", shopId);
        context.startActivity(intent);
    }

    /**
     * Bus subscription by tag: any post on this tag reloads the list with the id read in initData.
     */
    @Subscriber(tag = "event_shop_bank_info_update")
    public void eventBankInfo(EventBankInfo eventBankInfo) {
        mPresenter.queryBankAry(Message.obtain(this), mShopID);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("银行卡管理");
        // Null when started without the extra; it is passed on to the query unchanged.
        mShopID = getIntent().getStringExtra("shopID");
        RecyclerView recyclerView = findViewById(R.id.activity_member_bank_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(10, true));
        mBankAdapter = new ShopBankAdapter(1);
        recyclerView.setAdapter(mBankAdapter);
        findViewById(R.id.activity_member_bank_tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditBankInfoActivity.startActivity(ShopBankActivity.this, "");
            }
        });
        // The first load; its result comes back as message 10019.
        mPresenter.queryBankAry(Message.obtain(this), mShopID);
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
            // Other message codes are ignored.
            case 10019: // 银行列表
                // Unchecked cast: obj must be a List of BankEntity, and each reply replaces the
                // whole list, so a reload shows only the fresh cards.
                mBankAdapter.setNewData((List<BankEntity>) msg.obj);
                break;
        }
    }
}
