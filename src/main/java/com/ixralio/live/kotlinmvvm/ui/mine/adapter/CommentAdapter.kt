/*
 * Binds one short-video comment row. It loads the avatar and writes the name, text, date and like
 * count, and picks a liked or unliked icon. When the comment has reply content, the text is
 * prefixed with both nicknames. Taps on the like count and the text are passed to the adapter's
 * child-click listener.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.CommentData
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView
import com.ixralio.live.mvp.version.util.ImageParseUtil
import me.jessyan.art.utils.ArtUtils

class CommentAdapter(data: ArrayList<CommentData>) : BaseQuickAdapter<CommentData, BaseViewHolder>(
        R.layout.item_short_video_comment, data) {

    override fun convert(helper: BaseViewHolder, item: CommentData) {
        val header: CircleImageView = helper.getView(R.id.comment_header)
        val name: AppCompatTextView = helper.getView(R.id.comment_name)
        val content: AppCompatTextView = helper.getView(R.id.comment_content)
        val date: AppCompatTextView = helper.getView(R.id.comment_date)
        val likeCount: AppCompatTextView = helper.getView(R.id.comment_like)
        ImageParseUtil.showImage(mContext, header, item.head_url)
        name.text = item.nick_name
        // reply_content only decides the format; the text shown is still content. Names a and b
        // with text hi give "a@b:hi".
        if (!TextUtils.isEmpty(item.reply_content)) {
            content.text =
                    item.nick_name + "@" + item.reply_nick_name + ":" + item.content
        } else {
            content.text = item.content
        }
        date.text = item.add_time

        // Registers these views for the adapter's item child-click callback rather than handling
        // the taps here.
        helper.addOnClickListener(R.id.comment_like)
        helper.addOnClickListener(R.id.comment_content)
        likeCount.text = ArtUtils.getMaxCount(item.like_count)
        // Only a value of 1 shows the liked icon; any other value shows the unliked one.
        if (item.is_zan() == 1) {
            // The second argument is the top slot, so the icon sits above the count.
            likeCount.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_short_video_comment_like),
                    null,
                    null)
        } else {
            likeCount.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_short_video_comment_unlike),
                    null,
                    null)
        }

    }

}
