package com.ixralio.live.kotlinmvvm.weight.loadCallback

import com.ixralio.live.R
import com.kingja.loadsir.callback.Callback

/** Page state "loading failed"; tapping it reloads through the screen's LoadServiceInit block. */
class ErrorCallback : Callback() {
    /**
     * This layout shows the error state. A tap on it runs the reload block given to
     * LoadServiceInit.
     */
    override fun onCreateView(): Int = R.layout.layout_error
}
