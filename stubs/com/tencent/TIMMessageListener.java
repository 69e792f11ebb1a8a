/** Stand-in for the Tencent IM SDK v4 (not served): receives new incoming messages (main thread). */
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
