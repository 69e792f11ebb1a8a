/*
 * Binds each MallProfitData record to one row of the item_mall_profit layout. BaseQuickAdapter
 * inflates the rows and calls convert for each bound position, and it shows the mutable list
 * passed in.
 */
package com.ixralio.live.kotlinmvvm.ui.mall.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.MallProfitData

class MallProfitAdapter(data: MutableList<MallProfitData>) :
    BaseQuickAdapter<MallProfitData, BaseViewHolder>(
        R.layout.item_mall_profit,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MallProfitData) {
        helper.getView<AppCompatTextView>(R.id.title).text = item.title
        helper.getView<AppCompatTextView>(R.id.order_sort).text = "订单号：${item.ordersn}"
        helper.getView<AppCompatTextView>(R.id.price).text = "订单金额(元)：${item.price}"
        helper.getView<AppCompatTextView>(R.id.date).text = item.time
        helper.getView<AppCompatTextView>(R.id.integral).apply {
            // Only type 1 gets a plus sign, and every other type value gets a minus sign, so
            // integral is shown as a bare amount.
            if (item.type == 1) {
                text = "+${item.integral}"
            } else {
                text = "-${item.integral}"
            }
        }
    }
}
