/*
 * Lists the user's recommendation records page by page in a pull-to-refresh list. The type passed
 * to startActivity selects one of three presenter requests in getMyRecommend. PAGE is the page
 * number shared by refresh, load-more and the reply handler. A reply for page 1 replaces the
 * adapter data and a later page is appended; the reply's is_page flag decides whether more pages
 * can still be loaded. The toolbar's right-hand title passes the same type on to
 * RecommendIncomeActivity.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.MyRecommendAdapter;
import com.ixralio.live.mvp.user.entity.MyRecommendEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 *     desc   : 我的推荐
 * </pre>
 */
public class MyRecommendActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.activity_my_recommend_smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.activity_my_recommend_rv)
    RecyclerView recyclerview;
    private MyRecommendAdapter adapter;
    /**
     * Page of the request in flight: it starts at 1, is reset to 1 on refresh, rises by one on
     * load-more, and is stepped back by the 10037 branch.
     */
    private int PAGE = 1;//第一页

    /**
     * Read from the launch intent, with 0 when the extra is missing; only 1, 2 and 3 pick a
     * request in getMyRecommend.
     */
    private int type = 0;

    public static void startActivity(Context context, int type){
        Intent intent = new Intent(context,MyRecommendActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        // Both swipe directions are routed to this activity's onRefresh and onLoadMore.
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(1, true));
        adapter = new MyRecommendAdapter();
        // The adapter shows this placeholder while its list is empty.
        CurrencyEmptyView view = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "当前暂时没有您的推荐明细");
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(this);
        recyclerview.setAdapter(adapter);
        getMyRecommend();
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
            /**
             * 请求成功
             */
            case 10036:
                // A failure comes as 10037: the spinner is stopped and a failed load-more gives
                // back the page it added.
                MyRecommendEntity entity = (MyRecommendEntity)msg.obj;
                //关闭刷新
                smartLayout.finishRefresh();
                // With is_page equal to 0 the footer closes as out of data and further load-more
                // swipes stop; any other value only ends the spinner.
                if (entity.is_page == 0) {
                    //没有分页的时候
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //设置关闭加载更多
                    smartLayout.finishLoadMore();
                }
                // PAGE still holds the requested page: for example, after one refresh and two
                // load-mores it is 3, so the list is appended.
                if (PAGE == 1) {
                    adapter.setNewData(entity.list);
                } else {
                    adapter.addData(entity.list);
                }
                break;
            case 10037:
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // On page 1 the count stays at 1; after a failed request for page 3 it drops to 2,
                // so the next swipe asks for 3 again.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    /**
     * 点击
     */
    @OnClick({R.id.toolbar_tv_right_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_right_title:
                RecommendIncomeActivity.startActivity(this, type);
                break;
        }
    }

    /**
     * item 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PAGE++;
        getMyRecommend();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so the reply handler replaces the list instead of appending to
        // it.
        PAGE = 1;
        getMyRecommend();
    }

    /**
     * 获取我的推荐信息
     */
    private void getMyRecommend(){
        // For any type other than 1, 2 or 3 no request is sent.
        switch (type){
            case 1:
                mPresenter.getMyRecommend(Message.obtain(this),PAGE);
                break;
            case 2:
                mPresenter.getMyVipRecommend(Message.obtain(this),PAGE);
                break;
            case 3:
                mPresenter.getMyAllianceRecommend(Message.obtain(this),PAGE);
                break;
        }
    }

}
