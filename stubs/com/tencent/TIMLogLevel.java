/** Stand-in for the Tencent IM SDK v4 (not served): SDK log levels (the app picks one by ordinal). */
package com.tencent;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
