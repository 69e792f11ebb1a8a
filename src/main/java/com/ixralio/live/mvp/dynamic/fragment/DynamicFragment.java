/*
 * Shows the paged feed of dynamic posts in a pull-to-refresh list and handles taps on each post.
 * Loads go through the presenter's queryDynamicAry using the shared PAGE counter, and results
 * return to handleMessage by what code. Code 10001 delivers a page and 10002 a failure. Codes
 * 10005 to 10008 carry the results of like, follow, report lookup and delete. Rows are edited in
 * place on the adapter and redrawn with notifyItemChanged. Events on the event_dynamic tag patch
 * the same rows.
 */
package com.ixralio.live.mvp.dynamic.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.lc.library.loadinglayout.LoadingLayout;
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
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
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

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class DynamicFragment extends MyBaseFragment<DynamicPresenter> implements OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.dynamic_recyclerview)
    RecyclerView dynamicRecyclerview;
    @BindView(R.id.dynamic_loadinglayout)
    LoadingLayout dynamicLoadinglayout;
    @BindView(R.id.dynamic_smart_layout)
    SmartRefreshLayout dynamicSmartLayout;

    /**
     * The page being requested, starting at 1. Refresh and retry reset it to 1, and load-more
     * increments it before querying. A failed load rolls it back by one, so the next load-more
     * asks for the same page again.
     */
    int PAGE = 1;
    DynamicAdapter dynamicAdapter;
    DynamicShareDialog dynamicShareDialog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    /**
     * Type 10000 reloads from page 1 whatever the status. Other types apply only when status
     * equals the value this fragment gives its adapter and the detail screen, and they patch the
     * row at postion. 10001 sets the follow flag, 10002 the like flag and count, 10003 the comment
     * count, and 10004 removes the row.
     */
    @Subscriber(tag = "event_dynamic")
    public void eventDynamic(EventDynamic eventDynamic){
        int postion = eventDynamic.postion;
        if (eventDynamic.eventType == 10000){
            PAGE = 1;
            queryDynamicAry();
        }else {
            if (eventDynamic.status == 11141121){
                switch (eventDynamic.eventType){
                    // 更改关注状态
                    case 10001:
                        dynamicAdapter.getItem(postion).is_follow = eventDynamic.is_follow;
                        dynamicAdapter.notifyItemChanged(postion);
                        break;
                    // 更改点赞状态
                    case 10002:
                        dynamicAdapter.getItem(postion).like_count = eventDynamic.like_count;
                        dynamicAdapter.getItem(postion).is_like = eventDynamic.is_like;
                        dynamicAdapter.notifyItemChanged(postion);
                        break;
                    // 更新评论状态
                    case 10003:
                        dynamicAdapter.getItem(postion).comment_count = eventDynamic.comment_count;
                        dynamicAdapter.notifyItemChanged(postion);
                        break;
                    case 10004:
                        // Removing shifts the position of every later row down by one.
                        dynamicAdapter.remove(postion);
                        break;
                }

            }
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置刷新控件监听
        dynamicSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        // Retry on the error view restarts from page 1.
        dynamicLoadinglayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAGE = 1;
                queryDynamicAry();
            }
        });

        //添加并设置分割线
        RecyclerItemDecoration.DynamicItemDecoration dynamicItemDecoration = new RecyclerItemDecoration.DynamicItemDecoration(5);
        dynamicRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicRecyclerview.addItemDecoration(dynamicItemDecoration);

        //设置图片item的局部刷新
        ((DefaultItemAnimator) dynamicRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);

        // The same value is passed to DynamicInfoActivity and compared with EventDynamic.status,
        // so events carrying another status are ignored.
        dynamicAdapter = new DynamicAdapter(11141121);
        dynamicAdapter.setOnItemClickListener(this);
        dynamicAdapter.setOnItemChildClickListener(this);

        dynamicRecyclerview.setAdapter(dynamicAdapter);

        // First load; PAGE is still 1, so the result replaces the adapter data.
        queryDynamicAry();

    }

    @Override
    public DynamicPresenter obtainPresenter() {
        return new DynamicPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            // 成功获取数据，更新界面
            case 10001:
                DynamicEntity dynamicEntity = (DynamicEntity)msg.obj;
                // A null view means the bindings were cleared, and the late result is dropped.
                if (dynamicSmartLayout != null){
                    if (dynamicLoadinglayout == null){
                        return;
                    }
                    dynamicLoadinglayout.showContent();
                    dynamicSmartLayout.finishRefresh();
                    // An isPage of 0 marks the last page and disables further load-more. For
                    // example, isPage 0 on page 3 shows no-more-data and keeps the rows already
                    // added.
                    if (dynamicEntity.isPage == 0){
                        dynamicSmartLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        dynamicSmartLayout.finishLoadMore();
                    }

                    // Page 1 replaces the rows; later pages append.
                    if (PAGE == 1){
                        dynamicAdapter.setNewData(dynamicEntity.list);
                    }else {
                        dynamicAdapter.addData(dynamicEntity.list);
                    }
                }
                break;
            case 10002:
                if (dynamicSmartLayout != null){
                    if (dynamicLoadinglayout == null){
                        return;
                    }
                    dynamicLoadinglayout.showError();
                    dynamicSmartLayout.finishRefresh();
                    dynamicSmartLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore; page 1 is never decremented. For
                    // example, if loading page 3 fails, PAGE goes back to 2 and the next load-more
                    // asks for 3 again.
                    if (PAGE > 1){
                        PAGE--;
                    }
                }
                break;
            case 10005:
                JsonElement jsonElement = (JsonElement)msg.obj;
                // The position travels in objs, put there when the like request was made in
                // onItemChildClick.
                int adapterPosition = (int)msg.objs[0];
                dynamicAdapter.getItem(adapterPosition).is_like = JsonUtil.getString(jsonElement.toString(), "is_like");
                int like_count = dynamicAdapter.getItem(adapterPosition).like_count;
                // The new flag comes from the response and the count is adjusted locally. A count
                // of 5 with the returned flag "0" becomes 4, and with any other flag it becomes 6.
                if (dynamicAdapter.getItem(adapterPosition).is_like.equals("0")){
                    like_count--;
                }else {
                    like_count++;
                }
                dynamicAdapter.getItem(adapterPosition).like_count = like_count;
                dynamicAdapter.notifyItemChanged(adapterPosition);
                break;
            case 10006:
                int _adapterPosition = (int)msg.obj;
                // The follow flag is flipped locally: "0" becomes "1" and any other value becomes
                // "0".
                dynamicAdapter.getItem(_adapterPosition).is_follow = dynamicAdapter.getItem(_adapterPosition).is_follow.equals("0") ? "1" : "0";
                dynamicAdapter.notifyItemChanged(_adapterPosition);
                break;
            case 10007:
                // objs holds the author id sent from the more menu; obj holds the list the
                // presenter returned for the report view.
                final String userId = (String)msg.objs[0];
                PlayerReportView playerReportView = new PlayerReportView(getActivity(), true, "4", userId, (List)msg.obj);
                playerReportView.showAtLocation(dynamicSmartLayout, Gravity.BOTTOM, 0, 0);
                break;
            case 10008:
                // The position captured when the delete prompt was confirmed.
                int deleteDynamic = (int)msg.obj;
                dynamicAdapter.remove(deleteDynamic);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments first so the query asks for the next page; handleMessage rolls this back on
        // failure.
        PAGE++;
        queryDynamicAry();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE = 1;
        queryDynamicAry();
    }

    /**
     * 获取动态列表
     */
    private void queryDynamicAry() {
        // The reply reaches handleMessage; page loads carry no position, so the result depends on
        // PAGE still matching the request.
        mPresenter.queryDynamicAry(Message.obtain(this), PAGE);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 显示动态详情
        DynamicInfoActivity.startActivity(getActivity(), position, false, dynamicAdapter.getItem(position).d_id, 11141121);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Share and avatar taps work for guests. Every other child action opens the login screen
        // instead when nobody is logged in.
        if (view.getId() != R.id.dynamic_iv_share && view.getId() != R.id.dynamic_iv_icon){
            if (!UserHelper.isLogin()){
                ArtUtils.startActivity(LoginActivity.class);
                return;
            }
        }
        switch (view.getId()){
            case R.id.dynamic_iv_share:
                // The share dialog is created once and reused, with the tapped post set before
                // each show.
                if (dynamicShareDialog == null){
                    dynamicShareDialog = new DynamicShareDialog();
                }
                dynamicShareDialog.setShareBean(dynamicAdapter.getItem(position));
                dynamicShareDialog.show(getFragmentManager(), DynamicShareDialog.class.getSimpleName());
                break;
            case R.id.dynamic_tv_like:
                // The position is packed into objs so that case 10005 can find the row when the
                // response arrives.
                mPresenter.addDynamicLike(Message.obtain(this, new Object[]{position}), dynamicAdapter.getItem(position).d_id);
                break;
            case R.id.dynamic_tv_contentnumber:
                // 显示动态详情
                DynamicInfoActivity.startActivity(getActivity(), position, true, dynamicAdapter.getItem(position).d_id, 11141121);
                break;
            case R.id.dynamic_tv_attention:
                // Sends the current follow flag and the author id; the reply handled in case 10006
                // carries the position as obj.
                mPresenter.compieFollow(Message.obtain(this), position, dynamicAdapter.getItem(position).is_follow, dynamicAdapter.getItem(position).u_id);
                break;
            case R.id.dynamic_iv_more:
                DynamicMoreView dynamicMoreView = new DynamicMoreView(getActivity(), new DynamicMoreView.MoreListener() {
                    @Override
                    public void onShowReport() {
                        // Runs only when the report entry is chosen; the author id rides in objs
                        // for case 10007.
                        mPresenter.queryReport(Message.obtain(DynamicFragment.this, new Object[]{dynamicAdapter.getItem(position).u_id}));
                    }
                });
                dynamicMoreView.showAtLocation(dynamicSmartLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dynamic_iv_icon:
                if (getActivity() != null){
                    HomePageActivity.Companion.startActivity(getActivity(), dynamicAdapter.getItem(position).u_id);
                }
                break;
            case R.id.dynamic_iv_delete:
                new PromptDialog()
                        .setTitle("温馨提示")
                        .setContent("是否删除当前动态？")
                        .setDimAmount(0.7f)
                        .setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int status) {
                                // Only status 2000 from the prompt sends the delete request; other
                                // statuses do nothing here.
                                if (status == 2000){
                                    mPresenter.deleteDynamic(Message.obtain(DynamicFragment.this), position, dynamicAdapter.getItem(position).d_id);
                                }
                            }
                        }).show(getFragmentManager(), PromptDialog.class.getSimpleName());

                break;
        }
    }

}
