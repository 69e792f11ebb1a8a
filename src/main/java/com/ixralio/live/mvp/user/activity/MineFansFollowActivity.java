/*
 * Shows a paged list of either the fans or the followed users of the user whose id arrives in the
 * intent. The title and the empty-state message depend on whether that id matches the logged-in
 * user. initData reads the extras, wires the refresh layout and adapter, then issues the first
 * query. Refresh, load-more and the follow button each call the presenter with this activity as
 * the message target, and the results come back through handleMessage, keyed by message.what. PAGE
 * is shared state: the scroll callbacks change it before querying, handleMessage reads it to
 * choose between replacing and appending rows, and a failure rolls it back.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.user.adapter.FansFollowAdapter;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 我的   粉丝/关注 页面
 */
public class MineFansFollowActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.fans_recyclerview)
    RecyclerView fansRecyclerview;
    @BindView(R.id.fans_smart_layout)
    SmartRefreshLayout fansSmartLayout;
    /**
     * toolbar_title comes from the picture library's R class, so the layout must contain a
     * TextView with that id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;

    private FansFollowAdapter fansFollowAdapter;

    /**
     * These values are passed as the type extra and forwarded to queryFollowAry; initData treats
     * any type other than TYPE_FANS as the follow list.
     */
    public final static String TYPE_FANS = "1"; // 1 粉丝 2 关注 列表
    public final static String TYPE_FOLLOW = "2"; // 1 粉丝 2 关注 列表

    /**
     * Page number of the most recent request, starting at 1; handleMessage compares it with 1 to
     * decide whether a response replaces the list or extends it.
     */
    int PAGE = 1;

    private String mType = TYPE_FANS; // 默认为 粉丝

    private String mUserId = "";
    CurrencyEmptyView currencyEmptyView;

    /**
     * Both extras are read in initData without a default and compared with equals, so callers must
     * pass non-null strings.
     */
    public static void startActivity(Context cxt, String type, String userID) {
        Intent intent = new Intent(cxt, MineFansFollowActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userID", userID);
        cxt.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_fans_follow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mType = getIntent().getStringExtra("type");
        mUserId = getIntent().getStringExtra("userID");

        // Four combinations pick the title and empty view: fans or any other type, crossed with
        // whether userID equals the logged-in user's id. For example, type "2" with another user's
        // id gives 他的关注.
        if (mType.equals(TYPE_FANS)) {
            if (mUserId.equals(UserHelper.getUserID())) {
                toolbarTitle.setText("我的粉丝");
                currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_follow_nll, "您还没有任何粉丝的,赶快去直播吧！");
            } else {
                currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_follow_nll, "该用户还没有任何粉丝的,加个关注吧！");
                toolbarTitle.setText("他的粉丝");
            }
        } else {
            if (mUserId.equals(UserHelper.getUserID())) {
                toolbarTitle.setText("我的关注");
                currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_follow_nll, "您还没有关注任何主播哟~~");
            } else {
                toolbarTitle.setText("他的关注");
                currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_follow_nll, "该用户还没有关注任何主播哟~~");
            }
        }

        // Both scroll callbacks are this activity, so onRefresh and onLoadMore are what move PAGE.
        fansSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        fansRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        fansFollowAdapter = new FansFollowAdapter();
        fansFollowAdapter.setOnItemClickListener(this);
        fansFollowAdapter.setOnItemChildClickListener(this);
        // The adapter shows this view whenever the list it holds is empty.
        fansFollowAdapter.setEmptyView(currencyEmptyView);
        fansRecyclerview.setAdapter(fansFollowAdapter);

        // The first load runs with PAGE 1, so its response replaces the adapter data.
        query();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // The refresh indicator is stopped on every page response, and an isPage of 0 closes
            // load-more. A page-1 response replaces the rows and later pages append; for example,
            // after two load-mores PAGE is 3 and that page's list is added at the end.
            case 10002://粉丝/关注列表
                FansFollowAryEntity fansFollowAryEntity = (FansFollowAryEntity) message.obj;
                // A response can arrive after the views are unbound, so the handler returns
                // without touching them.
                if (fansSmartLayout == null)
                    return;
                fansSmartLayout.finishRefresh();
                if (fansFollowAryEntity.isPage == 0) {
                    fansSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fansSmartLayout.finishLoadMore();
                }
                if (PAGE == 1) {
                    fansFollowAdapter.setNewData(fansFollowAryEntity.list);
                } else {
                    fansFollowAdapter.addData(fansFollowAryEntity.list);
                }
                break;
            // On failure both indicators stop and a load-more's page increment is undone, so the
            // next scroll retries the same page; PAGE never goes below 1.
            case 10003://请求失败，回退页码
                if (fansSmartLayout == null)
                    return;
                fansSmartLayout.finishRefresh();
                fansSmartLayout.finishLoadMore();
                if (PAGE > 1) {
                    PAGE -= 1;
                }
                break;
            // objs carries the row position, the user id and the new follow state. The row is
            // updated only if it still holds that user, so a list replaced in the meantime is left
            // alone.
            case 10004: //关注、取消关注
                if (fansFollowAdapter == null)
                    return;
                int index = (int) message.objs[0];
                String userID = (String) message.objs[1];
                String isfollow = (String) message.objs[2];
                if (fansFollowAdapter.getItem(index) != null && fansFollowAdapter.getItem(index).userId.equals(userID)) {
                    fansFollowAdapter.getItem(index).is_follow = isfollow;
                    fansFollowAdapter.notifyItemChanged(index);
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Logged-out users go to the login screen. Otherwise the presenter receives the
            // position, the row's user id and its current follow state, and its answer comes back
            // as message 10004.
            case R.id.user_tv_attention: //关注按钮
                //判断是否登陆
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                } else {
                    mPresenter.compieFollow(Message.obtain(this,
                            new Object[]{position, fansFollowAdapter.getItem(position).userId, fansFollowAdapter.getItem(position).is_follow}));
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the profile page of the tapped row's user.
        HomePageActivity.Companion.startActivity(this, fansFollowAdapter.getItem(position).userId);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the query; handleMessage undoes this if the request fails.
        PAGE += 1;
        query();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so the response replaces the existing rows.
        PAGE = 1;
        query();
    }

    /**
     * 请求统一
     */
    private void query() {
        // Every list request sends the current PAGE along with the list type and user id taken
        // from the intent.
        mPresenter.queryFollowAry(Message.obtain(this),
                PAGE, mType, mUserId);
    }
}
