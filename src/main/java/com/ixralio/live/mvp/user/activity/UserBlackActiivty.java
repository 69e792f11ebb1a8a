/*
 * Shows the user's blacklist as a paged list and lets each entry be removed. Paging works through
 * the shared PAGE field: refresh resets it to 1, load-more raises it, and the reply either
 * replaces or appends rows. It is stepped back when a reply carries no data. Tapping a row's
 * remove button sends that user's id to the presenter, with the row position packed into the
 * message. The reply then removes that row from the adapter.
 */
package com.ixralio.live.mvp.user.activity;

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
import com.ixralio.live.mvp.user.adapter.BlackAdapter;
import com.ixralio.live.mvp.user.entity.UserBlackEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/***
 *我的黑名单
 */
public class UserBlackActiivty extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.black_recyclerview)
    RecyclerView blackRecyclerview;
    @BindView(R.id.black_smart_layout)
    SmartRefreshLayout blackSmartLayout;

    /**
     * 1-based page of the last request. The reply handler compares it with 1 to decide between
     * replacing and appending.
     */
    private int PAGE = 1;
    BlackAdapter blackAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        View emptyView = new CurrencyEmptyView(this,R.mipmap.ic_black_null,"您的黑名单空空如也~~");

        blackSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        blackRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        blackAdapter = new BlackAdapter();

        // Child clicks inside rows come to onItemChildClick, which handles the remove button.
        blackAdapter.setOnItemChildClickListener(this);

        blackAdapter.setEmptyView(emptyView);

        blackRecyclerview.setAdapter(blackAdapter);

        // The initial request goes out with PAGE at 1.
        queryBlack();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_black;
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
            case 10013:
                UserBlackEntity userBlackEntity = (UserBlackEntity) msg.obj;
                blackSmartLayout.finishRefresh();
                // is_page 0 closes load-more for good. Any other value only ends the current load.
                if(userBlackEntity.is_page ==0){
                    blackSmartLayout.finishLoadMoreWithNoMoreData();
                }else{
                    blackSmartLayout.finishLoadMore();
                }
                // Page 1, from the first load or a refresh, replaces the rows. Later pages are
                // appended.
                if(PAGE == 1){
                     blackAdapter.setNewData(userBlackEntity.list);
                }else{
                     blackAdapter.addData(userBlackEntity.list);
                }

                break;
            case 10015:
                blackSmartLayout.finishRefresh();
                blackSmartLayout.finishLoadMore();

                // On this branch, load-more's increment is undone. For example, PAGE 3 goes back
                // to 2, so the next load-more retries page 3.
                if(PAGE>1){
                    PAGE -=1;
                }
                break;
            case 10014:
                // objs[0] is the row position that onItemChildClick packed into the message when
                // the remove request was sent.
                int position = (int) msg.objs[0];
                if(blackAdapter!=null)
                     blackAdapter.remove(position);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        PAGE++;
        queryBlack();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        PAGE = 1;
        queryBlack();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.user_tv_removeblack://移除黑名单
                // Sends the userId of the tapped row's entry. The position travels inside the
                // message so the reply knows which row to drop.
                mPresenter.delFriendBackz(Message.obtain(this,new Object[]{position}),((UserBlackEntity.ListBean)blackAdapter.getItem(position)).userId);
                break;
        }
    }

    /***
     * 查询黑名单
     */
    private void queryBlack(){
        // Replies come back to handleMessage with the entity in msg.obj.
        mPresenter.queryBlackAry(Message.obtain(this),PAGE);
    }
}
