/**
 * Stand-in for the yzq zxing module's scanner screen (not served; the camera is not rebuilt). It
 * reads the ZxingConfig extra and finishes at once with RESULT_CANCELED, so a caller waiting in
 * onActivityResult sees a cancelled scan.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent() == null ? null : getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        setResult(RESULT_CANCELED);
        finish();
    }

    public ZxingConfig getConfig() {
        return config;
    }
}
