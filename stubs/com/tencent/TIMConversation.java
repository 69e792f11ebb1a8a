/**
 * Stand-in for the Tencent IM SDK v4 (not served): one conversation (C2C peer or group) with its
 * in-memory history. sendMessage needs a logged-in user; it stamps the message, appends it to the
 * history and calls back onSuccess on the main thread. History queries answer newest first.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> history = new ArrayList<>(); // oldest first
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Nothing leaves the process: the message only joins this in-memory history, unlike the SDK,
     * which sends it to its server.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null || user.isEmpty()) {
            TIMManager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null) {
            TIMManager.postError(callBack, TIMManager.ERR_INVALID_PARAMETERS, "message is null");
            return;
        }
        msg.stamp(this, user, true);
        synchronized (this) {
            history.add(msg);
        }
        TIMManager.postSuccess(callBack, msg);
    }

    /** Local history: up to count messages older than lastMsg (newest history when lastMsg is null), newest first. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        TIMManager.postSuccess(callBack, page(count, lastMsg));
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        return page(count, null);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage() {
        unread = 0;
    }

    synchronized List<TIMMessage> page(long count, TIMMessage lastMsg) {
        List<TIMMessage> out = new ArrayList<>();
        long before = lastMsg == null ? Long.MAX_VALUE : lastMsg.seq();
        for (int i = history.size() - 1; i >= 0 && out.size() < count; i--) {
            TIMMessage m = history.get(i);
            if (m.seq() < before) out.add(m);
        }
        return out;
    }

    synchronized void addIncoming(TIMMessage msg) {
        history.add(msg);
        unread++;
    }

    synchronized boolean isEmpty() {
        return history.isEmpty();
    }

    synchronized long lastSeq() {
        return history.isEmpty() ? 0 : history.get(history.size() - 1).seq();
    }
}
