package com.ixralio.live.app.tencent.entity;

import android.content.Context;
import android.widget.RelativeLayout;

import com.tencent.TIMMessage;

/**
 * 聊天消息基类：wraps one TIM message and knows how to draw its content into a chat bubble.
 */
public abstract class Message {

    /**
     * Set by the subclass. isSelf() dereferences it, so it must be non-null before use.
     */
    protected TIMMessage message;

    /**
     * Fills the bubble layout of a chat row with this message's content.
     */
    public abstract void showMessage(RelativeLayout layout, Context context);

    /**
     * Saves the message's media locally.
     */
    public abstract void save();

    /**
     * One-line text describing the message, as shown in conversation previews.
     */
    public abstract String getSummary();

    /**
     * Whether this message was sent by the logged-in user.
     */
    public boolean isSelf() {
        // Delegates to the wrapped message. Throws if no message was set.
        return message.isSelf();
    }

    /**
     * Summary to show instead of the content when the message was revoked. Revoke notices are not
     * applied to messages in this app (the listener ignores them), so this is always null and the
     * normal summary is used.
     */
    public String getRevokeSummary() {
        return null;
    }
}
