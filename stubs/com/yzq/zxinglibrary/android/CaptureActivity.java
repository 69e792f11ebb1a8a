/**
 * Stand-in for the yzq zxing module's scanner screen (not served; the camera is not rebuilt). It
 * finishes at once with RESULT_CANCELED, so a caller waiting in onActivityResult sees a cancelled
 * scan.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library's scanner, no scan result is ever returned: setResult(int) leaves the
        // result Intent null, so the caller's onActivityResult gets null data.
        setResult(RESULT_CANCELED);
        finish();
    }
}
