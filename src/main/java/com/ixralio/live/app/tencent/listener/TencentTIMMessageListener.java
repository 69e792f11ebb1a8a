/*
 * Receives new Tencent IM messages and republishes them as app events according to conversation
 * type. One-to-one messages go to two Rx buses and to EventBus. Group messages are first parsed by
 * TencentImHelper and go to EventBus only. System messages produce no event.
 */
package com.ixralio.live.app.tencent.listener;

import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMMessageLocator;
import com.tencent.TIMMessageRevokedListener;
import com.ixralio.live.app.event.EventGroupMessage;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.event.RxBusFlowable;
import com.ixralio.live.app.event.RxBusSubject;
import com.ixralio.live.app.tencent.utils.TencentImHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

public class TencentTIMMessageListener implements TIMMessageListener, TIMMessageRevokedListener {
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {

        // Each message in a batch is routed on its own, so one batch can post both private and
        // group events.
        for (TIMMessage msg : list) {
            //消息的会话类型
            if (msg.getConversation().getType() == TIMConversationType.C2C) {
                // A separate EventPrivateMessage is built for each bus, so subscribers on
                // different buses never share an event instance.
                RxBusFlowable.getInstance().post(new EventPrivateMessage(msg));
                RxBusSubject.getInstance().post(new EventPrivateMessage(msg));
                EventBus.getDefault().post(new EventPrivateMessage(msg), "event_private_message");
            } else if (msg.getConversation().getType() == TIMConversationType.Group) {
                EventBus.getDefault().post(new EventGroupMessage(TencentImHelper.analyzeLiveMessage(msg)), "event_group_message");
            } else if (msg.getConversation().getType() == TIMConversationType.System) {
                continue;
            }
        }
        return true;
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator timMessageLocator) {

    }
}
