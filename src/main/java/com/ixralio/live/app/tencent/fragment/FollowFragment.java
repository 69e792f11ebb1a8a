/*
 * Shows the current user's follow list with paging and opens a chat when a row is tapped. Every
 * request goes through MessagePresenter.queryFollowAry with the page, type "2" and the user id.
 * The presenter replies through handleMessage: code 8000 carries a page of results and code 9000
 * signals failure. mFollowPage holds the page last asked for. Refresh resets it to 1, load-more
 * raises it before sending, and a failure undoes that rise.
 */
package com.ixralio.live.app.tencent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.app.tencent.presenter.MessagePresenter;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.adapter.FollowAdapter;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 关注
 */

public class FollowFragment extends MyBaseFragment<MessagePresenter>
        implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.follow_recyclerView)
    RecyclerView followRecyclerView;

    @BindView(R.id.follow_smartLayout)
    SmartRefreshLayout followSmartLayout;

    private FollowAdapter followAdapter;

    /**
     * Decides whether the next result replaces the list (page 1) or is appended to it (any later
     * page).
     */
    private int mFollowPage = 1;


    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_follow, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {
        // The adapter must exist before the first request goes out, so a quick response has
        // somewhere to go.
        initView();
        followSmartLayout
                .setOnLoadMoreListener(this)
                .setOnRefreshListener(this);
        // First page of follows; type "2" and the user id are sent the same way by refresh and
        // load-more.
        mPresenter.queryFollowAry(Message.obtain(this), ApiUtils.getBodyMap(
                "page", mFollowPage + ""
                        .trim(),
                "type", "2",
                "u_id", UserHelper.getUserID()
        ));
    }

    @Override
    public MessagePresenter obtainPresenter() {
        return new MessagePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    private void initView() {
        followAdapter = new FollowAdapter();
        followAdapter.setOnItemClickListener(this);

        followRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        followRecyclerView.setAdapter(followAdapter);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        dismissDialog();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 8000://关注列表
                FansFollowAryEntity data = (FansFollowAryEntity) msg.obj;
                followSmartLayout.finishRefresh();
                // isPage 0 means the server has no further pages, so the load-more footer switches
                // to its no-more-data state.
                if (data.isPage == 0) {
                    followSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    followSmartLayout.finishLoadMore();
                }

                // Page 1 replaces the list, which covers the first load and any refresh; later
                // pages append. For example, after two load-mores the page is 3, so the data is
                // appended.
                if (mFollowPage == 1) {
                    followAdapter.setNewData(data.list);
                } else {
                    followAdapter.addData(data.list);
                }
                break;
            case 9000:
                try {
                    followSmartLayout.finishRefresh();
                    followSmartLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Undoes the increment made in onLoadMore so the failed page is asked for again.
                // For example, if page 3 fails the counter goes back to 2, and the next load-more
                // requests 3 again; page 1 never drops below 1.
                if (mFollowPage > 1) {
                    mFollowPage--;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // The counter rises before the request is sent; handleMessage lowers it again if the
        // request fails.
        mFollowPage++;
        mPresenter.queryFollowAry(Message.obtain(this), ApiUtils.getBodyMap(
                "page", mFollowPage + ""
                        .trim(),
                "type", "2",
                "u_id", UserHelper.getUserID()
        ));
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the whole list instead of being appended to
        // it.
        mFollowPage = 1;
        mPresenter.queryFollowAry(Message.obtain(this), ApiUtils.getBodyMap(
                "page", mFollowPage + ""
                        .trim(),
                "type", "2",
                "u_id", UserHelper.getUserID()
        ));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FansFollowAryEntity.ListBean entity = followAdapter.getItem(position);
        // Opens a chat with the followed user in this row, passing that user's nickname, id and
        // avatar URL.
        ChatActivity.startActivity(getActivity(), entity.nickName, entity.userId, entity.headUrl);

    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void showMessage(String s) {
    }
}
