/*
 * Lists the user's chat conversations, under a fixed header row that opens a customer-service
 * chat. The list is loaded on start, on pull-to-refresh and when a tagged EventBus event arrives.
 * Each of these calls MessagePresenter.getConversationList with a message aimed at this fragment.
 * The presenter answers through handleMessage with code 4000 and the list of entities, and
 * hideLoading ends the refresh spinner. Tapping a row marks it read, clears its unread badge and
 * opens ChatActivity; the delete button removes the conversation from IM and then from the
 * adapter.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.TIMConversationType;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.app.tencent.adapter.ConversationAdapter;
import com.ixralio.live.app.tencent.entity.ConversationEntity;
import com.ixralio.live.app.tencent.presenter.MessagePresenter;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 聊天会话列表页面
 */

public class ConversationFragment extends MyBaseFragment<MessagePresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    /**
     * Assigned by ConversationFragment_ViewBinding and set back to null when unbound.
     */
    @BindView(R.id.message_recycler)
    RecyclerView messageRecycler;
    @BindView(R.id.message_smart_layout)
    SmartRefreshLayout messageSmartLayout;

    /**
     * Created in initData before initHead runs, because initHead attaches the header to it.
     */
    private ConversationAdapter conversationAdapter = null;


    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_conversation, viewGroup, false);
    }

    /**
     * 刷新列表
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage eventPrivateMessage) {
        // Fires for events posted with the tag event_private_message; the content of the event is
        // ignored and the whole list is reloaded.
        mPresenter.getConversationList(Message.obtain(this));
    }

    @Override
    public void initData(Bundle bundle) {

        messageSmartLayout.setOnRefreshListener(this);
        conversationAdapter = new ConversationAdapter(R.layout.item_message_conversation);
        messageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageRecycler.addItemDecoration(new RecyclerItemDecoration.ConversationItemDecoration(16));
        conversationAdapter.setOnItemChildClickListener(this);
        messageRecycler.setAdapter(conversationAdapter);
        // Must come after the adapter is created, since the header is set on that adapter.
        initHead();
        mPresenter.getConversationList(Message.obtain(this));
    }

    @Override
    public MessagePresenter obtainPresenter() {
        return new MessagePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    private void initHead() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_message_converation_head, null);
        headView.findViewById(R.id.message_rlv_artificial).setOnClickListener(v -> {

            // The header always opens a chat with the fixed peer "666"; the profile is looked up
            // only to get its avatar URL.
            List<String> strings = new ArrayList<>();
            strings.add("666");

            // A one-slot array lets the anonymous callback write the avatar URL; it stays "" if
            // nothing is found.
            final String[] strings1 = {""};
            TencentImHelper.getUsersProfile(strings, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    // If the profile lookup fails, the chat still opens, with an empty avatar URL.
                    ChatActivity.startActivity(getActivity(), "示例客服", "666", strings1[0]);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    // If several profiles come back, the last one's face URL is used; an empty
                    // list leaves "".
                    for (int j = 0; j < timUserProfiles.size(); j++) {
                        strings1[0] = timUserProfiles.get(j).getFaceUrl();
                    }
                    ChatActivity.startActivity(getActivity(), "示例客服", "666", strings1[0]);
                }
            });
        });
        conversationAdapter.setHeaderView(headView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.conversation_fv_content://聊天
                // position is an index into the adapter's data, which does not count the header.
                TencentImHelper.setReadMessage(conversationAdapter.getItem(position).peer);
                if (conversationAdapter.getItem(position).unreadMessageNum > 0) {//更新未读消息数量
                    conversationAdapter.getItem(position).unreadMessageNum = 0;
                    // Adds 1 because the header takes RecyclerView position 0; for example, data
                    // item 2 is drawn at position 3.
                    conversationAdapter.notifyItemChanged(position + 1);
                }

                ConversationEntity entity = conversationAdapter.getItem(position);
                ChatActivity.startActivity(getActivity(), entity.nickName, entity.peer, entity.iconUrl);
                break;
            case R.id.conversation_tv_delete://删除
                // The row is removed only when the IM deletion reports success; every row is
                // treated as a one-to-one conversation.
                if (TencentImHelper.deleteConversation(TIMConversationType.C2C, conversationAdapter.getItem(position).peer)) {
                    conversationAdapter.remove(position);
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getConversationList(Message.obtain(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // Only code 4000, the conversation list, is handled; any other code is ignored.
        if (msg.what == 4000) {
            conversationAdapter.setNewData((List<ConversationEntity>) msg.obj);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The view fields are null after unbinding, so this check skips finishing the refresh once
        // the views are gone.
        if (messageSmartLayout != null)
            messageSmartLayout.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void showMessage(String s) {
    }
}
