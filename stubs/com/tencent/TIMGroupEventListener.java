/** Stand-in for the Tencent IM SDK v4 (not served): group event notices. */
package com.tencent;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
