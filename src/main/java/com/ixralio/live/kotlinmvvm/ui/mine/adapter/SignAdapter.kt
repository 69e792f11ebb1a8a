/*
 * Binds each Sign to an item_sign row: the title fills the day text, and the status decides
 * whether the check image is shown.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.Sign

class SignAdapter(data: MutableList<Sign>) :
//参数一：数据实体类
    BaseQuickAdapter<Sign, BaseViewHolder>(R.layout.item_sign, data) {
    override fun convert(helper: BaseViewHolder, item: Sign) {

        val tvDay = helper.getView<AppCompatTextView>(R.id.day)
        val sign = helper.getView<AppCompatImageView>(R.id.iv_sign_yes)

        tvDay.text = item.title
        // Status 0 hides the check image but keeps its space, and 1 shows it. Any other status
        // leaves the visibility that the recycled holder last had.
        when (item.status) {
            0 -> {
                sign.visibility = View.INVISIBLE
            }
            1 -> {
                sign.visibility = View.VISIBLE
            }
        }

    }
  

}
