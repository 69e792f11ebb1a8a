/*
 * Binds each MallGoodsData row to the item_goods_edit layout, filling in the name, image and price
 * and a modify button that shows whether the item is already added. Taps on that button are passed
 * to the host screen through the adapter's child-click listener. The row only shows a new added
 * state after the host changes is_xuan and the row is bound again.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.MallGoodsData
import com.ixralio.live.mvp.version.util.ImageParseUtil

class MallGoodsAdapter(data: MutableList<MallGoodsData>) :
    BaseQuickAdapter<MallGoodsData, BaseViewHolder>(R.layout.item_goods_edit, data) {

    override fun convert(helper: BaseViewHolder, item: MallGoodsData) {
        helper.apply {
            (getView(R.id.des) as AppCompatTextView).text = item.goodsName
            val goodPic = getView<AppCompatImageView>(R.id.good_pic)
            ImageParseUtil.showRectangleImage(mContext, goodPic, item.goodsImg)
            (getView(R.id.goods_price) as AppCompatTextView).text = String.format("售价: ￥%s", item.shopPrice)
            val tvOperation = getView<AppCompatTextView>(R.id.modify)
            // Registering the child click here lets the owner receive button taps via the
            // adapter's item-child click listener.
            addOnClickListener(R.id.modify)
            // Only is_xuan == 1 counts as added, and any other value, such as 0 or 2, shows the
            // red add state. Both branches set text and background because recycled holders keep
            // the previous row's look.
            if (item.is_xuan == 1) {
                tvOperation.text = "已添加"
                tvOperation.background = mContext.resources.getDrawable(R.drawable.shape_gray_corners_4_ccc)
            } else {
                tvOperation.text = "添加"
                tvOperation.background = mContext.resources.getDrawable(R.drawable.shape_red_corners_4_ee1b38)
            }
        }

    }

}
