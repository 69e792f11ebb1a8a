/*
 * One-to-one chat screen for a single peer, opened through startActivity with a nickname, peer id
 * and icon URL. initData reads these extras. initView sets up the list so that adapter position 0
 * is the newest message, then asks MessagePresenter for the first page of local history. The
 * presenter answers through handleMessage with numeric codes: a single message is inserted at
 * position 0, and a history page is appended at the far end. Pull-to-refresh loads older pages,
 * anchored on the oldest loaded message. Incoming messages from the same peer also arrive through
 * the event bus subscriber.
 */
package com.ixralio.live.app.tencent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.tencent.adapter.ChatAdapter;
import com.ixralio.live.app.tencent.presenter.MessagePresenter;
import com.ixralio.live.app.tencent.utils.RecorderUtil;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.tencent.view.ChatInput;
import com.ixralio.live.app.tencent.view.VoiceSendingView;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.mvp.live.view.SmoothScrollLayoutManager;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class ChatActivity extends MyBaseActivity<MessagePresenter> implements ChatInput.ChatInputListener, OnRefreshListener, View.OnLayoutChangeListener {

    private static final String KEY_NAME = "NAME";
    private static final String KEY_PEER = "PEER";
    private static final String KEY_ICON = "ICON";
    // 定义按照时间展示消息数量
    private int MESSAGE_COUNT = 10;
    @BindView(R.id.chat_message_list)
    RecyclerView chatMessageList;
    @BindView(R.id.chat_input_panel)
    ChatInput chatInputPanel;
    @BindView(R.id.chat_voice_sending)
    VoiceSendingView chatVoiceSending;
    @BindView(R.id.chat_smart_layout)
    SmartRefreshLayout chatSmartLayout;

    @BindView(R.id.chat_iv_nickname)
    TextView chatIvNickname;
    @BindView(R.id.chat_lv_root)
    LinearLayout chatLvRoot;
    @BindView(R.id.chat_rv_seting)
    RelativeLayout chatRvSeting;

    private RecorderUtil recorder = new RecorderUtil();
    SmoothScrollLayoutManager layoutManager;
    ChatAdapter chatAdapter = null;
    private String mPeopleNickName;
    private String mPeoplePeer = "";
    private String mPeopleIcoUrl;
    private ImageSelectHelper mHeaderSelectHelper;
    /**
     * Makes sure the two null placeholder items are added to peer "666"'s list only once.
     */
    private boolean isAddDefault = false;
    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> list, int options) {

            // Only the first path is sent, since selectPhoto limits the picker to one image. A
            // null or empty list sends nothing.
            if (list != null && list.size() > 0) {
                if (mPeoplePeer != null) {
                    mPresenter.sendImageMessage(Message.obtain(ChatActivity.this), TIMConversationType.C2C, mPeoplePeer, list.get(0));
                }
            }

        }
    };

    /**
     * 启动本activity
     *
     * @param context
     * @param peoplePeer
     * @param peopleNickName
     */
    public static void startActivity(Context context, String peopleNickName, String peoplePeer, String peopleIcon) {
        if (ArtUtils.isObjectNull(context, peopleNickName, peoplePeer, peopleIcon)) {
            return;
        }
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra(KEY_NAME, peopleNickName);
        starter.putExtra(KEY_PEER, peoplePeer);
        starter.putExtra(KEY_ICON, peopleIcon);
        context.startActivity(starter);
    }


    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage privateMessage) {
        // Shows only messages whose sender equals this chat's peer; messages from other peers are
        // ignored here.
        if (privateMessage.timMessage.getSender().equals(mPeoplePeer)) {
            compileChatRecyclerView(privateMessage.timMessage);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chatInputPanel.setChatInputListener(this);
        mPeopleNickName = getIntent().getStringExtra(KEY_NAME);
        mPeoplePeer = getIntent().getStringExtra(KEY_PEER);
        mPeopleIcoUrl = getIntent().getStringExtra(KEY_ICON);
        chatIvNickname.setText(mPeopleNickName);
        initView();
    }

    private void initView() {
        chatLvRoot.addOnLayoutChangeListener(this);
        chatSmartLayout.setOnRefreshListener(this);
        // The code treats position 0 as the newest message: new messages are inserted there, and
        // scrolling to 0 shows the latest.
        layoutManager = new SmoothScrollLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        chatMessageList.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter(mPeopleIcoUrl, mPeoplePeer);
        chatMessageList.setAdapter(chatAdapter);
        // The adapter is attached before this check, so a missing peer leaves an empty list, and
        // neither the settings entry nor history loading is set up.
        if (mPeoplePeer == null) {
            return;
        }

        // Peer "666" gets the smaller page size and never has the settings entry made visible;
        // every other peer has it shown.
        if (mPeoplePeer.equals("666")) {
            MESSAGE_COUNT = 8;
        } else {
            chatRvSeting.setVisibility(View.VISIBLE);
        }

        // The first query has no anchor message; onRefresh passes the oldest loaded message for
        // later pages.
        mPresenter.queryLocalMessage(Message.obtain(this), mPeoplePeer, MESSAGE_COUNT, null);
    }


    @Override
    public int initView(Bundle view) {
        return R.layout.activity_chat;
    }

    @Override
    public MessagePresenter obtainPresenter() {
        return new MessagePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void sending() {
    }

    @Override
    public void startSendVoice() {
        chatVoiceSending.setVisibility(View.VISIBLE);
        chatVoiceSending.showRecording();
        recorder.startRecording();
    }


    @Override
    public void endSendVoice() {
        chatVoiceSending.release();
        chatVoiceSending.setVisibility(View.GONE);
        recorder.stopRecording();
        // An interval below 1, for example 0, shows chat_audio_too_short and sends nothing;
        // otherwise the file path and interval go to the presenter.
        if (recorder.getTimeInterval() < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else {
            String licplay = recorder.getFilePath();
            if (mPeoplePeer != null) {
                mPresenter.sendVoiceMessage(Message.obtain(this), mPeoplePeer, recorder.getFilePath(), recorder.getTimeInterval());
            }
        }
    }

    @Override
    public void cancelSendVoice() {
        chatVoiceSending.release();
        chatVoiceSending.setVisibility(View.GONE);
        // The recorder is stopped but its file is never passed to the presenter, so nothing is
        // sent.
        recorder.stopRecording();
        ToastUtils.showShort("语音已取消");
    }

    @Override
    public void sendText() {
        if (mPeoplePeer != null) {
            // The input box is not cleared here; handleMessage clears it when code 1000 comes
            // back.
            mPresenter.sendTextMessage(Message.obtain(this), TIMConversationType.C2C, mPeoplePeer, chatInputPanel.getText());
        }
    }

    @Override
    public void sendPhoto() {
        selectPhoto(true);
    }

    @Override
    public void sendImage() {
        selectPhoto(false);
    }

    @Override
    public void sendFile() {
    }

    /**
     * A new helper is built on each pick and kept in mHeaderSelectHelper, so onActivityResult can
     * pass the gallery result back to it. open comes from sendPhoto (true) or sendImage (false).
     */
    private void selectPhoto(boolean open) {
        mHeaderSelectHelper = new ImageSelectHelper(this, open)
                .setMax(1)
                .setEnableCrop(false)
                .setEnablePreview(true)
                .setCallBack(callBack);

        mHeaderSelectHelper.startGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mHeaderSelectHelper is null until a photo was picked once, so unrelated activity
        // results are skipped here.
        if (mHeaderSelectHelper != null) {
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull-to-refresh spinner whenever loading ends, so a finished history query
        // releases it.
        if (chatSmartLayout != null) {
            chatSmartLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if (mPeoplePeer == null) {
            return;
        }
        // Picks the anchor for the next older page: in this list, the highest index holds the
        // oldest loaded message.
        if (chatAdapter.getData().size() > 0) {
            TIMMessage timMessage = null;
            if (mPeoplePeer.equals("666")) {
                // For "666", a size of 2 means only the two null placeholders are there, so the
                // query starts over with no anchor. Otherwise the loop walks down past the nulls.
                // For example, 8 messages plus 2 nulls gives size 10; indexes 9 and 8 are null, so
                // index 7 becomes the anchor.
                if (chatAdapter.getData().size() == 2) {
                    mPresenter.queryLocalMessage(Message.obtain(this), mPeoplePeer, MESSAGE_COUNT, null);
                } else {
                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                        if (chatAdapter.getItem(i) != null) {
                            timMessage = chatAdapter.getItem(i);
                            break;
                        }
                    }
                    mPresenter.queryLocalMessage(Message.obtain(this), mPeoplePeer, MESSAGE_COUNT, timMessage);
                }
            } else {
                mPresenter.queryLocalMessage(Message.obtain(this), mPeoplePeer, MESSAGE_COUNT, chatAdapter.getItem(chatAdapter.getData().size() - 1));
            }
        } else {
            mPresenter.queryLocalMessage(Message.obtain(this), mPeoplePeer, MESSAGE_COUNT, null);
        }

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs when the root's bottom edge moves up, and skips the oldBottom -1 case. The scroll
        // is posted so the relayout finishes first; then position 0, the newest message, comes
        // back into view.
        if (oldBottom != -1 && oldBottom > bottom) {
            chatMessageList.requestLayout();
            chatMessageList.post(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Marks the conversation read on leaving and clears the emoticon state before the base
        // class tears down.
        if (mPeoplePeer != null) {
            TencentImHelper.setReadMessage(mPeoplePeer);
        }
        if (chatInputPanel != null) {
            chatInputPanel.clearEmotion();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes 2000 and 3000 carry one TIMMessage to insert. Code 1000 carries one message and
        // also clears the input box. Code 10000 carries a page of history.
        switch (msg.what) {
            case 2000:
            case 3000:
                compileChatRecyclerView((TIMMessage) msg.obj);
                break;

            case 1000:
                if (chatInputPanel != null) {
                    chatInputPanel.setText("");
                }
                compileChatRecyclerView((TIMMessage) msg.obj);
                break;

            case 10000:
                List<TIMMessage> timMessages = (List<TIMMessage>) msg.obj;
                // For peer "666", two null entries are appended once, after the first page with
                // arg1 100. The adapter must accept null items, and onRefresh steps over them when
                // it picks an anchor.
                if (mPeoplePeer.equals("666") && msg.arg1 == 100 && (!isAddDefault)) {
                    timMessages.add(null);
                    timMessages.add(null);
                    isAddDefault = true;
                }
                // addData with a list appends at the far end, which is where older messages belong
                // in this list.
                chatAdapter.addData(timMessages);
                // arg1 100 marks a page that should jump to the newest message; other pages keep
                // the current scroll position.
                if (msg.arg1 == 100) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
                break;
        }

    }

    /**
     * Inserts at index 0, the newest slot. It scrolls only if the first visible position is below
     * 5: at 3 it jumps to the newest message, but at 12 the reader's place in older history is
     * kept.
     */
    private void compileChatRecyclerView(TIMMessage timMessage) {
        chatAdapter.addData(0, timMessage);

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 5) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @OnClick(R.id.chat_rv_seting)
    public void onViewClicked() {
        MessageSettingActivity.setartActivity(this, mPeoplePeer);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open emoticon or more panel and puts the input back in text mode;
        // the screen closes only when neither panel is visible.
        if (chatInputPanel != null && ((chatInputPanel.getEmoticonPanel() != null && chatInputPanel.getEmoticonPanel().getVisibility() == View.VISIBLE) || (chatInputPanel.getMorePanel() != null && chatInputPanel.getMorePanel().getVisibility() == View.VISIBLE))) {
            chatInputPanel.getEmoticonPanel().setVisibility(View.GONE);
            chatInputPanel.getMorePanel().setVisibility(View.GONE);
            chatInputPanel.setInputMode(ChatInput.InputMode.TEXT);
        } else {
            super.onBackPressed();
        }
    }

}
