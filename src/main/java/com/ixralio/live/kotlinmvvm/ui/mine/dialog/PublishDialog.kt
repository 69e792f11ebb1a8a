/*
 * Shows a bottom sheet with a cancel choice and two publish choices, and sets the content view in
 * init before any lookup runs. Each publish choice opens its screen and then closes the sheet.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.ui.mine.activity.PublishVideoActivity
import com.ixralio.live.mvp.dynamic.activity.DynamicIssueActivity

class PublishDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    init {
        setContentView(View.inflate(context, R.layout.dialog_publish_choice, null))
        initView()
    }

    private fun initView() {
        // The !! lookups require dialog_publish_choice to contain all three ids, otherwise
        // building the dialog throws.
        findViewById<AppCompatTextView>(R.id.cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.publish_dynamic)!!.setOnClickListener {
            DynamicIssueActivity.startActivity(context,false)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.publish_work)!!.setOnClickListener {
            PublishVideoActivity.startActivity(context)
            dismiss()
        }
    }
}
