/** Stand-in for the Tencent IM SDK v4 (not served): identifies one message in a conversation. */
package com.tencent;

public class TIMMessageLocator {
}
