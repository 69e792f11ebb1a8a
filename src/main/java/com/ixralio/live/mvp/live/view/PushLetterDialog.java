/*
 * Shows a bottom sheet of private-message conversations with a fixed header row that opens the
 * customer-service chat. Each refresh reads the IM layer's local conversations and builds one
 * ConversationEntity per peer from its newest message and unread count. It then fetches user
 * profiles asynchronously and hands the list to the adapter only after names and avatars are
 * merged in. A bus subscription made in initView repeats the refresh on every private-message
 * event, and onDismiss disposes it and informs the dismiss listener. Tapping a row marks it read
 * and opens the chat, and the delete control removes the conversation.
 */
package com.ixralio.live.mvp.live.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.event.RxBusFlowable;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.app.tencent.activity.MessageActivity;
import com.ixralio.live.app.tencent.adapter.ConversationAdapter;
import com.ixralio.live.app.tencent.entity.ConversationEntity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

public class PushLetterDialog extends DialogFragment implements BaseQuickAdapter.OnItemChildClickListener,DialogInterface.OnDismissListener{

    @BindView(R.id.push_recycler_conversation)  RecyclerView pushRecyclerConversation;
    /**
     * Adapter positions run one ahead of data indexes because of the header added in initHeadView.
     */
    private ConversationAdapter conversationAdapter;


    public PushLetterDialog(){}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_push_letter, null);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this,view);
        getDialog().setOnDismissListener(this);
        initView();
        return view;
    }


    private void initView() {
        conversationAdapter = new ConversationAdapter(R.layout.item_push_letter_conversation);
        // Row taps and delete taps both arrive through onItemChildClick, distinguished by child
        // view id.
        conversationAdapter.setOnItemChildClickListener(this);

        pushRecyclerConversation.setLayoutManager(new LinearLayoutManager(getActivity()));
        pushRecyclerConversation.addItemDecoration(new RecyclerItemDecoration.PushLetterItemDecoration(12));
        pushRecyclerConversation.setAdapter(conversationAdapter);
        initHeadView();
        // Every private-message event on the bus reruns the whole refresh. The subscription stays
        // active until onDismiss disposes it.
        disposable = RxBusFlowable.getInstance().register(EventPrivateMessage.class)
                .subscribe(new Consumer<EventPrivateMessage>() {
                    @Override
                    public void accept(EventPrivateMessage eventPrivateMessage) throws Exception {
                        getConversationList();
                    }
                });
        // Initial load. Later loads come only from bus events.
        getConversationList();
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_push_letter_system, null);
        // The header row opens a chat with peer "666" and an empty icon URL. The same peer is left
        // out of the list built in getConversationList, so it never shows twice.
        headView.findViewById(R.id.message_rlv_artificial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //人工客服
                ChatActivity.startActivity(getActivity(),"云溪客服","666","");
            }
        });
        conversationAdapter.addHeaderView(headView);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Pinned to the bottom at full width with a show-up, dismiss-down animation, a transparent
        // background and no dimming.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.getAttributes().windowAnimations = R.style.UpShowDownDismissAnimation;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void getConversationList() {
        // A fresh list is built on every call, so setNewData replaces the adapter's data rather
        // than appending to it.
        final List<ConversationEntity> conversationEntities = new ArrayList<>();
        final List<String> peers = new ArrayList<>();

        List<TIMConversation> timConversations = TencentImHelper.getConversationList();
        for (TIMConversation conversation:timConversations) {
            if (conversation.getPeer().equals("666")){
                //排除666
                continue;
            }
            peers.add(conversation.getPeer());
            ConversationEntity entity = new ConversationEntity();
            // Only the newest message is read. A conversation without one keeps the entity's
            // defaults for time, text, type and elems.
            List<TIMMessage> lastMessages = conversation.getLastMsgs(1);
            if (lastMessages != null && lastMessages.size() > 0){
                TIMMessage lastMessage = lastMessages.get(0);
                List<TIMElem> elems = new ArrayList<>();
                entity.lastTime = lastMessage.timestamp();
                // Walks every element, so later elements mostly decide the result. Image, sound
                // and face set type 2, 3 and 4 outright, while text sets type 1 only if a face has
                // not already set 4. For example, face then text ends with type 4 and the text as
                // lastText. Text then image ends with type 2 and "[图片]" (the image label).
                for (int i = 0; i < lastMessage.getElementCount(); i++){
                    TIMElem elem = lastMessage.getElement(i);
                    elems.add(elem);
                    TIMElemType type = elem.getType();
                    if (type == TIMElemType.Text){
                        entity.lastText = ((TIMTextElem)elem).getText();
                        if (entity.type != 4){
                            entity.type = 1;
                        }
                    }else if (type == TIMElemType.Image){
                        entity.lastText = "[图片]";
                        entity.type = 2;
                    }else if (type == TIMElemType.Sound){
                        entity.type = 3;
                        entity.lastText = "[语音]";
                    }else if (type == TIMElemType.Face){
                        entity.type = 4;
                    }
                }
                entity.elems = elems;
            }
            // The unread count and peer are recorded even when there is no last message.
            entity.unreadMessageNum = conversation.getUnreadMessageNum();
            entity.peer = conversation.getPeer();
            conversationEntities.add(entity);
        }

        // Profiles arrive asynchronously. The list built above is captured and pushed to the
        // adapter only in onSuccess, and onError leaves the adapter showing its previous data.
        TencentImHelper.getUsersProfile(peers, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Each profile fills the name and face URL of the first entity with the same peer,
                // then the inner loop stops. Entities with no matching profile keep whatever name
                // and icon they already had.
                for (int i = 0; i < timUserProfiles.size(); i++){
                    for (int j = 0; j < conversationEntities.size(); j++){
                        if (timUserProfiles.get(i).getIdentifier().equals(conversationEntities.get(j).peer)){
                            conversationEntities.get(j).nickName = timUserProfiles.get(i).getNickName();
                            conversationEntities.get(j).iconUrl = timUserProfiles.get(i).getFaceUrl();
                            break;
                        }
                    }

                }
                conversationAdapter.setNewData(conversationEntities);
            }
        });

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the data index. That is why notifyItemChanged adds one to skip the header:
        // the first conversation is data 0 and adapter row 1.
        switch (view.getId()){
            case R.id.conversation_fv_content:
                // Marks the peer read in the IM layer first. The local unread count is then
                // zeroed, and the row refreshed, only if it was above zero.
                TencentImHelper.setReadMessage(((ConversationEntity)conversationAdapter.getItem(position)).peer);
                if (((ConversationEntity)conversationAdapter.getItem(position)).unreadMessageNum > 0){
                    ((ConversationEntity)conversationAdapter.getItem(position)).unreadMessageNum = 0;
                    conversationAdapter.notifyItemChanged(position+1);
                }
                ConversationEntity entity =  conversationAdapter.getItem(position);
                // The chat opens only when name, peer and icon URL are all present, which requires
                // the profile merge to have matched. The dialog is dismissed either way.
                if (entity != null && entity.nickName != null && entity.peer != null && entity.iconUrl != null){
                    ChatActivity.startActivity(getActivity(),entity.nickName,entity.peer,entity.iconUrl);
                }
                dismiss();
                break;
            case R.id.conversation_tv_delete:
                // The row is removed only when the IM layer reports the C2C conversation deleted.
                // On false the list is left unchanged.
                if (TencentImHelper.deleteConversation(TIMConversationType.C2C,((ConversationEntity)conversationAdapter.getItem(position)).peer)){
                    conversationAdapter.remove(position);
                }
                break;
            default:
                break;
        }
    }



    @OnClick({R.id.push_iv_close, R.id.push_iv_friend})
    public void onViewClicked(View view) {
        // Close dismisses. The friends icon opens the contacts screen and leaves this dialog open.
        switch (view.getId()){
            case R.id.push_iv_close:
                dismiss();
                break;
            case R.id.push_iv_friend:
                //联系人
                ArtUtils.startActivity(MessageActivity.class);
                break;
            default:
                break;
        }
    }




    Disposable disposable;
    private LetterDismissListener listener;

    /**
     * Chainable like the other dialogs' setters. The listener is called from onDismiss.
     */
    public PushLetterDialog setDismissListener(LetterDismissListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Disposing stops bus events from refreshing a dismissed dialog. The isDisposed check
        // avoids disposing twice.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        if (listener != null){
            listener.onDeismiss();
        }
        super.onDismiss(dialog);
    }

    boolean mDismissed;
    boolean mShownByMe;

    public interface LetterDismissListener{
        void onDeismiss();
    }

    /**
     * Same add-and-commitAllowingStateLoss pattern as the other dialogs, so calling it after state
     * has been saved does not throw.
     */
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
