/*
 * Wraps the Tencent IM SDK singletons (TIMManager, TIMGroupManager, TIMFriendshipManager) in
 * static calls for setup, login, sending and reading messages, group membership and blacklisting.
 * start must run before any other call, because it initialises the SDK and registers the message,
 * user-status and group-event listeners that later calls depend on. Outgoing messages are built as
 * a TIMMessage of elements and sent on a conversation looked up by type and peer id. Results reach
 * callers through the SDK callbacks they pass in, not through return values.
 */
package com.ixralio.live.app.tencent.utils;

import android.content.Context;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.Log;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMFriendResult;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupManager;
import com.tencent.TIMImageElem;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMTextElem;
import com.tencent.TIMUser;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.app.tencent.listener.TencentTIMMessageListener;
import com.ixralio.live.app.tencent.listener.TencentTIMUserStatusListener;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TencentImHelper {

    /**
     * Used only as the log tag for the addElement failure messages below.
     */
    private static String TAG = TencentImHelper.class.getSimpleName();

    // Tencent IM app id
    public final static int SDK_APPID = 0;

    // Tencent IM account type
    public final static int ACCOUNT_TYPE = 0;


    /**
     * The log level is set before initImsdk runs, so the chosen level applies from the moment the
     * SDK starts.
     */
    public static void start(final Context mContext, int logLevelCode) {
        // logLevelCode is an ordinal into TIMLogLevel.values(), so a code outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        TIMManager.getInstance().setLogLevel(TIMLogLevel.values()[logLevelCode]);
        initImsdk(mContext);
    }

    private static void initImsdk(Context context) {
        // 初始化IMSDK
        TIMManager.getInstance().init(context);
        // Turns off the SDK's automatic reporting before any login takes place.
        TIMManager.getInstance().disableAutoReport();
        TIMManager.getInstance().addMessageListener(new TencentTIMMessageListener());
        TIMManager.getInstance().setUserStatusListener(new TencentTIMUserStatusListener());
        // Group events are received but ignored by this empty handler.
        TIMManager.getInstance().setGroupEventListener(messageEvent -> {
        });
    }

    /**
     * If either id or channelId is null, nothing is sent and timCallBack is never called, so a
     * caller waiting on it gets no answer.
     */
    public static void login(String id, String channelId, TIMCallBack timCallBack) {
        if (id != null && channelId != null) {
            TIMUser user = new TIMUser();
            // The account type and app id are set on the user as strings, while SDK_APPID also
            // goes as an int to login below.
            user.setAccountType(String.valueOf(TencentImHelper.ACCOUNT_TYPE));
            user.setAppIdAt3rd(String.valueOf(TencentImHelper.SDK_APPID));
            user.setIdentifier(id);
            TIMManager.getInstance().login(SDK_APPID, user, channelId, timCallBack);
        }
    }

    public static void loginout() {
        // The logout result is discarded because both callback methods are empty.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Splits the editable into an ordered sequence of text and face elements, using each ImageSpan
     * as a face. For example, "ab" + span over "12" + "c" produces Text("ab"), Face(12),
     * Text("c").
     */
    public static void sendTextMessage(TIMConversationType timConversationType, String toChatUserId, Editable editable, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMConversation timConversation = TIMManager.getInstance().getConversation(timConversationType, toChatUserId);
        TIMMessage timMessage = new TIMMessage();
        int textLength = 0;
        int totalLength = editable.length();
        // getSpans gives no promise of position order, so the spans are sorted by start offset
        // before they are walked.
        ImageSpan[] spans = editable.getSpans(0, totalLength, ImageSpan.class);
        for (ImageSpan span : sortByIndex(editable, spans)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // textLength marks the end of the last consumed region, and any gap before this span
            // is plain text. Two adjacent spans produce no empty text element between them.
            if (textLength < spanStart) {
                TIMTextElem timTextElem = new TIMTextElem();
                CharSequence charSequence = editable.subSequence(textLength, spanStart);
                String string = charSequence.toString();
                timTextElem.setText(string);
                timMessage.addElement(timTextElem);
            }
            TIMFaceElem timFaceElem = new TIMFaceElem();
            CharSequence charSequence = editable.subSequence(spanStart, spanEnd);
            String string = charSequence.toString();
            // The characters under a span must be a decimal face index, otherwise parseInt throws
            // NumberFormatException and nothing is sent.
            int index = Integer.parseInt(string);
            timFaceElem.setIndex(index);
            timMessage.addElement(timFaceElem);
            textLength = spanEnd;
        }
        // Sends any text after the last span. With no spans at all, this is the whole input as one
        // text element, and an empty editable adds no element.
        if (textLength< editable.length()) {
            CharSequence charSequence = editable.subSequence(textLength, editable.length());
            String string = charSequence.toString();
            TIMTextElem timTextElem = new TIMTextElem();
            timTextElem.setText(string);
            timMessage.addElement(timTextElem);
        }
        timConversation.sendMessage(timMessage, timValueCallBack);
    }

    /**
     * Sends a single text element to a group conversation.
     */
    public static void sendGroupMessage(String groupId, String text, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem timTextElem = new TIMTextElem();
        timTextElem.setText(text);
        // A nonzero addElement result drops the message silently, and timValueCallBack is never
        // called.
        if (timMessage.addElement(timTextElem) != 0) {
            return;
        }
        timConversation.sendMessage(timMessage, timValueCallBack);
    }

    /**
     * Copies the span array into a list and sorts it ascending by each span's start offset in the
     * given editable.
     */
    private static List<ImageSpan> sortByIndex(final Editable editable, ImageSpan[] spans) {

        ArrayList<ImageSpan> result = new ArrayList<>();
        for (ImageSpan span : spans) {
            result.add(span);
        }
        Collections.sort(result, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                // A negative result puts the span that starts earlier first. Spans with equal
                // starts keep their order, because Collections.sort is stable.
                return editable.getSpanStart(o1) - editable.getSpanStart(o2);
            }
        });
        return result;
    }

    /**
     * Always sends one-to-one (C2C). The duration is passed through as given, and the file at path
     * is what the SDK uploads.
     */
    public static void sendVoiceMessage(String toChatUserId, String path, long duration, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toChatUserId);
        TIMMessage timMessage = new TIMMessage();
        TIMSoundElem timSoundElem = new TIMSoundElem();
        timSoundElem.setPath(path);
        timSoundElem.setDuration(duration);
        // On failure this only logs, and the callback is not called.
        if (timMessage.addElement(timSoundElem) != 0) {
            Log.d(TAG, "addElement failed");
            return;
        }
        timConversation.sendMessage(timMessage, timValueCallBack);
    }

    /**
     * Unlike the voice sender, the conversation type is chosen by the caller, so this works for
     * both one-to-one and group chats.
     */
    public static void sendImageMessage(TIMConversationType timConversationType, String toChatUserId, String path, TIMValueCallBack<TIMMessage> timValueCallBack) {
        TIMConversation timConversation = TIMManager.getInstance().getConversation(timConversationType, toChatUserId);
        TIMMessage timMessage = new TIMMessage();
        TIMImageElem timImageElem = new TIMImageElem();
        timImageElem.setPath(path);
        if (timMessage.addElement(timImageElem) != 0) {
            Log.d(TAG, "addElement failed");
            return;
        }
        timConversation.sendMessage(timMessage, timValueCallBack);
    }

    /**
     * Returns a new list holding only the C2C conversations, in SDK order. Group and other types
     * are left out.
     */
    public static List<TIMConversation> getConversationList() {
        List<TIMConversation> conversations = TIMManager.getInstance().getConversionList();
        List<TIMConversation> filteringC2CConversations = new ArrayList<>();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C) {
                filteringC2CConversations.add(conversation);
            }
        }
        return filteringC2CConversations;
    }

    /**
     * Despite the name, this is the sum of unread counts across all C2C conversations, not a
     * maximum. Counts of 3 and 5 give 8.
     */
    public static int getMaxUnreadMessageNum() {
        int maxUnreadMessage = 0;
        List<TIMConversation> conversations = TIMManager.getInstance().getConversionList();
        for (TIMConversation conversation : conversations) {
            // 筛选C2C类型的未读消息总数
            if (conversation.getType() == TIMConversationType.C2C) {
                // Each long unread count is added and then narrowed to int.
                maxUnreadMessage = (int) (maxUnreadMessage + conversation.getUnreadMessageNum());
            }
        }
        return maxUnreadMessage;
    }

    public static void getUsersProfile(List<String> identify, TIMValueCallBack<List<TIMUserProfile>> timValueCallBack) {
        TIMFriendshipManager.getInstance().getUsersProfile(identify, timValueCallBack);
    }

    /**
     * Pages back through the locally stored C2C history, fetching pageSize messages before
     * lastMessage.
     */
    public static void getLocalMessage(String id, int pageSize, TIMMessage lastMessage, TIMValueCallBack<List<TIMMessage>> collback) {
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).getLocalMessage(pageSize, lastMessage, collback);
    }

    public static void setReadMessage(String id) {
        // Marks the C2C conversation with this peer as read, which lowers the sum from
        // getMaxUnreadMessageNum.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).setReadMessage();
    }

    public static boolean deleteConversation(TIMConversationType timConversationType, String id) {
        // Removes the conversation together with its locally stored messages, and returns the
        // SDK's boolean result.
        return TIMManager.getInstance().deleteConversationAndLocalMsgs(timConversationType, id);
    }

    public static void applyJoinGroup(String groupid, String reason, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().applyJoinGroup(groupid, reason, timCallBack);
    }

    public static void quitGroup(String groupid, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().quitGroup(groupid, timCallBack);
    }

    /**
     * Parses the first text element as JSON into a LiveMessageEntity and tags it with the
     * conversation's peer as groupimID. Non-text elements are skipped, and null is returned when
     * there is no text element.
     */
    public static LiveMessageEntity analyzeLiveMessage(TIMMessage timMessage) {
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            TIMElem elem = timMessage.getElement(i);
            TIMElemType type = elem.getType();
            if (type == TIMElemType.Text) {
                TIMTextElem textElem = (TIMTextElem) elem;
                String message = textElem.getText();
                LiveMessageEntity liveMessageEntity = JsonUtil.fromModel(message, LiveMessageEntity.class);
                // The peer of the conversation the message belongs to is recorded on the parsed
                // entity.
                liveMessageEntity.groupimID = timMessage.getConversation().getPeer();
                return liveMessageEntity;
            } else if (type == TIMElemType.Image) {
            }
        }
        return null;
    }

    /**
     * 将某人添加到黑名单
     */
    public static void addBlackList(String ihid, TIMValueCallBack<List<TIMFriendResult>> timValueCallBack) {
        // The SDK call takes a list, so the single id is wrapped in a one-element list.
        List<String> identify = new ArrayList<>();
        identify.add(ihid);
        TIMFriendshipManager.getInstance().addBlackList(identify, timValueCallBack);
    }

    /**
     * 获取被设置的黑名单列表
     */
    public static void getBlackList(TIMValueCallBack<List<String>> timValueCallBack) {
        // The blacklist identifiers come back only through the callback.
        TIMFriendshipManager.getInstance().getBlackList(timValueCallBack);
    }

    /**
     * 删除不想让其聊天的人
     */
    public static void delBlackList(String ihid, TIMValueCallBack<List<TIMFriendResult>> timValueCallBack) {
        // Like addBlackList, this wraps one id so that a single user is removed per call.
        List<String> identify = new ArrayList<>();
        identify.add(ihid);
        TIMFriendshipManager.getInstance().delBlackList(identify, timValueCallBack);
    }

    /**
     * 禁止其在群组中发言
     */
    public static void groupNoSpeak(String groupId, String ihid, long speakTime, TIMCallBack timCallBack) {
        // speakTime is passed unchanged to the SDK's silence call for this member of the group.
        TIMGroupManager.getInstance().modifyGroupMemberInfoSetSilence(groupId, ihid, speakTime, timCallBack);
    }
}
