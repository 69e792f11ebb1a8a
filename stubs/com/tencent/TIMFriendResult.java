/** Stand-in for the Tencent IM SDK v4 (not served): per-identifier result of a friendship operation. */
package com.tencent;

/**
 * This is empty; the SDK's result carries the identifier and a status.
 */
public class TIMFriendResult {
}
