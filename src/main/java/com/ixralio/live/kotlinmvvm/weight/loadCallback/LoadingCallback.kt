package com.ixralio.live.kotlinmvvm.weight.loadCallback

import android.content.Context
import android.view.View
import com.ixralio.live.R
import com.kingja.loadsir.callback.Callback

/** Page state "loading"; taps are swallowed so a reload is not started twice. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    /**
     * Returning true marks the tap as handled, so the reload block does not run while loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
