/*
 * Binds full-screen short-video pages. Each page sets up a looping player with a poster image,
 * then the author, caption, like count, comment count and follow button. It registers child clicks
 * for the follow, like, comment, input and more controls. The payload overload lets callers
 * refresh only the like or comment views of a page. Those refreshes skip convert, so setUp is not
 * called again on the player.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.jzvd.JZDataSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.JzvdStdTikTok
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.TikTokCallBack
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity
import com.ixralio.live.mvp.version.util.ImageParseUtil
import me.jessyan.art.utils.ArtUtils

class ShortVideoDetailsAdapter(list: ArrayList<DynamicInfoEntity>) :
    BaseQuickAdapter<DynamicInfoEntity, BaseViewHolder>(R.layout.item_short_video, list) {

    /**
     * Holds the listener given through setCallBack; it may be null.
     */
    private var callBack: TikTokCallBack? = null

    fun setCallBack(callBack: TikTokCallBack?) {
        this.callBack = callBack
    }

    override fun convert(helper: BaseViewHolder, item: DynamicInfoEntity) {
        //视频
        val mVideoPlayer: JzvdStdTikTok = helper.getView(R.id.videoplayer)
        // The second argument is the title passed to the player's data source.
        val data: JZDataSource = JZDataSource(item.video_url, "野山椒")
        // Looping makes the video restart on its own when it reaches the end.
        data.looping = true
        mVideoPlayer.setUp(data, 0)
        ImageParseUtil.showImage(mContext, mVideoPlayer.posterImageView, item.pic_url)

        val authorName: AppCompatTextView = helper.getView(R.id.author_name)
        val shortInfo: AppCompatTextView = helper.getView(R.id.short_info)
        val follow: AppCompatTextView = helper.getView(R.id.follow)
        val comment: AppCompatTextView = helper.getView(R.id.comment)
        val header: AppCompatImageView = helper.getView(R.id.header)
        val addFollow: AppCompatImageView = helper.getView(R.id.add_follow)
        authorName.text = "@" + item.nick_name
        shortInfo.text = item.content
        follow.text = ArtUtils.getMaxCount(item.like_count)
        comment.text = ArtUtils.getMaxCount(item.comment_count)
        ImageParseUtil.showCircleImage(mContext, header, item.head_url)
        // The add-follow button shows only when is_follow is "0" and the video's author is not the
        // current user. It is hidden in every other case.
        if ("0" == item.is_follow && UserHelper.getUserID() != item.u_id) {
            addFollow.visibility = View.VISIBLE
        } else {
            addFollow.visibility = View.GONE
        }

        // Only "0" shows the unselected heart; any other value, null included, shows the selected
        // one.
        if (item.is_like == "0") {
            follow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(mContext, R.drawable.icon_short_love_unselect),
                null,
                null
            )
        } else {
            follow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(mContext, R.drawable.icon_short_love_select),
                null,
                null
            )
        }

        // These ids go to the adapter's child-click listener, which handles follow, like, comment,
        // input and more actions.
        helper.addOnClickListener(R.id.add_follow)
        helper.addOnClickListener(R.id.follow)
        helper.addOnClickListener(R.id.comment)
        helper.addOnClickListener(R.id.say_what)
        helper.addOnClickListener(R.id.short_more)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the plain onBindViewHolder runs a full bind through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read, and it is matched on its string form. A call with
            // payload "follow" updates the like count, icon and colour. A call with "comment"
            // updates only the comment count. Any other payload changes nothing.
            val type: Any = payloads[0]
            val item = mData[position]
            when (type.toString()) {
                "follow" -> {
                    val followCount: AppCompatTextView = holder.getView(R.id.follow)
                    followCount.text = ArtUtils.getMaxCount(item.like_count)
                    if (item.is_like == "0") {
                        followCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.icon_short_love_unselect
                            ),
                            null,
                            null
                        )
                        followCount.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    } else {
                        followCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.icon_short_love_select
                            ),
                            null,
                            null
                        )
                        // In the liked state the count turns red; the unliked branch above sets it
                        // back to white.
                        followCount.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF0041))
                    }
                }
                "comment" -> {
                    holder.getView<AppCompatTextView>(R.id.comment).text =
                        ArtUtils.getMaxCount(item.comment_count)
                }
            }
        }
    }
}
