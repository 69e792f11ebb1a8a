package com.ixralio.live.kotlinmvvm.ui.mine.tiktok

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.jzvd.JzvdStd

/**
 * Full-screen feed player: no title bar, bottom bar, progress line or full-screen button; a tap on
 * the picture pauses or resumes, and the start button only shows while paused or stopped.
 */
class JzvdStdTikTok : JzvdStd {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        // The full-screen button is hidden only here. The bottom progress line is also forced GONE
        // on every visibility update below.
        fullscreenButton.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
    }

    /** A tap on the picture acts like the start button: play, pause or resume. */
    override fun clickSurfaceContainer() {
        // A tap goes through the start button's own click handling, so the same play, pause and
        // resume rules apply.
        startButton.performClick()
    }

    override fun setAllControlsVisiblity(
        topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int,
        posterImg: Int, bottomPro: Int, retryLayout: Int
    ) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        val start = if (state == STATE_PLAYING || state == STATE_PREPARING) View.INVISIBLE else startBtn
        // The top bar, bottom bar and bottom progress line are GONE whatever state the player asks
        // for.
        super.setAllControlsVisiblity(View.GONE, View.GONE, start, loadingPro, posterImg, View.GONE, retryLayout)
    }
}
