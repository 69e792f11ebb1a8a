/*
 * Lists followed users page by page in a pull-to-refresh list and lets the user toggle push
 * notifications for each entry. Refresh resets PAGE to 1 and load-more increments it; both then
 * call query. The presenter answers through handleMessage, which fills or appends the list, ends
 * the refresh and load indicators, and rolls PAGE back on failure. Tapping an item requests the
 * opposite of its is_close_push_msg value. Only a success reply flips the local flag and redraws
 * that row.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.tool.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.adapter.PushLiveSeittingAdapter;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class PushLiveSettingActivity extends MyBaseActivity<CommonPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.fans_recyclerview)
    RecyclerView fansRecyclerview;
    @BindView(R.id.fans_smart_layout)
    SmartRefreshLayout fansSmartLayout;
    private PushLiveSeittingAdapter fansFollowAdapter;
    /**
     * One-based page number shared by query and handleMessage; it decides whether a result
     * replaces or extends the list.
     */
    int PAGE = 1;
    CurrencyEmptyView currencyEmptyView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_follow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_follow_nll, "您还没有关注主播哦!");
        fansSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        fansRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator animator = (DefaultItemAnimator) fansRecyclerview.getItemAnimator();
        // Turns off change animations so that notifyItemChanged after a toggle redraws the row
        // without a crossfade; the cast assumes the RecyclerView still has its default animator.
        animator.setSupportsChangeAnimations(false);
        fansFollowAdapter = new PushLiveSeittingAdapter();
        fansFollowAdapter.setOnItemClickListener(this);
        fansFollowAdapter.setEmptyView(currencyEmptyView);
        fansRecyclerview.setAdapter(fansFollowAdapter);
        query();
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10009:
                FansFollowAryEntity fansFollowAryEntity = (FansFollowAryEntity) msg.obj;
                // The layout field is null once the bindings are cleared, so a reply arriving
                // after that is dropped.
                if (fansSmartLayout == null) {
                    return;
                }
                fansSmartLayout.finishRefresh();
                // An isPage of 0 ends loading with no more data, so further load-more is shut off.
                if (fansFollowAryEntity.isPage == 0) {
                    fansSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fansSmartLayout.finishLoadMore();
                }
                // Relies on PAGE still holding the requested page: a reply to page 1 replaces the
                // list, and any later page is appended.
                if (PAGE == 1) {
                    fansFollowAdapter.setNewData(fansFollowAryEntity.list);
                } else {
                    fansFollowAdapter.addData(fansFollowAryEntity.list);
                }
                break;
            case 10010:
                if (fansSmartLayout == null) {
                    return;
                }
                fansSmartLayout.finishRefresh();
                fansSmartLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; for example, if page 3 fails, PAGE becomes 2 and the next load-more
                // requests 3.
                if (PAGE > 1) {
                    PAGE = PAGE - 1;
                }
                break;
            case 10011:
                ToastUtils.showShort("设置成功");
                // msg.obj carries the adapter position that onItemClick passed to
                // compilePushFollow.
                int position = (int) msg.obj;
                // Flips the flag locally once the change has been accepted: 0 becomes 1, and any
                // other value becomes 0.
                int is_close = ((FansFollowAryEntity.ListBean) fansFollowAdapter.getItem(position)).is_close_push_msg == 0 ? 1 : 0;
                ((FansFollowAryEntity.ListBean) fansFollowAdapter.getItem(position)).is_close_push_msg = is_close;
                fansFollowAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Requests the inverse of the current flag, so an is_close_push_msg of 0 sends "1"; the
        // row itself doesn't change until the 10011 reply.
        String state = ((FansFollowAryEntity.ListBean) fansFollowAdapter.getItem(position)).is_close_push_msg == 0 ? "1" : "0";
        mPresenter.compilePushFollow(Message.obtain(this), position, ((FansFollowAryEntity.ListBean) fansFollowAdapter.getItem(position)).userId, state);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++PAGE;
        query();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE = 1;
        query();
    }

    private void query() {
        mPresenter.queryPushFollow(Message.obtain(this), this.PAGE);
    }
}
