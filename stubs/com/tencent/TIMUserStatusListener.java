/** Stand-in for the Tencent IM SDK v4 (not served): session status notices (never raised in-process). */
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
