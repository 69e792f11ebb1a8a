package com.ixralio.live.kotlinmvvm.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows [message] in a dialog with a single "确定" button that closes it.
 */
fun Activity.showMessage(message: String) {
    // A dialog is never shown once the activity is finishing, since its window may already be
    // going away.
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setTitle("温馨提示")
        .setMessage(message)
        .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
        .show()
}
