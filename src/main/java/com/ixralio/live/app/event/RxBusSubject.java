package com.ixralio.live.app.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Rxjava 事件总线 (无背压), 与 {@link RxBusFlowable} 相对应
 */
public class RxBusSubject {

    /**
     * The holder class is loaded on first getInstance(), so the bus is created lazily, and class
     * initialization makes that thread-safe.
     */
    private static class Holder {
        private static final RxBusSubject instance = new RxBusSubject();
    }

    private RxBusSubject() {
    }

    public static RxBusSubject getInstance() {
        return Holder.instance;
    }

    // toSerialized lets post be called from several threads at once.
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    //发送一个新的事件
    public void post(Object o) {
        mBus.onNext(o);
    }

    //根据传递的 eventType 类型返回特定类型 (eventType) 的 被观察者
    public <T> Observable<T> register(Class<T> eventType) {
        // ofType filters with instanceof, so registering for a supertype also receives its
        // subtypes. PublishSubject replays nothing: events posted before subscribing are lost.
        return mBus.ofType(eventType);
    }
}
