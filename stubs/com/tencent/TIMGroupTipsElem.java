/** Stand-in for the Tencent IM SDK v4 (not served): a group event notice (passed to TIMGroupEventListener). */
package com.tencent;

public class TIMGroupTipsElem extends TIMElem {
    private final String groupId;

    public TIMGroupTipsElem(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
