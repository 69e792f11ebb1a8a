/*
 * Binds SellGoodsData rows to item_goods_show, filling in the name, image, price and 1-based rank,
 * with the modify button carrying a cancel label. Button taps reach the host via the child-click
 * listener, and the draggable base adapter supports reordering rows.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.SellGoodsData
import com.ixralio.live.mvp.version.util.ImageParseUtil

class SellGoodsAdapter(data: MutableList<SellGoodsData>) :
    BaseItemDraggableAdapter<SellGoodsData, BaseViewHolder>(R.layout.item_goods_show, data) {

    override fun convert(helper: BaseViewHolder, item: SellGoodsData) {
        helper.apply {
            (getView(R.id.good_brief) as AppCompatTextView).text = item.goodsName
            val goodPic = getView<AppCompatImageView>(R.id.good_pic)
            ImageParseUtil.showRectangleImage(mContext, goodPic, item.goodsImg)
            (getView(R.id.goods_price) as AppCompatTextView).text = String.format("售价：￥%s", item.shopPrice)
            (getView(R.id.modify) as AppCompatTextView).text = "取消商品"
            (getView(R.id.sort) as AppCompatTextView).text = "${adapterPosition + 1}"
            addOnClickListener(R.id.modify)
        }

    }

}
