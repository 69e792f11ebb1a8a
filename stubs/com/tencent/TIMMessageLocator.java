/** Stand-in for the Tencent IM SDK v4 (not served): identifies one message in a conversation. */
package com.tencent;

public class TIMMessageLocator {
    private final TIMConversationType conversationType;
    private final String conversationId;
    private final String msgId;

    public TIMMessageLocator(TIMConversationType conversationType, String conversationId, String msgId) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
        this.msgId = msgId;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }
}
