/*
 * Shows two stacked lists inside a pull-to-refresh layout: a two-column grid of anchors and a
 * paged vertical list of dynamics. initData sets up both adapters and their click handlers, then
 * asks the LivePresenter for both lists. Results come back to handleMessage keyed by message.what,
 * which fills, appends to or hides each group. PAGE is the shared cursor: refresh resets it to 1,
 * load-more increments it before querying, and a failed dynamics query steps it back. Events under
 * the "event_dynamic" tag patch single rows in place, so changes made on other screens show
 * without a reload.
 */
package com.ixralio.live.mvp.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventDynamic;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.adapter.AnchorLiveingAdapter;
import com.ixralio.live.mvp.common.entity.AnchorLiveingEntity;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.dynamic.adapter.DynamicAdapter;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;
import com.ixralio.live.mvp.dynamic.view.DynamicMoreView;
import com.ixralio.live.mvp.dynamic.view.DynamicShareDialog;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.PlayerReportView;
import com.ixralio.live.mvp.live.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 关注动态列表
 */
public class AttentionAllFragment extends MyBaseFragment<LivePresenter> implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.attention_liveing_recyclerview)
    RecyclerView attentionLiveingRecyclerview;
    @BindView(R.id.attention_lv_liveinggroup)
    LinearLayout attentionLvLiveinggroup;
    @BindView(R.id.attention_sleep_recyclerview)
    RecyclerView attentionSleepRecyclerview;
    @BindView(R.id.attention_lv_sleepGroup)
    LinearLayout attentionLvSleepGroup;
    @BindView(R.id.fans_smart_layout)
    SmartRefreshLayout fansSmartLayout;

    /**
     * One-based page of the dynamics list. When a reply arrives while PAGE is 1 it replaces the
     * list; at higher values it is appended. Refresh, load-more, the reload event and the rollback
     * in handleMessage all read or change it.
     */
    int PAGE = 1;
    AnchorLiveingAdapter anchorLiveingAdapter;
    DynamicAdapter dynamicAdapter;
    DynamicShareDialog dynamicShareDialog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attention_all, container, false);
    }

    @Subscriber(tag = "event_dynamic")
    public void eventDynamic(EventDynamic eventDynamic) {
        int postion = eventDynamic.postion;
        // eventType 10000 reloads from page 1 whatever the status is. Every other type applies
        // only when status equals 11141123, the same value this fragment passes to DynamicAdapter
        // and DynamicInfoActivity, so events carrying another status are ignored here.
        if (eventDynamic.eventType == 10000) {
            PAGE = 1;
            queryDynamicAry();
            return;
        }

        if (eventDynamic.status != 11141123) return;

        // postion is used directly as an index into dynamicAdapter's current data, so it must
        // still point at the row the event was raised for.
        switch (eventDynamic.eventType) {
            case 10001://关注
                dynamicAdapter.getItem(postion).is_follow = eventDynamic.is_follow;
                dynamicAdapter.notifyItemChanged(postion);
                break;
            case 10002://点赞
                dynamicAdapter.getItem(postion).like_count = eventDynamic.like_count;
                dynamicAdapter.getItem(postion).is_like = eventDynamic.is_like;
                dynamicAdapter.notifyItemChanged(postion);
                break;
            case 10003://评论
                dynamicAdapter.getItem(postion).comment_count = eventDynamic.comment_count;
                dynamicAdapter.notifyItemChanged(postion);
                break;
            case 10004://删除
                dynamicAdapter.remove(postion);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Two columns, so for example five live anchors fill three rows.
        attentionLiveingRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        anchorLiveingAdapter = new AnchorLiveingAdapter();
        anchorLiveingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opening a live room needs a login. A logged-out tap opens the login screen instead,
            // and the item is never read.
            if (anchorLiveingAdapter == null) return;
            if (UserHelper.isLogin()) {
                AnchorLiveingEntity anchorLiveingEntity = anchorLiveingAdapter.getItem(position);
                LivePlayerActivity.startActivity(getActivity(), anchorLiveingEntity.roomId, anchorLiveingEntity.converPicUrl, "20000");
            } else {
                ArtUtils.startActivity(LoginActivity.class);
            }
        });
        attentionLiveingRecyclerview.setAdapter(anchorLiveingAdapter);
        attentionSleepRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) attentionSleepRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        attentionSleepRecyclerview.addItemDecoration(new RecyclerItemDecoration.DynamicItemDecoration(5));
        dynamicAdapter = new DynamicAdapter(11141123);
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens the detail screen with false. The comment-count tap below passes
            // true with otherwise identical arguments.
            DynamicInfoActivity.startActivity(getActivity(), position, false, dynamicAdapter.getItem(position).d_id, 11141123);
        });
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.dynamic_iv_icon://头像
                    HomePageActivity.Companion.startActivity(getActivity(), dynamicAdapter.getItem(position).u_id, false);
                    break;
                case R.id.dynamic_tv_attention://关注
                    // The current follow state is sent as it is. When the reply comes back as
                    // 10021, is_follow is flipped locally and not read from the response.
                    mPresenter.compieFollow(Message.obtain((AttentionAllFragment) this), position, dynamicAdapter.getItem(position).is_follow, dynamicAdapter.getItem(position).u_id);
                    break;
                case R.id.dynamic_iv_more://更多
                    new DynamicMoreView(getActivity(), () -> {
                        // The author's u_id travels in the message objs, so the report view opened
                        // for 10014 knows which user it concerns.
                        mPresenter.queryReport(Message.obtain((AttentionAllFragment) this, new Object[]{dynamicAdapter.getItem(position).u_id}), ApiUtils.getBodyMap());
                    }).showAtLocation(fansSmartLayout, Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.dynamic_iv_delete://删除
                    new PromptDialog()
                            .setTitle("温馨提示")
                            .setContent("是否删除当前动态？")
                            .setDimAmount(0.7f)
                            .setPromptListener(i -> {
                                // Only the listener value 2000 goes on to delete. Any other value
                                // leaves the item in place.
                                if (i == 2000) {
                                    mPresenter.deleteDynamic(Message.obtain(AttentionAllFragment.this), position, dynamicAdapter.getItem(position).d_id);
                                }
                            })
                            .show(getChildFragmentManager(), PromptDialog.class.getSimpleName());
                    break;
                case R.id.dynamic_tv_like://点赞
                    // The position goes in objs[0] because the 10038 reply uses obj for the server
                    // JSON.
                    mPresenter.addDynamicLike(Message.obtain(AttentionAllFragment.this, new Object[]{position}), dynamicAdapter.getItem(position).d_id);
                    break;
                case R.id.dynamic_tv_contentnumber://评论
                    DynamicInfoActivity.startActivity(getActivity(), position, true, dynamicAdapter.getItem(position).d_id, 11141123);
                    break;
                case R.id.dynamic_iv_share://分享
                    // The share dialog is created once and then reused. Each tap sets the tapped
                    // item on it before showing.
                    if (dynamicShareDialog == null) dynamicShareDialog = new DynamicShareDialog();
                    dynamicShareDialog.setShareBean(dynamicAdapter.getItem(position));
                    dynamicShareDialog.show(getChildFragmentManager(), DynamicShareDialog.class.getSimpleName());
                    break;
            }
        });
        attentionSleepRecyclerview.setAdapter(dynamicAdapter);
        fansSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        // First load of both lists, with PAGE still at 1.
        queryAnchorLiveing();
        queryDynamicAry();
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // The paired codes belong to one request each: 10030/10031 for the live anchors and
        // 10036/10037 for the dynamics. The second code of each pair clears the group or rolls
        // back the page.
        switch (message.what) {
            case 10030://查询关注正在直播
                List<AnchorLiveingEntity> list = (List<AnchorLiveingEntity>) message.obj;
                // A null or empty list hides the live group and clears the grid, exactly as 10031
                // does.
                if (list != null && list.size() > 0) {
                    attentionLvLiveinggroup.setVisibility(View.VISIBLE);
                    anchorLiveingAdapter.setNewData(list);
                } else {
                    attentionLvLiveinggroup.setVisibility(View.GONE);
                    anchorLiveingAdapter.setNewData(new ArrayList<>());
                }
                break;
            case 10031://查询关注正在直播
                attentionLvLiveinggroup.setVisibility(View.GONE);
                anchorLiveingAdapter.setNewData(new ArrayList<>());
                break;
            case 10036://获取关注动态列表
                attentionLvSleepGroup.setVisibility(View.VISIBLE);
                DynamicEntity dynamicEntity = (DynamicEntity) message.obj;
                fansSmartLayout.finishRefresh();
                // isPage 0 marks the last page and turns off further load-more. The refresh
                // spinner is stopped whichever way this goes.
                if (dynamicEntity.isPage == 0) {
                    fansSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fansSmartLayout.finishLoadMore();
                }
                // The group was made visible above, so an empty first page hides it again. Later
                // pages only append and never hide it.
                if (PAGE == 1) {
                    if (dynamicEntity.list.size() > 0) {
                        attentionLvSleepGroup.setVisibility(View.VISIBLE);
                    } else {
                        attentionLvSleepGroup.setVisibility(View.GONE);
                    }
                    dynamicAdapter.setNewData(dynamicEntity.list);
                } else {
                    dynamicAdapter.addData(dynamicEntity.list);
                }
                break;
            case 10037://获取关注动态列表
                fansSmartLayout.finishRefresh();
                fansSmartLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the next attempt asks for the same page.
                // For example, a failure at PAGE 3 returns it to 2, and the next load-more
                // requests 3 again. Page 1 is never decremented.
                if (PAGE > 1) PAGE--;
                break;
            case 10021://关注用户
                int postion = (int) message.obj;
                // The state is toggled locally: "0" becomes "1", and any other value becomes "0".
                dynamicAdapter.getItem(postion).is_follow = dynamicAdapter.getItem(postion).is_follow.equals("0") ? "1" : "0";
                dynamicAdapter.notifyItemChanged(postion);
                break;
            case 10038://添加动态点赞
                JsonElement jsonElement = (com.google.gson.JsonElement) message.obj;
                int position = (int) message.objs[0];
                // is_like is taken from the response, and like_count is moved one step toward it.
                // "0" decrements and any other value increments, so a count of 7 with is_like "1"
                // becomes 8.
                dynamicAdapter.getItem(position).is_like = JsonUtil.getString(jsonElement.toString(), "is_like");
                int like_count = dynamicAdapter.getItem(position).like_count;
                if (dynamicAdapter.getItem(position).is_like.equals("0")) {
                    like_count--;
                } else {
                    like_count++;
                }
                dynamicAdapter.getItem(position).like_count = like_count;
                dynamicAdapter.notifyItemChanged(position);
                break;
            case 10039://删除动态
                int position1 = (int) message.obj;
                dynamicAdapter.remove(position1);
                break;
            case 10014://举报
                // objs[0] is the u_id attached when the report was requested. obj is the list
                // handed to the report view.
                String userId = (String) message.objs[0];
                new PlayerReportView(getActivity(), true, "4", userId, (List) message.obj)
                        .showAtLocation(fansSmartLayout, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the query. A 10037 reply steps it back.
        PAGE++;
        queryDynamicAry();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads both lists and restarts dynamics at page 1, so the reply replaces the
        // list.
        PAGE = 1;
        queryAnchorLiveing();
        queryDynamicAry();
    }

    private void queryAnchorLiveing() {
        mPresenter.queryAnchorLiveing(Message.obtain(this));
    }

    private void queryDynamicAry() {
        // Sends the current PAGE. The reply arrives in handleMessage as 10036 or 10037.
        mPresenter.queryFollowDynamicAry(Message.obtain((AttentionAllFragment) this), PAGE);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
