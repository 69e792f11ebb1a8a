/*
 * Shows one user's posts in a paged RecyclerView list, with like, follow, comment, share, report
 * and delete actions on each item. setData must supply the user id before initData runs, because
 * initData builds the list and adapter and then sends the first page request, which is skipped
 * while the id is empty. The presenter answers through handleMessage with a msg.what code, and
 * each code updates adapter items or the paging state. PAGE is shared by load-more, refresh events
 * and reply handling: it is raised before a request and lowered again when the request fails.
 * Events tagged "event_dynamic" from other screens update single items by their adapter position.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventDynamic;
import com.ixralio.live.app.event.EventDynamicNumber;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.dynamic.adapter.DynamicAdapter;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;
import com.ixralio.live.mvp.dynamic.presenter.DynamicPresenter;
import com.ixralio.live.mvp.dynamic.view.DynamicMoreView;
import com.ixralio.live.mvp.dynamic.view.DynamicShareDialog;
import com.ixralio.live.mvp.live.view.PlayerReportView;
import com.ixralio.live.mvp.live.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @说明: 我的动态 fragment
 */
public class MineDynamicFragment extends MyBaseFragment<DynamicPresenter> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.dynamic_recyclerview)
    RecyclerView dynamicRecyclerview;

    /**
     * Holds DynamicInfoEntity items; every handler casts getItem(position) to that type.
     */
    DynamicAdapter dynamicAdapter;
    DynamicShareDialog dynamicShareDialog;

    /**
     * The 1-based page last requested; a reply while it is 1 replaces the list, and any later page
     * appends to it.
     */
    int PAGE = 1;
    /**
     * While this is empty, queryDynamicAry sends nothing, so the list stays empty.
     */
    private String mUserID = "";

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_dynamic, container, false);
    }

    /**
     * Type 10000 reloads from page 1 whatever the status. Other types are applied only when status
     * is 11141122, the same value given to the adapter and to DynamicInfoActivity, so events meant
     * for other lists are ignored. The event's position must index this adapter's data.
     */
    @Subscriber(tag = "event_dynamic")
    public void eventDynamic(EventDynamic event) {
        int postion = event.postion;
        if (event.eventType == 10000) {
            PAGE = 1;
            queryDynamicAry();

        } else if (event.status == 11141122) {
            switch (event.eventType) {
                case 10001: //关注
                    ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).is_follow = event.is_follow;
                    dynamicAdapter.notifyItemChanged(postion);
                    break;
                case 10002: //点赞 直接改数量
                    ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).like_count = event.like_count;
                    ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).is_like = event.is_like;
                    dynamicAdapter.notifyItemChanged(postion);
                    break;
                case 10003: //刷新评论数量
                    ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).comment_count = event.comment_count;
                    dynamicAdapter.notifyItemChanged(postion);
                    break;
                case 10004: //删除动态
                    // This only drops the row; unlike the 10008 reply, no count event is posted.
                    dynamicAdapter.remove(postion);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化 RecyclerView
        dynamicRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) Objects.requireNonNull(dynamicRecyclerview.getItemAnimator())).setSupportsChangeAnimations(false);
        dynamicRecyclerview.addItemDecoration(new RecyclerItemDecoration.DynamicItemDecoration(5));
        //初始化 adapter
        dynamicAdapter = new DynamicAdapter(11141122);
        dynamicAdapter.setOnItemClickListener(this);
        dynamicAdapter.setOnItemChildClickListener(this);
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested.
        dynamicAdapter.setOnLoadMoreListener(this, dynamicRecyclerview);
        dynamicAdapter.setEmptyView(new CurrencyEmptyView(getActivity(), R.mipmap.ic_follow_nll, "动态空空如也~~~"));
        dynamicRecyclerview.setAdapter(dynamicAdapter);
        //获取 动态列表
        queryDynamicAry();
    }

    @Override
    public DynamicPresenter obtainPresenter() {
        return new DynamicPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a String, or the cast throws ClassCastException.
        mUserID = (String) data;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        DynamicEntity dynamicEntity;
        switch (msg.what) {
            // Page loaded. isPage 1 means more pages remain, so loading stays enabled; any other
            // value ends paging. With PAGE 1 the list is replaced, and with PAGE 3 the items are
            // appended.
            case 10001:
                dynamicEntity = (DynamicEntity) msg.obj;
                //list 处理
                if (dynamicEntity.isPage == 1) {
                    dynamicAdapter.loadMoreComplete();
                } else {
                    dynamicAdapter.loadMoreEnd();
                }
                //判断是否 刷新
                if (PAGE == 1) {
                    dynamicAdapter.setNewData(dynamicEntity.list);
                } else {
                    dynamicAdapter.addData(dynamicEntity.list);
                }
                break;

            // Page failed. Lowering PAGE makes the next load-more ask for the same page again:
            // PAGE 3 fails, becomes 2, and the next scroll raises it back to 3. On the first page
            // the list is cleared so the empty view shows.
            case 10002:
                if (PAGE > 1) {
                    PAGE--;
                } else {
                    dynamicAdapter.setNewData(new ArrayList<>());
                }
                dynamicAdapter.loadMoreFail();
                break;

            // Like reply. The position comes from objs[0], which onItemChildClick set. The server
            // sends back the new is_like, and the count changes locally by one: with like_count 5,
            // "1" gives 6 and "0" gives 4.
            case 10005:
                String result = ((JsonElement) msg.obj).toString();
                int postion = (int) msg.objs[0];
                String is_like = JsonUtil.getString(result, "is_like");
                ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).is_like = is_like;
                int like_count = ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).like_count;
                //1 点赞
                if (((DynamicInfoEntity) dynamicAdapter.getItem(postion)).is_like.equals("0")) {
                    like_count -= 1;
                } else {
                    like_count += 1;
                }
                ((DynamicInfoEntity) dynamicAdapter.getItem(postion)).like_count = like_count;
                dynamicAdapter.notifyItemChanged(postion);
                break;

            // Follow reply. The flag is flipped locally: "0" becomes "1", and any other value
            // becomes "0". msg.obj is the position given to compieFollow.
            case 10006:
                int position = (int) msg.obj;
                ((DynamicInfoEntity) dynamicAdapter.getItem(position)).is_follow = ((DynamicInfoEntity) dynamicAdapter.getItem(position)).is_follow.equals("0") ? "1" : "0";
                dynamicAdapter.notifyItemChanged(position);
                break;

            case 10007:
                // objs[0] is the author id set in onShowReport, and msg.obj is the list the
                // presenter returned.
                String u_id = (String) msg.objs[0];
                new PlayerReportView(getActivity(), true, "4", u_id, (List) msg.obj).showAtLocation(dynamicRecyclerview, Gravity.BOTTOM, 0, 0);
                break;

            // Delete reply: the row at the given position is removed and a count event is posted
            // to "event_dynamic_number" listeners.
            case 10008:
                int postion_delete = (int) msg.obj;
                dynamicAdapter.remove(postion_delete);
                //通知 数量
                EventBus.getDefault().post(new EventDynamicNumber(10001), "event_dynamic_number");
                break;

            default:
                break;
        }
    }

    /**
     * 获取 动态 分页列表
     */
    private void queryDynamicAry() {
        try {
            // Nothing is sent before the presenter exists or while the user id is empty; any
            // exception is printed and swallowed.
            if (mPresenter != null && !TextUtils.isEmpty(mUserID))
                mPresenter.queryMineDynamicAry(Message.obtain(this), PAGE, mUserID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicInfoActivity.startActivity(getActivity(), position, false, ((DynamicInfoEntity) dynamicAdapter.getItem(position)).d_id, 11141122);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the share button and the avatar work without a login; every other child click opens
        // LoginActivity instead.
        if (view.getId() != R.id.dynamic_iv_share && view.getId() != R.id.dynamic_iv_icon && !UserHelper.isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.dynamic_iv_more://查看
                DynamicMoreView dynamicMoreView = new DynamicMoreView(getActivity(), new DynamicMoreView.MoreListener() {
                    @Override
                    public void onShowReport() {
                        //点击 弹框
                        mPresenter.queryReport(Message.obtain(MineDynamicFragment.this, new Object[]{((DynamicInfoEntity) dynamicAdapter.getItem(position)).u_id}));
                    }
                });
                dynamicMoreView.showAtLocation(dynamicRecyclerview, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.dynamic_tv_like://点赞
                // The position is passed in objs so the 10005 reply can find the item to update.
                mPresenter.addDynamicLike(Message.obtain(this, new Object[]{position}), ((DynamicInfoEntity) dynamicAdapter.getItem(position)).d_id);
                break;

            case R.id.dynamic_tv_contentnumber://评论
                DynamicInfoActivity.startActivity(getActivity(), position, true, ((DynamicInfoEntity) dynamicAdapter.getItem(position)).d_id, 11141122);
                break;

            case R.id.dynamic_iv_share://分享
                //加分享
                if (dynamicShareDialog == null) {
                    dynamicShareDialog = new DynamicShareDialog();
                }
                dynamicShareDialog.setShareBean(dynamicAdapter.getItem(position));
                dynamicShareDialog.show(getFragmentManager(), DynamicShareDialog.class.getSimpleName());
                break;

            case R.id.dynamic_tv_attention://关注用户
                mPresenter.compieFollow(Message.obtain(this), position, ((DynamicInfoEntity) dynamicAdapter.getItem(position)).is_follow,
                        ((DynamicInfoEntity) dynamicAdapter.getItem(position)).u_id);
                break;

            case R.id.dynamic_iv_delete://删除动态
                new PromptDialog().setTitle("温馨提示").setContent("是否删除当前动态？")
                        .setDimAmount(0.7f).setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int bt_type) {
                        // Only button type 2000 sends the delete request; the position was
                        // captured when the row was clicked.
                        if (bt_type == 2000) {
                            mPresenter.deleteDynamic(Message.obtain(MineDynamicFragment.this), position,
                                    ((DynamicInfoEntity) dynamicAdapter.getItem(position)).d_id);
                        }
                    }
                }).show(getFragmentManager(), PromptDialog.class.getSimpleName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // PAGE is raised before the request, and the 10002 reply lowers it again if the request
        // fails.
        PAGE++;
        queryDynamicAry();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
