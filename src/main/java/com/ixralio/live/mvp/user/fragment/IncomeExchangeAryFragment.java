/*
 * Lists exchange records page by page with pull-to-refresh and load-more. It switches to a
 * separate empty-state layout when the first page has no rows. initData wires the listeners and
 * adapter and requests page 1. onRefresh and onLoadMore adjust PAGE and call queryExchangeAnnal,
 * and the presenter answers in handleMessage with code 10018 or 10019. PAGE is public, so other
 * code can change which page the next query asks for.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.ExchangeAnnalAdapter;
import com.ixralio.live.mvp.user.entity.ExchangAnnaleEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class IncomeExchangeAryFragment extends MyBaseFragment<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {

    ExchangeAnnalAdapter exchangeAnnalAdapter;
    @BindView(R.id.income_lv_annalnull)
    LinearLayout incomeLvAnnalnull;
    @BindView(R.id.income_recyclerview)
    RecyclerView incomeRecyclerview;
    @BindView(R.id.income_smart_layout)
    SmartRefreshLayout incomeSmartLayout;
    /**
     * Page of the latest request; stepped back on 10019 so a repeated load-more asks for the same
     * page.
     */
    public int PAGE = 1;

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_income_exchange, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        incomeSmartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        exchangeAnnalAdapter = new ExchangeAnnalAdapter();
        incomeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(2));
        incomeRecyclerview.setAdapter(exchangeAnnalAdapter);
        queryExchangeAnnal();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10018:
                ExchangAnnaleEntity entity = (ExchangAnnaleEntity) msg.obj;
                incomeSmartLayout.finishRefresh();
                // is_page 0 puts the footer into its no-more-data state instead of only ending the
                // load-more animation.
                if (entity.is_page == 0) {
                    incomeSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    incomeSmartLayout.finishLoadMore();
                }
                // Only the first page chooses between the list and the empty layout. A null or
                // empty page 1 hides the refresh layout itself and shows incomeLvAnnalnull.
                if (PAGE == 1) {
                    if (entity.list == null || entity.list.size() == 0) {
                        incomeSmartLayout.setVisibility(View.GONE);
                        incomeLvAnnalnull.setVisibility(View.VISIBLE);
                    } else {
                        incomeSmartLayout.setVisibility(View.VISIBLE);
                        incomeLvAnnalnull.setVisibility(View.GONE);
                        exchangeAnnalAdapter.setNewData(entity.list);
                    }

                } else {
                    // Later pages append to the rows already shown and never change which layout
                    // is visible.
                    exchangeAnnalAdapter.addData(entity.list);
                }
                break;
            case 10019:
                incomeSmartLayout.finishRefresh();
                incomeSmartLayout.finishLoadMore();
                // Example: a load-more from page 2 sets PAGE to 3; if 10019 follows, PAGE returns
                // to 2.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    /**
     * Sends the request for the current PAGE without changing it; the two listeners set PAGE
     * beforehand.
     */
    public void queryExchangeAnnal() {
        mPresenter.queryExchangeAnnal(Message.obtain(this), PAGE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PAGE++;
        queryExchangeAnnal();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PAGE = 1;
        queryExchangeAnnal();
    }
}
