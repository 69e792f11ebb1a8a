/*
 * Yes/no warning dialog: sure sends Result(9999, 1) to the callback and then dismisses, and cancel
 * only dismisses. The two-argument constructor inflates the layout, wires both buttons and sets it
 * as content. setMessage must be called after that constructor, because it finds the text view
 * through the dialog's content.
 */
package com.ixralio.live.kotlinmvvm.ui.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView

import com.ixralio.live.R
import com.ixralio.live.mvp.version.callback.Callback
import com.ixralio.live.mvp.version.callback.Result

/**
 * Desc:警告
 */
class WarnDialog : AppCompatDialog, View.OnClickListener {

    constructor(context: Context) : super(context)

    private var message : String? = null

    /**
     * Assigned only by the two-argument constructor, so pressing sure on a dialog built otherwise
     * throws.
     */
    lateinit var callback: Callback

    constructor(context: Context, callback: Callback) : this(context) {
        this.callback = callback
        val contentView = View.inflate(context, R.layout.dialog_warn, null)
        initView(contentView)
        setContentView(contentView)
    }

    private fun initView(contentView: View) {
        contentView.findViewById<View>(R.id.cancel).setOnClickListener(this)
        contentView.findViewById<View>(R.id.sure).setOnClickListener(this)
    }

    /**
     * With no content view set, the lookup returns null and the !! throws NullPointerException.
     */
    fun setMessage(message: String) {
        this.message = message
        findViewById<AppCompatTextView>(R.id.info)!!.text = message
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.sure -> {
                callback.onResult(Result(9999, 1))
                dismiss()
            }
        }
    }
}
