/*
 * Shows poster thumbnails and gives the one at the selected index a yellow background. convert
 * compares each row's adapter position with position and records the highlighted row in
 * oldPosition. setPosition moves the selection and rebinds only the new row and the previous one.
 */
package com.ixralio.live.kotlinmvvm.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.mvp.version.util.ImageParseUtil

/**
 * 海报
 * */
class PosterThumbAdapter(datas: ArrayList<String>, private var position: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_poster_thumb, datas) {
    private var oldPosition = -1
    override fun convert(helper: BaseViewHolder, item: String) {
        val poster_thumb = helper.getView<AppCompatImageView>(R.id.poster_thumb)
        ImageParseUtil.showPostImage(mContext, poster_thumb, item)
        if (helper.adapterPosition == position) {
            poster_thumb.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_solid))
            oldPosition = position
        } else {
            poster_thumb.setBackgroundDrawable(null)
        }
    }

    /**
     * For example, with row 2 highlighted, setPosition(5) notifies rows 5 and 2. The rebinds run
     * later, so oldPosition is still 2 here, and row 2 then loses its background.
     */
    fun setPosition(position: Int) {
        // Skips the work when the selection is unchanged.
        if (position == this.position) return
        this.position = position
        notifyItemChanged(this.position)
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }
    }
}
