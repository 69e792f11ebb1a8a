package com.ixralio.live.kotlinmvvm.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardktUtils {

    /** Hides the soft keyboard shown for the window that holds [view]. */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard whether the user or code opened it.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
