/*
 * Lists the shop's point spending records page by page. initData reads the shop ID from the
 * intent, sets up the list with an empty-state view and requests page 1. Pull-to-refresh resets
 * PAGE to 1, and load-more increments it before asking ShopPresenter again. handleMessage takes
 * the reply: 10030 replaces or appends rows depending on PAGE and stops load-more when the server
 * reports no further pages, while -10030 stops the spinners and undoes the page step.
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
import com.ixralio.live.mvp.shop.adapter.ShopIntegralOutlayAnnalAdapter;
import com.ixralio.live.mvp.shop.entity.ShopIntegralAnnalEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 积分支出明细
 */

public class ShopIntegralOutlayAnnalActivity extends MyBaseActivity<ShopPresenter>
        implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    ShopIntegralOutlayAnnalAdapter outlayAnnalAdapter;

    /**
     * Page number sent with every query, starting at 1; it is changed before the request is sent
     * and restored on failure.
     */
    private int PAGE = 1;
    private String mShopID;

    public static void startActivity(Context mContext, String shopID) {
        Intent intent = new Intent(mContext, ShopIntegralOutlayAnnalActivity.class);
        intent.putExtra("shopID", shopID);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_annal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");

        // This activity is the listener for both gestures, so its onRefresh and onLoadMore decide
        // PAGE.
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(8, true));
        outlayAnnalAdapter = new ShopIntegralOutlayAnnalAdapter();
        // Shown by the adapter when the list has no rows.
        CurrencyEmptyView emptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "当前暂时没有您的支出明细");
        outlayAnnalAdapter.setEmptyView(emptyView);
        outlayAnnalAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(outlayAnnalAdapter);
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
            case -10030:
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Undoes the increment from onLoadMore: if page 3 fails, PAGE returns to 2 and the
                // next load-more asks for 3 again; a failed page 1 stays at 1.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
            case 10030:
                ShopIntegralAnnalEntity annalEntity = (ShopIntegralAnnalEntity) message.obj;
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                // An is_page of 0 marks the last page, so the layout switches to its no-more-data
                // state instead of offering another load.
                if (annalEntity.is_page == 0) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // Page 1 replaces the rows, so a refresh discards earlier pages; later pages are
                // appended.
                if (PAGE == 1) {
                    outlayAnnalAdapter.setNewData(annalEntity.list);
                } else {
                    outlayAnnalAdapter.addData(annalEntity.list);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PAGE++;
        queryIntegralAnnal();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE = 1;
        queryIntegralAnnal();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    //查询积分支出记录
    private void queryIntegralAnnal() {
        // Passes the shop ID, the current page and the type "2".
        mPresenter.queryIntegralAnnalAry(Message.obtain(this), mShopID, PAGE, "2");
    }
}
