/**
 * Stand-in for the Tencent IM SDK v4 (not served): one message, a list of elements. Sender,
 * timestamp (seconds), self flag and conversation are stamped when the message is sent through
 * TIMConversation.sendMessage or arrives through TIMManager.receiveMessage.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private static long nextSeq = 1;

    private final List<TIMElem> elements = new ArrayList<>();
    private String sender = "";
    private boolean self;
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMConversation conversation;
    private long seq;

    /** Adds an element; returns 0 on success, non-zero (6017, invalid parameter) for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) return TIMManager.ERR_INVALID_PARAMETERS;
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        if (i < 0 || i >= elements.size()) return null;
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Called when the message enters a conversation's history. */
    void stamp(TIMConversation conversation, String sender, boolean self) {
        synchronized (TIMMessage.class) {
            this.seq = nextSeq++;
        }
        this.conversation = conversation;
        this.sender = sender == null ? "" : sender;
        this.self = self;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    long seq() {
        return seq;
    }
}
