/*
 * Lists a shop's integral income records page by page in a pull-to-refresh list. initData reads
 * the shop ID, wires the refresh layout and adapter, then requests page 1. onRefresh resets PAGE
 * to 1 and onLoadMore increments it before each request, so PAGE is shared state between the
 * listeners and handleMessage. Code 10030 replaces the list on page 1 and appends on later pages.
 * Code -10030 ends the spinners and steps PAGE back so the failed page is asked for again on the
 * next load-more.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.adapter.ShopReceiptAnnalAdapter;
import com.ixralio.live.mvp.shop.entity.ShopIntegralAnnalEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 商家账户-积分-收支明细-收入明细
 */
public class ShopIntegralReceiptAnnalActivity extends MyBaseActivity<ShopPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Both bound views are set to null by unbind, which is why handleMessage checks smartLayout
     * before touching views.
     */
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    //店铺ID
    private String mShopID;
    /**
     * One-based page number sent with every query; example: on page 3 a load-more sets 4, and a
     * -10030 reply sets it back to 3.
     */
    private int PAGE = 1;
    ShopReceiptAnnalAdapter receiptAnnalAdapter;

    /**
     * The "shopID" extra key must match the one initData reads, or mShopID is null for every
     * query.
     */
    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopIntegralReceiptAnnalActivity.class);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_annal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        // This activity handles both gestures; each one only adjusts PAGE and calls
        // queryIntegralAnnal.
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(4, true));
        receiptAnnalAdapter = new ShopReceiptAnnalAdapter();
        CurrencyEmptyView headerView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "当前暂时没有您的支出明细");
        // The adapter shows the empty view in place of rows whenever its data list is empty.
        receiptAnnalAdapter.setEmptyView(headerView);
        receiptAnnalAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(receiptAnnalAdapter);
        // The first load runs with PAGE still 1, so its reply goes through setNewData.
        queryIntegralAnnal();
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
            case -10030://查询失败，回退页码
                // A reply arriving after the views were unbound returns early and leaves PAGE
                // unchanged.
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // The guard keeps PAGE at least 1, so a failed first load or refresh still retries
                // page 1.
                if (PAGE > 1) PAGE--;
                break;
            case 10030:
                ShopIntegralAnnalEntity annalEntity = ((ShopIntegralAnnalEntity) message.obj);
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                // is_page equal to 0 marks the last page, so the footer switches to its
                // no-more-data state instead of offering another load.
                if (annalEntity.is_page == 0) smartLayout.finishLoadMoreWithNoMoreData();
                else smartLayout.finishLoadMore();
                // PAGE is read when the reply arrives; 1 means a first load or refresh and
                // replaces all rows, any higher page appends.
                if (PAGE == 1) {
                    receiptAnnalAdapter.setNewData(annalEntity.list);
                } else {
                    receiptAnnalAdapter.addData(annalEntity.list);
                }
                break;
        }
    }

    /**
     * Registered as the adapter's item listener in initData, but tapping a row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so it asks for the next page; a -10030 reply undoes the
        // step.
        PAGE++;
        queryIntegralAnnal();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the 10030 reply replace the list instead of appending to it.
        PAGE = 1;
        queryIntegralAnnal();
    }

    private void queryIntegralAnnal() {
        // The Message targets this activity; the shop ID, current page and a fixed "1" are passed
        // through to the presenter.
        mPresenter.queryIntegralAnnalAry(Message.obtain(this), mShopID, PAGE, "1");
    }
}
