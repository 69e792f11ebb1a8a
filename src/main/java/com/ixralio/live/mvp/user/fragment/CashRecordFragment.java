/*
 * Shows a paged, pull-to-refresh list of withdrawal records for one of two kinds chosen by type.
 * initData builds the list and requests page 1. onRefresh resets PAGE to 1 and onLoadMore
 * increments it, then getData asks the presenter for that page. The presenter replies through
 * handleMessage: a 10031 reply for page 1 replaces the rows, later pages append, and 10032 steps
 * PAGE back. The adapter is built from type inside initData, so setData has to run earlier for the
 * adapter to match the query.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.activity.anchor.CashRecordInfoActivity;
import com.ixralio.live.mvp.user.adapter.CashRecordAdapter;
import com.ixralio.live.mvp.user.entity.CashRecordEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class CashRecordFragment extends MyBaseFragment<UserPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page of the most recent request, starting at 1; changed before each request and rolled back
     * when 10032 arrives.
     */
    private int PAGE = 1;
    /**
     * Kind 1 queries cash records and kind 2 queries integral records; any other value makes
     * getData send nothing. The value also goes to the adapter and the detail screen.
     */
    private int type = 1;
    CashRecordAdapter cashRecordAdapter;

    @BindView(R.id.fragment_cash_record_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fragment_cash_record_smart_layout)
    SmartRefreshLayout smartLayout;

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(8, true));
        cashRecordAdapter = new CashRecordAdapter(type);
        // The adapter shows this view whenever its list is empty, for example after a first-page
        // reply with no items.
        CurrencyEmptyView emptyView = new CurrencyEmptyView(getActivity(), R.mipmap.ic_income_null, "暂时没有您的提现申请记录");
        cashRecordAdapter.setEmptyView(emptyView);
        cashRecordAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(cashRecordAdapter);
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: data must be an Integer, or this throws ClassCastException.
        type = (int) data;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10031:
                CashRecordEntity entity = (CashRecordEntity) msg.obj;
                // The views may already be unbound when the reply arrives; the reply is then
                // dropped.
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                // is_page 0 puts the footer into its no-more-data state instead of just ending the
                // load-more animation.
                if (entity.is_page == 0) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // Example: after two load-mores PAGE is 3, so the reply is appended; a refresh
                // sets PAGE back to 1 and the reply replaces all rows.
                if (PAGE == 1) {
                    cashRecordAdapter.setNewData(entity.list);
                } else {
                    cashRecordAdapter.addData(entity.list);
                }
                break;
            case 10032:
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PAGE++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PAGE = 1;
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped record's id and the current type; the item must
        // be a CashRecordEntity.ListBean.
        CashRecordInfoActivity.startActivity(getActivity(), ((CashRecordEntity.ListBean) cashRecordAdapter.getItem(position)).id, type);
    }

    private void getData() {
        switch (type) {
            case 1:
                mPresenter.queryMyCashRecord(Message.obtain(this), PAGE);
                break;
            case 2:
                mPresenter.queryMyIntegralRecord(Message.obtain(this), PAGE);
                break;
        }
    }
}
