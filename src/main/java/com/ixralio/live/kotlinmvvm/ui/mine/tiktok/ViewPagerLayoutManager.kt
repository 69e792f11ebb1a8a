/*
 * Turns a list into a pager that shows one item per screen and reports page changes. The manager
 * owns a PagerSnapHelper and a child-detach listener, and hooks both onto the RecyclerView when
 * attached and removes them when detached. Each scroll call stores its step in drift. The detach
 * listener reads drift to say whether a page left while the list moved forward. onInitComplete
 * fires once, after the first layout that has children, and onPageSelected fires when a scroll
 * settles on a snapped page.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.tiktok

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that pages like a ViewPager: a PagerSnapHelper snaps one item per screen,
 * and the OnViewPagerListener hears when the first layout is done, which page the list settled on
 * and which page left the screen.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val pagerSnapHelper = PagerSnapHelper()
    private var onViewPagerListener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null

    /** Last scroll step: positive when moving towards later items. */
    private var drift = 0
    /**
     * Set after the first layout that has children, so onInitComplete fires at most once for this
     * manager, however many layouts follow.
     */
    private var initDone = false

    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A drift of zero counts as forward, so isNext is true.
            onViewPagerListener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        onViewPagerListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        pagerSnapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        // Passing null clears the helper's fling listener, so a later onAttachedToWindow can
        // attach it again without finding one already set.
        pagerSnapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!initDone && childCount > 0) {
            initDone = true
            onViewPagerListener?.onInitComplete()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // An empty list has no snap view, so nothing is reported.
            val snapView = pagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // With 5 items, settling on position 4 reports isBottom true.
            onViewPagerListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Stored before super runs, because the scroll can detach children and the detach listener
        // needs this step's direction.
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
