/*
 * A Runnable base that carries a priority fixed at construction, NORMAL when none is given.
 */
package com.ixralio.live.mvp.version.task;

/**
 * 带优先级的任务
 */
public abstract class SimpleTask implements Runnable {

    private final Priority priority;

    public SimpleTask() {
        this(Priority.NORMAL);
    }

    public SimpleTask(Priority priority) {
        this.priority = priority;
    }
}
