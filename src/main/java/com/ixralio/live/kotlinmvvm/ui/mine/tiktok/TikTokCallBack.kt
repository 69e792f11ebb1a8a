package com.ixralio.live.kotlinmvvm.ui.mine.tiktok

/**
 * Lets the short-video pager adapter report back to its screen.
 */
interface TikTokCallBack {
    /**
     * Either argument may be null, so a receiver has to check both.
     */
    fun callBack(videoKey: String?, isZan: Boolean?)
}
