/** Stand-in for the Tencent IM SDK v4 (not served): an image element (local file path; no upload). */
package com.tencent;

public class TIMImageElem extends TIMElem {
    private String path = "";

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
