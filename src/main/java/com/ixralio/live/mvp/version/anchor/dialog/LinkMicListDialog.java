/*
 * Bottom fragment dialog listing anchors available for a link-mic, fetched through
 * LivePresenter.getLinkMic. Pull-to-refresh drives every request: the sheet refreshes
 * automatically when its view is built, and both showList and showErrorView end the refresh. Each
 * successful reply is flattened into one list with a heading row before the followed group and
 * another before the recommended online group. Tapping a child view in a row opens
 * LinkMicingDialog for that row, passing on the type from the arguments.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.databinding.DialogLinkMicBinding;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.version.anchor.adapter.LinkMicUserAdapter;
import com.ixralio.live.mvp.version.anchor.entity.InvitationEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicListView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 可连麦主播列表弹窗
 */
public class LinkMicListDialog extends BaseFragmentDialog<LivePresenter> implements OnRefreshListener, ILinkMicListView, BaseQuickAdapter.OnItemChildClickListener {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LinkMicUserAdapter linkMicUserAdapter;
    DialogLinkMicBinding dialogLinkMicBinding;
    /**
     * Type code from the arguments, handed unchanged to each LinkMicingDialog opened from the
     * list.
     */
    String type;

    public static LinkMicListDialog newInstance(String type) {
        LinkMicListDialog linkMicListDialog = new LinkMicListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        linkMicListDialog.setArguments(bundle);
        return linkMicListDialog;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogLinkMicBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_link_mic, container, false);
        initView();
        return dialogLinkMicBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Reads the type, wires the vertical list to an adapter with no data and to the refresh
     * listener, then starts the first load.
     */
    private void initView() {
        if (getArguments() != null) type = getArguments().getString("type");
        recyclerView = dialogLinkMicBinding.rvInvitation;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        smartRefreshLayout = dialogLinkMicBinding.refresh;
        smartRefreshLayout.setOnRefreshListener(this);
        linkMicUserAdapter = new LinkMicUserAdapter(null);
        recyclerView.setAdapter(linkMicUserAdapter);
        // autoRefresh shows the refresh header and calls onRefresh, so a request is sent at open
        // time.
        smartRefreshLayout.autoRefresh();
        // Only pull-to-refresh is used, because each reply replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The sheet spans the full width and 60% of the display height, anchored at the
                // bottom; on a 2340-pixel-tall display that is 1404 pixels.
                int height = ((int) (DensityUtil.getDisplayHeightPixels() * 0.6F));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getLinkMic(this);
    }

    @Override
    public void showList(InvitationEntity linkMicUserInfoEntity) {
        // Ends the refresh animation first, whatever the lists contain.
        smartRefreshLayout.finishRefresh();
        List<LinkMicUserInfoEntity> flow = linkMicUserInfoEntity.flow_list;
        List<LinkMicUserInfoEntity> live = linkMicUserInfoEntity.live_list;
        List<LinkMicUserInfoEntity> linkMicUserInfoEntities = new ArrayList<>();
        // Each non-empty group gets a heading entity inserted at index 0 of the reply's own list
        // before the group is copied; empty or null groups get no heading. Two followed anchors
        // and three online anchors give 1 + 2 + 1 + 3 = 7 rows.
        if (flow != null && flow.size() > 0) {
            LinkMicUserInfoEntity one = new LinkMicUserInfoEntity(getString(R.string.anchor_flow_each_other), 1);
            flow.add(0, one);
            linkMicUserInfoEntities.addAll(flow);
        }
        if (live != null && live.size() > 0) {
            LinkMicUserInfoEntity two = new LinkMicUserInfoEntity(getString(R.string.anchor_recommend_online), 1);
            live.add(0, two);
            linkMicUserInfoEntities.addAll(live);
        }

        // setNewData replaces the rows shown before, so repeated refreshes do not stack; the
        // child-click listener is set again on each reply.
        linkMicUserAdapter.setNewData(linkMicUserInfoEntities);
        linkMicUserAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showErrorView() {
        // On failure only the refresh ends, and rows from an earlier reply stay on screen.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the merged list, heading rows included, so it matches the row that was
        // tapped.
        LinkMicingDialog linkMicingDialog = LinkMicingDialog.linkMicingDialog(linkMicUserAdapter.getItem(position), type);
        // Shows the dialog through this dialog's child fragment manager only when it has no dialog
        // that is already showing.
        if (linkMicingDialog.getDialog() == null || !linkMicingDialog.getDialog().isShowing()) {
            linkMicingDialog.show(getChildFragmentManager(), "LinkMicingDialog");
        }
    }
}
