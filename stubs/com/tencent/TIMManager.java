/**
 * Stand-in for the Tencent IM SDK v4 (not served). Everything stays in this process: there is no
 * IM server. Callbacks always arrive later, on the main thread (as with the real SDK).
 * <ul>
 * <li>init(Context) records the context; login before init fails with 6013.</li>
 * <li>login(appId, user, userSig, cb) succeeds and remembers the user unless the identifier or the
 *     userSig is null/empty (onError 6017, invalid parameters). logout clears the user and calls
 *     onSuccess.</li>
 * <li>getConversation(type, peer) returns one TIMConversation per (type, peer) for the logged-in
 *     user (history is kept per user for the life of the process). getConversionList lists those
 *     with messages, most recent first. deleteConversationAndLocalMsgs drops one.</li>
 * <li>Messages the user sends are stamped and stored, and the send callback gets onSuccess. Like a
 *     real IM service, a user's own messages are NOT pushed back to that user's TIMMessageListeners
 *     (the app shows a sent message from the send callback; echoing it would show it twice).</li>
 * </ul>
 * Test/host seam (not in the real SDK): {@link #receiveMessage(TIMConversationType, String, String,
 * TIMMessage)} stands in for a message arriving from another user: it is stored in the
 * conversation (unread +1) and delivered, as a List, to every listener added with
 * addMessageListener. C2C messages from a sender on the user's blacklist are dropped.
 */
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_IO = 6004;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();
    private static Handler mainHandler;

    private Context context;
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private String loginUser = "";
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private TIMGroupEventListener groupEventListener;
    /** user id -> (type:peer -> conversation); "" holds conversations asked for while logged out. */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public int init(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return 0;
    }

    public void setLogLevel(TIMLogLevel level) {
        this.logLevel = level;
    }

    /** Nothing is reported anywhere by this stand-in, so there is nothing to turn off. */
    public void disableAutoReport() {
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    public void setGroupEventListener(TIMGroupEventListener listener) {
        this.groupEventListener = listener;
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack callBack) {
        if (context == null) {
            postError(callBack, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (user == null || user.getIdentifier() == null || user.getIdentifier().isEmpty()) {
            postError(callBack, ERR_INVALID_PARAMETERS, "invalid identifier");
            return;
        }
        if (userSig == null || userSig.isEmpty()) {
            postError(callBack, ERR_INVALID_PARAMETERS, "userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = user.getIdentifier();
        }
        postSuccess(callBack);
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
        }
        postSuccess(callBack);
    }

    /** The logged-in identifier, or "" when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> store = store();
        String key = type + ":" + peer;
        TIMConversation c = store.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            store.put(key, c);
        }
        return c;
    }

    /** Conversations of the logged-in user that hold at least one message, most recent first. */
    public synchronized List<TIMConversation> getConversionList() {
        List<TIMConversation> out = new ArrayList<>();
        for (TIMConversation c : store().values()) {
            if (!c.isEmpty()) out.add(c);
        }
        Collections.sort(out, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                return Long.compare(b.lastSeq(), a.lastSeq());
            }
        });
        return out;
    }

    /** Removes the conversation and its messages; true if there was one. */
    public synchronized boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return store().remove(type + ":" + peer) != null;
    }

    /**
     * Test/host seam (not in the real SDK): a message from another user arrives. It is stamped with
     * the given sender (isSelf false), stored in the (type, peer) conversation of the logged-in user
     * with the unread count raised, and delivered to the message listeners on the main thread. For
     * C2C the peer is normally the sender. Dropped when nobody is logged in, or when the C2C sender
     * is on the user's blacklist.
     */
    public static void receiveMessage(TIMConversationType type, String peer, String sender, TIMMessage msg) {
        TIMManager m = INSTANCE;
        String user = m.getLoginUser();
        if (user.isEmpty() || msg == null) return;
        if (type == TIMConversationType.C2C && TIMFriendshipManager.getInstance().isBlocked(user, sender)) return;
        TIMConversation c = m.getConversation(type, peer);
        msg.stamp(c, sender, false);
        c.addIncoming(msg);
        m.deliver(msg);
    }

    private void deliver(final TIMMessage msg) {
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                for (TIMMessageListener l : messageListeners) {
                    l.onNewMessages(list);
                }
            }
        });
    }

    private Map<String, TIMConversation> store() {
        Map<String, TIMConversation> store = conversations.get(loginUser);
        if (store == null) {
            store = new LinkedHashMap<>();
            conversations.put(loginUser, store);
        }
        return store;
    }

    // ---- main-thread callback helpers shared by the com.tencent stand-ins ----

    static synchronized void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    static void postSuccess(final TIMCallBack cb) {
        if (cb == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    static void postError(final TIMCallBack cb, final int code, final String desc) {
        if (cb == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }

    static <T> void postSuccess(final TIMValueCallBack<T> cb, final T value) {
        if (cb == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(value);
            }
        });
    }

    static <T> void postError(final TIMValueCallBack<T> cb, final int code, final String desc) {
        if (cb == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, desc);
            }
        });
    }
}
