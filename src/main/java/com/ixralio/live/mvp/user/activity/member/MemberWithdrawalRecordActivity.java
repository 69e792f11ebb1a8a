/*
 * Shows a paged list of withdrawal records for account type 1 or 2, with pull-to-refresh and
 * load-more. `PAGE` is shared state: refresh resets it to 1, load-more increments it, and
 * `getData` sends it to the presenter call chosen by `type`. `handleMessage` replaces the list for
 * page 1 and appends otherwise, and on failure it steps `PAGE` back. Tapping a record opens its
 * detail screen with the record id and the same type.
 */
package com.ixralio.live.mvp.user.activity.member;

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
import com.ixralio.live.mvp.user.adapter.CashRecordAdapter;
import com.ixralio.live.mvp.user.entity.CashRecordEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 首页-会员中心-提现记录
 */
public class MemberWithdrawalRecordActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.fragment_cash_record_smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.fragment_cash_record_recyclerview)
    RecyclerView recyclerview;
    /**
     * Page most recently requested, starting at 1; replies are interpreted against it, so it must
     * not change between a request and its reply.
     */
    private int PAGE = 1;
    CashRecordAdapter cashRecordAdapter;
    private int type;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MemberWithdrawalRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        smartLayout.setOnLoadMoreListener(this)
                .setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerItemDecoration.VerticalItemDecoration(8, true);
        recyclerview.addItemDecoration(itemDecoration);
        // The empty view appears when a reply leaves the adapter with no items.
        cashRecordAdapter = new CashRecordAdapter(2);
        CurrencyEmptyView currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "暂时没有您的提现申请记录");
        cashRecordAdapter.setEmptyView(currencyEmptyView);
        cashRecordAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(cashRecordAdapter);
        // Loads page 1 once the adapter is attached.
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Success reply carrying one page of records.
            case 10044:
                CashRecordEntity cashRecordEntity = (CashRecordEntity) msg.obj;
                // The binding nulls `smartLayout` on unbind, so a reply arriving after that is
                // dropped.
                if (null == smartLayout) return;
                smartLayout.finishRefresh();
                // `is_page` 0 marks the last page and disables further load-more; any other value
                // keeps it on.
                if (cashRecordEntity.is_page == 0)
                    smartLayout.finishLoadMoreWithNoMoreData();
                else
                    smartLayout.finishLoadMore();
                // Page 1 replaces the list, which is how refresh discards old rows; later pages
                // are appended.
                if (PAGE == 1) {
                    cashRecordAdapter.setNewData(cashRecordEntity.list);
                } else {
                    cashRecordAdapter.addData(cashRecordEntity.list);
                }
                break;
            // Failure reply: stops both indicators and undoes the page step.
            case 10045:
                if (null == smartLayout) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Rolls back the increment from `onLoadMore` so the next load-more asks for the
                // same page again; for example, if page 3 fails, `PAGE` returns to 2 and the retry
                // requests 3 again. It never goes below 1.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_cash_record;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CashRecordEntity.ListBean entity = (CashRecordEntity.ListBean) cashRecordAdapter.getItem(position);
        // Opens the detail screen with the record id and the current type.
        VipCashRecordInfoActivity.startActivity(this, entity.id,type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the failure reply must undo it.
        PAGE += 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE = 1;
        getData();
    }

    private void getData() {
        // As with the withdraw screen, a type other than 1 or 2 sends no request.
        switch (type) {
            case 1:
                mPresenter.queryUserVipRecord(Message.obtain(this), PAGE);
                break;
            case 2:
                mPresenter.queryAllianceRecord(Message.obtain(this), PAGE);
                break;
        }
    }
}
