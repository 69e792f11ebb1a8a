/** Stand-in for the Tencent IM SDK v4 (not served): base of every message element. */
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
