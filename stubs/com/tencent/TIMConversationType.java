/** Stand-in for the Tencent IM SDK v4 (not served): conversation kinds. */
package com.tencent;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
