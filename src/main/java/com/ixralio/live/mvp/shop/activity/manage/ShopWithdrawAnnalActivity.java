/*
 * Shows a shop's withdrawal requests as a paged list with pull-to-refresh and load-more. initData
 * reads the shop id from the intent, sets up the list and asks ShopPresenter for page 1. Results
 * come back through handleMessage, which replaces or appends rows depending on PAGE. onRefresh
 * resets PAGE to 1 and onLoadMore increments it before each request, and a failed request rolls
 * the increment back. Tapping a row opens ShopWithdrawInfoActivity for that record's id.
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
import com.ixralio.live.mvp.shop.adapter.ShopWithdrawAnnalAdapter;
import com.ixralio.live.mvp.shop.entity.ShopWithdrawAryEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 提现记录
 */
public class ShopWithdrawAnnalActivity extends MyBaseActivity<ShopPresenter>
        implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Callers must pass the shop id here; initData reads it back under the same "shopID" key.
     */
    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopWithdrawAnnalActivity.class);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private String mShopID;
    /**
     * One-based page number shared by the refresh, load-more and result handlers; it names the
     * page most recently requested.
     */
    private int PAGE=1;
    ShopWithdrawAnnalAdapter withdrawAnnalAdapter;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw_annal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mShopID=getIntent().getStringExtra("shopID");

        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(8, true));

        withdrawAnnalAdapter = new ShopWithdrawAnnalAdapter();
        // The adapter shows this view in place of rows while its list is empty.
        CurrencyEmptyView emptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "暂时没有您的提现申请记录");
        withdrawAnnalAdapter.setEmptyView(emptyView);
        withdrawAnnalAdapter.setOnItemClickListener(this);

        recyclerview.setAdapter(withdrawAnnalAdapter);

        // The Message targets this activity, so the presenter's reply arrives in handleMessage.
        mPresenter.queryShopWithdrawAry(Message.obtain(this),mShopID,PAGE);

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Message code 10029 carries one page of withdrawal records.
            case 10029:
                ShopWithdrawAryEntity withdrawAryEntity=(ShopWithdrawAryEntity)message.obj;
                // The bound view is null once the activity has been unbound, so a late reply is
                // ignored.
                if(smartLayout==null)return;
                smartLayout.finishRefresh();
                // An is_page of 0 turns further load-more off; any other value leaves it on.
                if(withdrawAryEntity.is_page==0)smartLayout.finishLoadMoreWithNoMoreData();
                else smartLayout.finishLoadMore();
                // Page 1 replaces the rows and later pages append them. After a refresh PAGE is 1
                // and the list is reset; after two load-mores PAGE is 3 and the new rows are added
                // to the end.
                if(PAGE==1)withdrawAnnalAdapter.setNewData(withdrawAryEntity.list);
                else withdrawAnnalAdapter.addData(withdrawAryEntity.list);
                break;
            // On failure the spinners stop and PAGE steps back, for example from 3 to 2, so the
            // next load-more asks for the same page again. Page 1 is never decremented.
            case -10029:
                if(smartLayout==null)return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                if(PAGE>1)PAGE--;
                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, so this cast relies on the adapter holding
        // ListBean items.
        ShopWithdrawAryEntity.ListBean listBean=(ShopWithdrawAryEntity.ListBean)withdrawAnnalAdapter.getItem(position);
        ShopWithdrawInfoActivity.startActivity(this, mShopID,listBean.id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PAGE++;
        mPresenter.queryShopWithdrawAry(Message.obtain(this),mShopID,PAGE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE=1;
        mPresenter.queryShopWithdrawAry(Message.obtain(this), mShopID,PAGE);
    }
}
