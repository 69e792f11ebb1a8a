package com.ixralio.live.kotlinmvvm.data.model.bean

/**
 * A guild in the list to apply to (gonghui/get_list): its id, name and avatar.
 */
data class GuildInfo(
    var g_id: String,
    var g_name: String,
    var pic_url: String
)
