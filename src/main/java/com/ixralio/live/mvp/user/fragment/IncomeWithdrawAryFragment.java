/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more, and an empty
 * placeholder when the first page has no records. initData wires the refresh layout and adapter,
 * then requests page PAGE through the presenter. The presenter's reply arrives in handleMessage:
 * what 10023 carries a page, and what 10024 ends both spinners. The PAGE field is shared by
 * onRefresh, onLoadMore and the failure branch, so it names the page of the request in flight.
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
import com.ixralio.live.mvp.user.adapter.WithdrawAnnalAdapter;
import com.ixralio.live.mvp.user.entity.WithdrawAnnaleEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class IncomeWithdrawAryFragment extends MyBaseFragment<UserPresenter>
        implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.income_lv_annalnull)
    LinearLayout incomeLvAnnalnull;
    @BindView(R.id.income_recyclerview)
    RecyclerView incomeRecyclerview;
    @BindView(R.id.income_smart_layout)
    SmartRefreshLayout incomeSmartLayout;


    WithdrawAnnalAdapter withdrawAnnalAdapter ;
    /**
     * The page number is 1-based; page 1 replaces the adapter's data and later pages are appended.
     */
    public int PAGE = 1 ;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_income_exchange, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are attached before the first query, so refresh and load-more work from the
        // first frame.
        incomeSmartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        withdrawAnnalAdapter = new WithdrawAnnalAdapter() ;
        incomeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(2));
        incomeRecyclerview.setAdapter(withdrawAnnalAdapter);
        // The first request uses PAGE as it stands, which is 1 on a fresh fragment.
        queryExchangeAnnal();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what){
            case 10023:{
                // message.obj is cast to WithdrawAnnaleEntity; a reply of another type would throw
                // here.
                WithdrawAnnaleEntity infoentity = (WithdrawAnnaleEntity) message.obj;
                // Refresh is always finished, since this response may answer either a
                // pull-to-refresh or the load from initData.
                incomeSmartLayout.finishRefresh();
                // An is_page of 0 puts the layout into its no-more-data state, so pulling up stops
                // requesting pages until a refresh.
                if(infoentity.is_page==0)
                    incomeSmartLayout.finishLoadMoreWithNoMoreData();
                else
                    incomeSmartLayout.finishLoadMore();
                // On page 1 an empty or null list hides the refresh layout and shows the
                // placeholder, and a non-empty list replaces earlier data.
                if(  PAGE==1 ) {
                    if(infoentity.list == null || infoentity.list.size() == 0){
                        incomeSmartLayout.setVisibility(View.GONE);
                        incomeLvAnnalnull.setVisibility(View.VISIBLE);
                    }else {
                        incomeSmartLayout.setVisibility(View.VISIBLE);
                        incomeLvAnnalnull.setVisibility(View.GONE);
                        withdrawAnnalAdapter.setNewData(infoentity.list);
                    }
                }
                else {
                    // Later pages are appended after the rows already shown.
                    withdrawAnnalAdapter.addData(infoentity.list);
                }

            }break;
            // On failure both spinners stop and a load-more's increment is undone, for example
            // PAGE 4 back to 3, so the next pull-up asks for page 4 again, while a failed refresh
            // leaves PAGE at 1.
            case 10024:{
                incomeSmartLayout.finishRefresh();
                incomeSmartLayout.finishLoadMore();
                if(PAGE>1) PAGE--;
            }break;
        }
    }

    public void queryExchangeAnnal(){
        try{
        // An exception thrown by the presenter call is printed and not rethrown, so the refresh or
        // load-more callback that started it still returns normally.
        mPresenter.queryWithdyawAnnale(Message.obtain(this),PAGE);}catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incrementing first lets handleMessage see that this reply belongs to a later page and
        // append it.
        PAGE++ ;
        queryExchangeAnnal();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the reply replace the list and recheck the empty state.
        PAGE = 1 ;
        queryExchangeAnnal();
    }
}
