/*
 * Shows the union's total earnings and tips, plus a paged list of union records with
 * pull-to-refresh and load-more. setData stores the totals entity, and initData wires the refresh
 * layout and adapter, shows those totals, then requests the current page through the presenter.
 * Results come back asynchronously in handleMessage: what 10026 carries a page of records, and
 * what 10027 ends both spinners. The PAGE field is shared by onRefresh, onLoadMore and the failure
 * branch, so it always names the page of the request in flight.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixralio.live.mvp.user.adapter.UnionAnnalAdapter;
import com.ixralio.live.mvp.user.entity.IncomeUnionAnnaleEntity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/***
 * 家族
 */
public class IncomeUnionFragment extends MyBaseFragment<UserPresenter>
        implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.income_tv_allmoney)
    TextView incomeTvAllmoney;
    @BindView(R.id.income_tv_uniontips)
    TextView incomeTvUnionTips;
    @BindView(R.id.income_lv_annalnull)
    LinearLayout incomeLvAnnalnull;
    @BindView(R.id.income_recyclerview)
    RecyclerView incomeRecyclerview;
    @BindView(R.id.income_smart_layout)
    SmartRefreshLayout incomeSmartLayout;


    UnionAnnalAdapter unionAnnalAdapter ;
    /**
     * Filled by setData; it may still be null when initData runs, and setUnionInfo then does
     * nothing.
     */
    UserMoneyEntity userMoneyEntity ;

    /**
     * The page number is 1-based; handleMessage reads it to decide whether a response replaces the
     * list (page 1) or is appended (later pages).
     */
    public int PAGE = 1 ;

    @Override
    public void setData(@Nullable Object data) {
        // A null argument is stored as null, but an object of any other type makes this cast throw
        // ClassCastException.
        userMoneyEntity= (UserMoneyEntity) data ;
    }
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_income_union, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both listeners are attached before the first query, so the user can refresh or load more
        // as soon as the view appears.
        incomeSmartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        unionAnnalAdapter= new UnionAnnalAdapter() ;
        incomeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(2));
        incomeRecyclerview.setAdapter(unionAnnalAdapter);
        // Shows the totals passed in through setData, then requests the first page of records.
        setUnionInfo(userMoneyEntity);
        // The first request uses PAGE as it stands, which is 1 on a fresh fragment.
        queryAnnal();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    public void setUnionInfo(UserMoneyEntity datainfo){
        if(datainfo==null) return;
        // The views can be null when no view is bound, for example before inflation or after
        // unbind, so the text is left unset then.
        if(incomeTvAllmoney==null || incomeTvUnionTips==null) return;
        incomeTvAllmoney.setText(datainfo.gh_total_earn);
        incomeTvUnionTips.setText(datainfo.gh_sy_tips);
    }


    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // This block treats message.obj as an IncomeUnionAnnaleEntity; a response with another
            // type would throw here.
            case 10026: {
                IncomeUnionAnnaleEntity infoentity = (IncomeUnionAnnaleEntity) message.obj;
                // Refresh is always finished, since the response may belong to either a
                // pull-to-refresh or the first page loaded in initData.
                incomeSmartLayout.finishRefresh();
                // An is_page of 0 puts the layout in its no-more-data state, so further pull-ups
                // stop triggering onLoadMore until a refresh resets it.
                if(infoentity.is_page==0)
                    incomeSmartLayout.finishLoadMoreWithNoMoreData();
                else
                    incomeSmartLayout.finishLoadMore();
                // On page 1 an empty or null list swaps the refresh layout for the empty
                // placeholder, and a non-empty list replaces the adapter's data, so a refresh
                // discards what was loaded earlier.
                if(  PAGE==1 ) {
                    if(infoentity.list == null || infoentity.list.size() == 0){
                        incomeSmartLayout.setVisibility(View.GONE);
                        incomeLvAnnalnull.setVisibility(View.VISIBLE);
                    }else {
                        incomeSmartLayout.setVisibility(View.VISIBLE);
                        incomeLvAnnalnull.setVisibility(View.GONE);
                        unionAnnalAdapter.setNewData(infoentity.list);
                    }
                }
                else {
                    // Pages after the first are appended as they arrive, for example page 2 after
                    // page 1.
                    unionAnnalAdapter.addData(infoentity.list);
                }
                }
                break;
            // This failure branch stops both spinners and undoes the increment from onLoadMore,
            // for example PAGE 3 back to 2, so the next load-more asks for page 3 again.
            case 10027:{
                incomeSmartLayout.finishRefresh();
                incomeSmartLayout.finishLoadMore();
                if(PAGE>1) PAGE--;
            }break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // PAGE is increased before the request so that handleMessage sees the page of this
        // response and appends instead of replacing.
        PAGE++ ;
        queryAnnal();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response replace the whole list and rechecks the empty state.
        PAGE = 1 ;
        queryAnnal();
    }

    public void queryAnnal(){
        // The message is obtained with this fragment as its target, which is how the presenter's
        // reply reaches handleMessage.
        mPresenter.queryUnionAnnal(Message.obtain(this),PAGE);
    }
}
