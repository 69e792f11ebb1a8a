/**
 * Stand-in for AndroidEventBus (org.simple.eventbus), not served. register(obj) scans obj's class
 * and superclasses for @{@link Subscriber} methods with exactly one parameter; post(event, tag)
 * calls every registered method whose tag equals {@code tag} and whose parameter type accepts the
 * event's class (primitives match their boxes). Delivery is on the main thread: synchronous when
 * posted from the main thread, otherwise queued to the main Looper. Registering twice is a no-op;
 * a subscriber unregistered before its turn is skipped.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    /** Registration order is kept, so delivery follows it. */
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final List<Object> mOrder = new ArrayList<>();
    private final Map<Class<?>, List<Method>> mMethodCache = new LinkedHashMap<>();
    private Handler mMainHandler;

    public EventBus() {
    }

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) sDefault = new EventBus();
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Method> methods = subscriberMethods(subscriber.getClass());
        synchronized (this) {
            if (mSubscribers.containsKey(subscriber)) return;
            mSubscribers.put(subscriber, methods);
            mOrder.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) return;
        synchronized (this) {
            if (mSubscribers.remove(subscriber) != null) {
                for (int i = 0; i < mOrder.size(); i++) {
                    if (mOrder.get(i) == subscriber) {
                        mOrder.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriber != null && mSubscribers.containsKey(subscriber);
    }

    public void post(final Object event, final String tag) {
        if (event == null) return;
        final String t = tag != null ? tag : DEFAULT_TAG;
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Object subscriber : mOrder) {
                for (Method m : mSubscribers.get(subscriber)) {
                    if (t.equals(m.getAnnotation(Subscriber.class).tag()) && accepts(m.getParameterTypes()[0], event)) {
                        targets.add(new Object[]{subscriber, m});
                    }
                }
            }
        }
        if (targets.isEmpty()) return;
        // Each matched method runs on the main thread here: inline when posting from the main
        // thread, otherwise queued to the main Looper. AndroidEventBus's @Subscriber also takes a
        // mode of type ThreadMode (MAIN by default, or POST or ASYNC). This stub's annotation has
        // no such member, so there is no way here to run a subscriber on the posting thread or on
        // a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(targets, event);
        } else {
            mainHandler().post(() -> deliver(targets, event));
        }
    }

    private void deliver(List<Object[]> targets, Object event) {
        for (Object[] target : targets) {
            Object subscriber = target[0];
            if (!isRegistered(subscriber)) continue;
            Method m = (Method) target[1];
            try {
                m.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot call subscriber " + m, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
        return mMainHandler;
    }

    private static boolean accepts(Class<?> type, Object event) {
        return box(type).isInstance(event);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }

    private synchronized List<Method> subscriberMethods(Class<?> cls) {
        List<Method> cached = mMethodCache.get(cls);
        if (cached != null) return cached;
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = cls; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            Method[] declared;
            try {
                declared = c.getDeclaredMethods();
            } catch (LinkageError e) {
                continue;
            }
            for (Method m : declared) {
                Subscriber ann = m.getAnnotation(Subscriber.class);
                if (ann == null || m.getParameterTypes().length != 1 || Modifier.isStatic(m.getModifiers())) continue;
                // an override in a subclass wins over the method it overrides
                String signature = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")";
                if (!seen.add(signature)) continue;
                m.setAccessible(true);
                methods.add(m);
            }
        }
        mMethodCache.put(cls, methods);
        return methods;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String n = c.getName();
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.") || n.startsWith("androidx.")
                || n.startsWith("kotlin.");
    }
}
