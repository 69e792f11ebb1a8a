/*
 * Three priority levels, from HIGH to LOW, which Task hands to its superclass constructor.
 */
package com.ixralio.live.mvp.version.task;

public enum Priority {
    HIGH,
    NORMAL,
    LOW,
}
