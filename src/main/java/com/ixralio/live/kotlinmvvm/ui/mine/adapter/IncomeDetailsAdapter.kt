/*
 * Binds one income record row with its remark, amount, balance, time and a round avatar.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.IncomeDetailsData
import com.ixralio.live.mvp.version.util.ImageParseUtil

class IncomeDetailsAdapter(data: List<IncomeDetailsData>) :
    BaseQuickAdapter<IncomeDetailsData, BaseViewHolder>(
        R.layout.item_income_details, data
    ) {
    override fun convert(helper: BaseViewHolder, item: IncomeDetailsData) {
        helper.getView<AppCompatTextView>(R.id.gift_name).text = item.remark
        helper.getView<AppCompatTextView>(R.id.money).text = item.money
        // The balance goes into a fixed label through %s, so a null value is shown as the text
        // null.
        helper.getView<AppCompatTextView>(R.id.balance).text =
            String.format("余额(积分):%s", item.money_B)
        helper.getView<AppCompatTextView>(R.id.time).text = item.add_time
        // Loads the avatar through the default circular-image path of ImageParseUtil.
        ImageParseUtil.showDefaultCircleImage(
            mContext,
            helper.getView<AppCompatImageView>(R.id.head_url),
            item.head_url
        )
    }
}
