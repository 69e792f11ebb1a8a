/*
 * Shows the user's recharge records as a paged list that can be pulled to refresh or scrolled to
 * load more. initData sets up the list, its empty view and both listeners, then asks the presenter
 * for page 1. Replies come back through handleMessage. The PAGE field is shared by every step:
 * onRefresh resets it to 1, and onLoadMore raises it before each request. handleMessage replaces
 * the list when PAGE is 1 and appends otherwise, and it steps PAGE back on the branch that carries
 * no data.
 */
package com.ixralio.live.mvp.user.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.RechargeAnnalAdapter;
import com.ixralio.live.mvp.user.entity.RechargeAnnalEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 充值记录
 */

public class RechargeAnnalActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.annal_recyclerview)
    RecyclerView annalRecyclerview;
    @BindView(R.id.annal_smart_layout)
    SmartRefreshLayout annalSmartLayout;

    /**
     * Current 1-based page number, sent with every query and read again when the reply arrives to
     * choose between replacing and appending.
     */
    int PAGE = 1;
    RechargeAnnalAdapter rechargeAnnalAdapter;
    @Override
    public void initData(Bundle savedInstanceState) {

        // The adapter shows this view in place of rows when the list it holds is empty.
        CurrencyEmptyView emptyView = new CurrencyEmptyView(this,R.mipmap.ic_recharge_annal_null,"您暂时还没有充值记录,赶快去充值~~");

        annalRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        annalRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(2));

        rechargeAnnalAdapter = new RechargeAnnalAdapter();

        rechargeAnnalAdapter.setEmptyView(emptyView);
        annalRecyclerview.setAdapter(rechargeAnnalAdapter);

        annalSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        // The first load goes out with PAGE still at 1, so its reply replaces the adapter data.
        queryRechareAnnal();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_annal;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 10016:
                RechargeAnnalEntity rechargeAnnalEntity =(RechargeAnnalEntity) msg.obj;

                // Unbinding sets this field to null, so a reply that arrives after the views are
                // cleared is dropped.
                if(annalSmartLayout == null)
                    return;
                annalSmartLayout.finishRefresh();
                // is_page 0 means the server has no further page, so load-more is closed. Any
                // other value only stops the loading indicator.
                if(rechargeAnnalEntity.is_page == 0){
                    annalSmartLayout.finishLoadMoreWithNoMoreData();
                }else{
                    annalSmartLayout.finishLoadMore();
                }

                // For example, a pull to refresh sets PAGE to 1 and the list is replaced. Two
                // load-mores then ask for pages 2 and 3, and each reply is appended.
                if(PAGE == 1){
                    rechargeAnnalAdapter.setNewData(rechargeAnnalEntity.list);
                 }else{
                    rechargeAnnalAdapter.addData(rechargeAnnalEntity.list);
                }


                break;
            case 10017:
                if(annalSmartLayout == null)
                    return;
                annalSmartLayout.finishRefresh();
                annalSmartLayout.finishLoadMore();

                // This branch carries no list. If load-more had raised PAGE from 2 to 3, it is set
                // back to 2, so the next load-more asks for page 3 again. PAGE never goes below 1.
                if(PAGE>1){
                    PAGE-=1;
                }
                break;

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // PAGE is raised before the request, so the query carries the new page.
        PAGE++;
        queryRechareAnnal();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        PAGE = 1;
        queryRechareAnnal();
    }


    private void queryRechareAnnal(){
        // The message is obtained for this activity, so the presenter's reply is delivered to
        // handleMessage.
        mPresenter.queryRechargeAnnal(Message.obtain(this),PAGE);
    }
}
