/** Stand-in for the Tencent IM SDK v4 (not served): a group event notice (passed to TIMGroupEventListener). */
package com.tencent;

public class TIMGroupTipsElem extends TIMElem {

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
