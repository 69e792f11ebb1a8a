/** Stand-in for the yzq zxing module's Constant (not served): the intent extra names of the scanner. */
package com.yzq.zxinglibrary.common;

public class Constant {
    /** ZxingConfig extra passed to CaptureActivity. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Scanned text in the result intent. */
    public static final String CODED_CONTENT = "codedContent";
}
