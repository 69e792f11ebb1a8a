/*
 * Adapter for a list of guilds the user can apply to, rendering each GuildInfo row with a circular
 * picture and the guild name.
 */
package com.ixralio.live.kotlinmvvm.ui.guild.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.GuildInfo
import com.ixralio.live.mvp.version.util.ImageParseUtil

class ApplyGuildAdapter(data: MutableList<GuildInfo>) :
    BaseQuickAdapter<GuildInfo, BaseViewHolder>(R.layout.item_apply_enter_guild, data) {
    override fun convert(helper: BaseViewHolder, item: GuildInfo) {
        ImageParseUtil.showCircleImage(mContext,helper.getView<AppCompatImageView>(R.id.iv_pic),item.pic_url)
        val tvGuildName = helper.getView<AppCompatTextView>(R.id.tv_guild_name)
        tvGuildName.text = item.g_name
        // Registers the apply button so its taps go to the adapter's item-child-click listener,
        // which receives the row position.
        helper.addOnClickListener(R.id.tv_apply_enter)
    }
}
