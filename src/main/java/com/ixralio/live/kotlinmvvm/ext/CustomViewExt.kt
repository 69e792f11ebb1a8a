package com.ixralio.live.kotlinmvvm.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * The page states every Kotlin screen switches between: loading, empty, error, and the content
 * itself (SuccessCallback, the default).
 */
private val pageStates: LoadSir by lazy {
    // This is built once, on first use, and shared by every register call, so all screens get the
    // same state pages.
    LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .setDefaultCallback(SuccessCallback::class.java)
        .build()
}

/**
 * Puts [view] under page-state control and returns the service that switches it. The content is
 * shown first; tapping the empty or error page calls [callback] (the screen's retry).
 */
fun LoadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    // register wraps the view in a LoadSir layout. The block gets the tapped view, which is
    // ignored here.
    return pageStates.register(view) {
        callback.invoke()
    }
}

/** Same as LoadServiceInit(this, callback). */
@JvmName("loadServiceInitOn")
fun View.LoadServiceInit(callback: () -> Unit): LoadService<Any> = LoadServiceInit(this, callback)

/** Sets the layout manager and the adapter of this list and returns it. */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>): RecyclerView {
    this.layoutManager = layoutManager
    adapter = bindAdapter
    return this
}
