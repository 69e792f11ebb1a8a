/*
 * Shows the clerks of one shop, whose ID arrives as the "shopID" extra, and lets the owner remove
 * a clerk or open ShopAddClerkActivity to add one. initData sets up the list and asks
 * ShopPresenter for the clerks. handleMessage loads what 10018 results into the adapter, and for
 * what 10017 removes the row at the position carried in message.obj. Tapping an item child opens a
 * confirm dialog, and confirming calls deleteClerk with that position. The list is fetched again
 * whenever an "event_add_clerk" event arrives.
 */
package com.ixralio.live.mvp.shop.activity.clerk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventAddClerk;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.adapter.ShopClerkAdapter;
import com.ixralio.live.mvp.shop.entity.ClerkEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 功能描述 店铺店员列表
 */

public class ShopClerkAryActivity extends MyBaseActivity<ShopPresenter> implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initData; its rows are the ClerkEntity items read back by position when a delete
     * is confirmed.
     */
    ShopClerkAdapter shopClerkAdapter;
    private String mShopID = "";

    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopClerkAryActivity.class);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_clerk_ary;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.ShopClerkItemDecoration(10));
        shopClerkAdapter = new ShopClerkAdapter();
        CurrencyEmptyView currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null,
                "您暂时还没有店员哦");
        // The empty view with its no-clerks text appears whenever the adapter holds no rows.
        shopClerkAdapter.setEmptyView(currencyEmptyView);
        // Child-view clicks in each row go to onItemChildClick below, which treats every such
        // click as a delete request.
        shopClerkAdapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(shopClerkAdapter);
        mPresenter.queryClerkAry(Message.obtain(this), mShopID);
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
            case 10018:
                // The result replaces the whole list, so a reload after an add shows the new clerk
                // without duplicating rows.
                List<ClerkEntity> clerkEntityList = (List<ClerkEntity>) message.obj;
                shopClerkAdapter.setNewData(clerkEntityList);
                break;
            case 10017:
                // message.obj carries the adapter position that was given to deleteClerk, so the
                // row removed is the one whose delete was confirmed.
                int positionDel = (int) message.obj;
                if (shopClerkAdapter != null) {
                    shopClerkAdapter.remove(positionDel);
                }
                ToastUtils.showShort("删除成功");
                break;
        }
    }

    @Subscriber(tag = "event_add_clerk")
    public void eventAddClerk(EventAddClerk event){
        // Reloads the full list from the presenter instead of inserting the new clerk locally.
        mPresenter.queryClerkAry(Message.obtain(this), mShopID);

    }
    @OnClick(R.id.toolbar_tv_add)
    public void onViewClicked() {
        ShopAddClerkActivity.startActivity(this, mShopID);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        new PromptDialog()
                .setTitle("")  //设置标题
                .setContent("是否删除此信息,删除后不可恢复？")  //设置内容
                .setPromatCancelable(true)  //设置能否点击取消
                .setGravityAnmation(Gravity.CENTER, -1)  //设置弹出方式
                .setRightBtnTitle("删除")  //设置右按钮
                .setLeftBtnTitle("取消  ")  //设置左按钮
                .setDimAmount(0.7f)  //设置背景透明度
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int chooseIndex) {
                        // Only button index 3000 starts deletion; any other index does nothing
                        // here.
                        if (chooseIndex==3000){
                            ClerkEntity clerkEntity= (ClerkEntity) shopClerkAdapter.getItem(position);
                            // The clerk's u_id and the shop ID identify the delete. The position
                            // is passed along so the 10017 result can remove the matching row.
                            mPresenter.deleteClerk(Message.obtain(ShopClerkAryActivity.this),clerkEntity.u_id,mShopID,position);
                        }

                    }
                }).show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());

    }
}
