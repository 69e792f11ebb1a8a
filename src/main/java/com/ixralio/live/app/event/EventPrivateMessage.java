/*
 * Event that wraps a TIMMessage from the Tencent IM library.
 */
package com.ixralio.live.app.event;

import com.tencent.TIMMessage;

public class EventPrivateMessage {
   /**
    * The constructor does not set type, so it stays 0 unless assigned.
    */
   public int type;
    public TIMMessage timMessage;

    public EventPrivateMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
