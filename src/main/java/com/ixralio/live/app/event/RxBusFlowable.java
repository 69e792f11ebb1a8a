/*
 * Process-wide event bus built on RxJava. post pushes any object to every current subscriber, and
 * register returns a stream filtered to a single class. The Holder idiom creates the instance
 * lazily and thread-safely on the first getInstance call.
 */
package com.ixralio.live.app.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Rxjava 背压事件总线
 */
public class RxBusFlowable {

    private static class Holder {
        private static RxBusFlowable instance = new RxBusFlowable();
    }

    private RxBusFlowable() {
    }

    public static RxBusFlowable getInstance() {
        return Holder.instance;
    }

    /**
     * toSerialized lets several threads call post at once. PublishProcessor does not replay, so an
     * event posted before subscribing is lost.
     */
    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    //发送一个新的事件
    public void post(Object o) {
        mBus.onNext(o);
    }

    //根据传递的 eventType 类型返回特定类型 (eventType) 的 被观察者
    public <T> Flowable<T> register(Class<T> eventType) {
        // ofType matches by instanceof, so subclasses of eventType are delivered too.
        return mBus.ofType(eventType);
    }

    //判断是否有订阅者
    public boolean hasSubscribers() {
        return mBus.hasSubscribers();
    }

    public void aa() {
    }
}
