/*
 * Asks the user to confirm joining a guild whose name appears in the message. Pressing sure
 * reports Result(9999, 1) to the callback and closes the dialog, while cancel only closes it. Only
 * the three-argument constructor sets callback and guild, and it does so before initView reads
 * guild; with the one-argument constructor both stay uninitialized.
 */
package com.ixralio.live.kotlinmvvm.ui.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView

import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.GuildInfo
import com.ixralio.live.mvp.version.callback.Callback
import com.ixralio.live.mvp.version.callback.Result

/**
 * Desc:申请加入公会
 */
class ApplyEnterGuildDialog : AppCompatDialog, View.OnClickListener {
    lateinit var callback: Callback
    lateinit var guild: GuildInfo

    constructor(context: Context) : super(context)

    constructor(context: Context, guild: GuildInfo, callback: Callback) : this(context) {
        this.callback = callback
        this.guild = guild

        // initView works on the inflated view directly, so it can run before setContentView
        // attaches it.
        val contentView = View.inflate(context, R.layout.dialog_applay_guild, null)
        initView(contentView)
        setContentView(contentView)
    }

    private fun initView(contentView: View) {
        contentView.findViewById<View>(R.id.cancel).setOnClickListener(this)
        contentView.findViewById<View>(R.id.sure).setOnClickListener(this)

        val info = contentView.findViewById<AppCompatTextView>(R.id.info)
        // For g_name "Alpha" the text becomes 确认加入"Alpha", with the name in quotes.
        var msg = String.format("确认加入\"%s\"", guild.g_name)
        info.text = msg
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.sure -> {
                // The callback fires before dismiss, so it runs while the dialog is still showing.
                callback.onResult(Result(9999, 1))
                dismiss()
            }
        }
    }
}
