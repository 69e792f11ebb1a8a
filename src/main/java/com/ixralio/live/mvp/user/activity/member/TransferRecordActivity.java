/*
 * Shows a paged transfer list with pull-to-refresh and load-more. initData reads the type, wires
 * the SmartRefreshLayout listeners and the adapter with its empty view, then loads page 1.
 * onRefresh resets PAGE to 1 and onLoadMore raises it. Both then call getData, which chooses the
 * member or the alliance request by type. Replies arrive in handleMessage: 10051 replaces or
 * appends rows depending on PAGE, and 10052 stops the spinners and steps PAGE back. PAGE is the
 * state shared between the request and the reply.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.TransferRecordAdapter;
import com.ixralio.live.mvp.user.entity.VipTransferEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 首页-会员中心-转账记录: paged list of transfers, type 1 from the member account, type 2 from the
 * alliance account.
 */
public class TransferRecordActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {

    SmartRefreshLayout smartLayout;
    RecyclerView recyclerview;

    /**
     * Page numbers start at 1; load more raises the page before the request and a failure lowers
     * it back.
     */
    private int PAGE = 1;
    private int type;
    TransferRecordAdapter transferRecordAdapter;

    /**
     * @param type 1 会员 2联盟商
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, TransferRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout and its view ids carry cash-record names; the ids looked up below must exist
        // in that layout.
        return R.layout.activity_member_cash_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("转账记录");
        // Default 0 when the extra is missing; getData then sends no request for refresh or
        // load-more.
        type = getIntent().getIntExtra("type", 0);
        smartLayout = findViewById(R.id.fragment_cash_record_smart_layout);
        recyclerview = findViewById(R.id.fragment_cash_record_recyclerview);
        // Both setters return the layout, which allows the chained call; this activity handles
        // both gestures.
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(8, true));
        transferRecordAdapter = new TransferRecordAdapter();
        transferRecordAdapter.setEmptyView(new CurrencyEmptyView(this, R.mipmap.ic_income_null, "暂时没有您的转账记录"));
        recyclerview.setAdapter(transferRecordAdapter);
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10051: // 转账记录
                VipTransferEntity entity = (VipTransferEntity) msg.obj;
                // A null entity ends handling before the spinners are stopped.
                if (smartLayout == null || entity == null) return;
                smartLayout.finishRefresh();
                // is_page 0 marks the last page.
                if (entity.is_page == 0) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // PAGE tells a fresh list from a next page. Refresh sets it to 1, so setNewData
                // replaces the rows even when the list is null. After a load-more it is 2 or more,
                // so a non-null list is appended.
                if (PAGE == 1) {
                    transferRecordAdapter.setNewData(entity.list);
                } else if (entity.list != null) {
                    transferRecordAdapter.addData(entity.list);
                }
                break;
            case 10052: // 转账记录错误
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Example: loading page 3 fails, PAGE drops back to 2, and the next load-more asks
                // for page 3 again. Page 1 is never lowered.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so handleMessage sees the page that was asked for when the
        // reply arrives.
        PAGE++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page; the 10051 reply then replaces the list
        // instead of appending.
        PAGE = 1;
        getData();
    }

    private void getData() {
        switch (type) {
            case 1:
                mPresenter.getVipTransferList(Message.obtain(this), PAGE);
                break;
            case 2:
                mPresenter.getAllianceTransferList(Message.obtain(this), PAGE);
                break;
        }
    }
}
