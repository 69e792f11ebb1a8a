/** Stand-in for the Tencent IM SDK v4 (not served): message revocation notices (never raised here). */
package com.tencent;

public interface TIMMessageRevokedListener {
    void onMessageRevoked(TIMMessageLocator locator);
}
