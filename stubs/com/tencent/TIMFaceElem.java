/** Stand-in for the Tencent IM SDK v4 (not served): an emoticon element (index plus optional data). */
package com.tencent;

/**
 * There are no data accessors here, unlike the SDK's element.
 */
public class TIMFaceElem extends TIMElem {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }
}
