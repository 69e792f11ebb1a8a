/*
 * Bottom dialog listing the viewers of a live room, refreshed by pulling down, with no paging. Its
 * first refresh starts automatically. onRefresh reads the room id and role from the arguments and
 * asks AnchorPresenter for the list, and showPeopleList or showRefreshError stop the spinner.
 * Tapping a viewer opens AnchorInfoFragmentDialog as a child. When that dialog calls back with a
 * user, this one closes and passes the user on through CallSomebody.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.databinding.DialogListUserOnlineBinding;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.adapter.OnLinePeopleAdapter;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.net.presenter.AnchorPresenter;
import com.ixralio.live.mvp.version.anchor.viewfeature.IUserOnLineListView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;

import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 * 描述：在线用户列表dialog
 * </pre>
 */
public class UserOnlineListDialog extends BaseFragmentDialog<AnchorPresenter> implements IUserOnLineListView, OnRefreshListener {


    /**
     * Filled only in onRefresh, so item taps are ignored until a refresh has read the arguments.
     */
    private String room_id;
    /**
     * Passed unchanged to AnchorInfoFragmentDialog, and keeps its true default until onRefresh
     * copies the argument.
     */
    private boolean isUser=true;//默认是用户
    DialogListUserOnlineBinding dialogListUserOnlineBinding;
    OnLinePeopleAdapter mOnLinePeopleAdapter;
    CallSomebody callSomebody;
    /**
     * Gives the owner of this dialog the user picked in the profile dialog. It must be set with
     * setCallSomebody before any pick, since the pick calls it directly.
     */
    public interface CallSomebody{
        void callSomebody(UserInfoEntity uId);
    }


    public void setCallSomebody(CallSomebody callSomebody){
        this.callSomebody = callSomebody;
    }


    public static UserOnlineListDialog newInstance(String room_id,boolean isUser){
        UserOnlineListDialog dialog = new UserOnlineListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("room_id",room_id);
        bundle.putBoolean("isUser",isUser);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          dialogListUserOnlineBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_list_user_online,container,false);
          return dialogListUserOnlineBinding.getRoot();
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener is attached before autoRefresh, so the automatic refresh reaches onRefresh
        // and loads the first list.
        dialogListUserOnlineBinding.refresh.setOnRefreshListener(this);
        dialogListUserOnlineBinding.refresh.autoRefresh();
        dialogListUserOnlineBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mOnLinePeopleAdapter = new OnLinePeopleAdapter(null);
        dialogListUserOnlineBinding.recyclerView.setAdapter(mOnLinePeopleAdapter);
        // Each response replaces the whole list, so only pull-to-refresh is enabled.
        dialogListUserOnlineBinding.refresh.setEnableLoadMore(false);
        mOnLinePeopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            LivePeopleEntity entity = mOnLinePeopleAdapter.getItem(position);
            // An empty room id (no refresh has run yet) or a missing row ends the tap here.
            if(TextUtils.isEmpty(room_id) || entity==null){
                return;
            }
                //进入个人主页
            AnchorInfoFragmentDialog dialog = AnchorInfoFragmentDialog.newInstance(room_id,entity.uId,isUser);
            // Shown with the child fragment manager so the profile dialog belongs to this dialog.
            dialog.show(getChildFragmentManager(),"anchorInfoFragmentDialog2");
            dialog.setCallUser(userInfo -> { //相应回调
                        // 回调给当前，当前在回调给直播间
                        UserOnlineListDialog.this.dismiss();
                        callSomebody.callSomebody(userInfo);
                    });

        });
    }

    @Override
    public AnchorPresenter obtainPresenter() {
        return new AnchorPresenter(ArtUtils.obtainAppComponentFromContext(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog!=null && dialog.getWindow()!=null) {
            // Full width and 60% of the screen height, at the bottom: 1152 px on a 1920 px screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getDisplayHeightPixels() * 0.6f));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public void showPeopleList(LivePeopleListEntity livePeopleListEntity) {
           dialogListUserOnlineBinding.refresh.finishRefresh();
           // Each refresh replaces the list rather than appending to it.
           mOnLinePeopleAdapter.setNewData(livePeopleListEntity.list);
    }

    @Override
    public void showRefreshError() {
        dialogListUserOnlineBinding.refresh.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       if(getArguments()!=null) {
           room_id = getArguments().getString("room_id");
           // The arguments are read again on every refresh, and the room id is sent as the
           // request's body map.
           isUser = getArguments().getBoolean("isUser");
           mPresenter.queryLivePeople(this, ApiUtils.getBodyMap("room_id", room_id));
       }
    }

}
