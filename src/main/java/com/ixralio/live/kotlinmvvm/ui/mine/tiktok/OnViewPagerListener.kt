package com.ixralio.live.kotlinmvvm.ui.mine.tiktok

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {
    /** The first layout with items is done; the current page can be played. */
    fun onInitComplete()

    /** The page at [position] left the screen; [isNext] is true when the list moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** Scrolling settled on [position]; [isBottom] is true for the last item. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
