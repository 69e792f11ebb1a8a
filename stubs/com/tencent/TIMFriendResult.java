/** Stand-in for the Tencent IM SDK v4 (not served): per-identifier result of a friendship operation. */
package com.tencent;

public class TIMFriendResult {
    /** Status 0 means the operation succeeded for this identifier. */
    public static final int STATUS_OK = 0;

    private final String identifier;
    private final int status;

    public TIMFriendResult(String identifier, int status) {
        this.identifier = identifier;
        this.status = status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getStatus() {
        return status;
    }
}
