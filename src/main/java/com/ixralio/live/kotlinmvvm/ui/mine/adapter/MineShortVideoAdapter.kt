/*
 * Binds a grid of the user's short videos, showing only each video's cover image from pic_url.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity
import com.ixralio.live.mvp.version.util.ImageParseUtil

class MineShortVideoAdapter(datas: ArrayList<DynamicInfoEntity>) :
    BaseQuickAdapter<DynamicInfoEntity, BaseViewHolder>(R.layout.item_mine_short_video, datas) {

    override fun convert(helper: BaseViewHolder, item: DynamicInfoEntity) {
        ImageParseUtil.showImage(
            mContext,
            helper.getView<AppCompatImageView>(R.id.thumb),
            item.pic_url
        )
    }
}
