/** Stand-in for the yzq zxing module's ZxingConfig (not served): scanner options passed as a Serializable extra. */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * The library's config has many more options; only these two setters exist here, and nothing reads
 * the values they set.
 */
public class ZxingConfig implements Serializable {

    private boolean isShowbottomLayout = true;
    private boolean isFullScreenScan = true;

    public void setShowbottomLayout(boolean showbottomLayout) { isShowbottomLayout = showbottomLayout; }
    public void setFullScreenScan(boolean fullScreenScan) { isFullScreenScan = fullScreenScan; }
}
