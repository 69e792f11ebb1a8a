/**
 * Stand-in for JetpackMvvm's BaseViewModel (not served): an AndroidViewModel carrying the
 * loading-dialog events that request(..., isShowDialog = true) posts. Screens observe
 * loadingChange.showDialog (the message) and loadingChange.dismissDialog.
 */
package me.hgj.jetpackmvvm.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * MutableLiveData replays its last value to each new observer, so a screen observing again
     * gets the last dialog event; the library's event LiveData does not.
     */
    inner class UiLoadingChange {
        /** Set to the loading message when a request with isShowDialog starts. */
        val showDialog: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        /** Set (to false) when that request ends. */
        val dismissDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    }
}
