/** Stand-in for LoadSir 1.3 (not served): the "content" state; showing it shows the registered view itself. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
