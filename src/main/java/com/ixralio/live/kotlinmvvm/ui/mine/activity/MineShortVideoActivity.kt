/*
 * Shows short videos in a full-screen vertical pager, one per page, and plays the video of the
 * page in view. It reads the list and start index from the intent. Layout-manager callbacks keep
 * mCurrentPosition and currentDynamicInfo pointing at the page being played. Row clicks use that
 * item to comment, like, follow, share or delete, and the view-model observers apply server
 * results back to the rows. pendingDeleteInfo is set just before a delete request and cleared by
 * the delete observer. Playback is released on pause, when the playing page leaves, and when a
 * recycled row reattaches with the playing URL.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.lc.library.tool.util.ToastUtils
import com.ixralio.live.R
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.databinding.ActivityRefreshListBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.ui.mine.adapter.ShortVideoDetailsAdapter
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.CommentShortVideoDialog
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.JzvdStdTikTok
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.OnViewPagerListener
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.TikTokCallBack
import com.ixralio.live.kotlinmvvm.ui.mine.tiktok.ViewPagerLayoutManager
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestShortVideoCommentViewModel
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity
import com.ixralio.live.mvp.live.entity.ShareEntity
import com.ixralio.live.mvp.live.view.PushShareDialog

class MineShortVideoActivity : BaseVmDbActivity<RequestShortVideoCommentViewModel, ActivityRefreshListBinding>() ,
    TikTokCallBack {

    /**
     * Pages one row at a time and reports init completion, page selection and page release through
     * OnViewPagerListener.
     */
    private lateinit var mViewPagerLayoutManager: ViewPagerLayoutManager
    var shortVideoDetailsAdapter: ShortVideoDetailsAdapter? = null

    private var videoPlayer: JzvdStdTikTok? = null
    /**
     * Filled from the "short_list" extra; the adapter is built over this same list.
     */
    var shortList: ArrayList<DynamicInfoEntity> = ArrayList()

    /**
     * Index of the page that is playing; onPageSelected uses it to ignore repeat selections, and
     * follow results refresh this row.
     */
    private var mCurrentPosition: Int = 0

    /**
     * Item of the playing page; the click handlers read and change this object rather than looking
     * up the clicked position's item.
     */
    internal lateinit var currentDynamicInfo: DynamicInfoEntity

    /**
     * Post a delete was requested for; the observer matches it by identity, so it still finds the
     * row after other rows shift.
     */
    private var pendingDeleteInfo: DynamicInfoEntity? = null

    override fun layoutId(): Int {
        return R.layout.activity_refresh_list
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)

        shortList = intent.getParcelableArrayListExtra<DynamicInfoEntity>("short_list")
        mCurrentPosition = intent.getIntExtra("position", 0)

        shortVideoDetailsAdapter = ShortVideoDetailsAdapter(shortList)
        shortVideoDetailsAdapter!!.setCallBack(this)
        mViewPagerLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        mDatabind.recyclerView.layoutManager = mViewPagerLayoutManager
        mDatabind.recyclerView.adapter = shortVideoDetailsAdapter
        mDatabind.smartLayout.setEnableLoadMore(false)

        // Scrolls to the start index first, so onInitComplete plays the tapped video and not the
        // first one.
        mDatabind.recyclerView.scrollToPosition(mCurrentPosition)

        mViewPagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                autoPlayVideo(mCurrentPosition)
                currentDynamicInfo = shortVideoDetailsAdapter!!.getItem(mCurrentPosition) as DynamicInfoEntity
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Only releasing the playing page stops playback; releasing a neighbour off screen
                // leaves the current video running.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Selecting the page that is already current does nothing, so the video is not
                // restarted.
                if (mCurrentPosition == position) {
                    return
                }
                autoPlayVideo(position)
                mCurrentPosition = position

                currentDynamicInfo = shortVideoDetailsAdapter!!.getItem(position) as DynamicInfoEntity
            }
        })

        //子View添加监听
        mDatabind.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val jzvdStdTikTok: Jzvd = view.findViewById<JzvdStdTikTok>(R.id.videoplayer)
                // A reattached row with the same URL as the global player would compete for it, so
                // non-fullscreen playback is released.
                if (Jzvd.CURRENT_JZVD != null && jzvdStdTikTok.jzDataSource != null) {
                    if (jzvdStdTikTok.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })

        shortVideoDetailsAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only a positive count from the dialog is added, e.g. 5 existing plus 2 new gives
                // 7, then the row gets a partial refresh with payload "comment".
                R.id.say_what , R.id.comment ->{
                    CommentShortVideoDialog(
                        currentDynamicInfo,
                        0,
                        object : CommentShortVideoDialog.CommentCountInterface {
                            override fun commentCount(count: Int) {
                                if (count > 0) {
                                    currentDynamicInfo.comment_count = (currentDynamicInfo.comment_count + count)
                                    shortVideoDetailsAdapter!!.notifyItemChanged(position , "comment")
                                }
                            }
                        })
                        .show(supportFragmentManager, "commentShortVideoDialog")
                }

                R.id.follow ->{

                    // The like state flips locally before the request: "0" becomes "1" and the
                    // count goes up by one; otherwise it becomes "0" and the count drops by one
                    // but never below zero.
                    if (currentDynamicInfo.is_like.toInt() == 0) {
                        currentDynamicInfo.is_like = "1"
                        currentDynamicInfo.like_count = currentDynamicInfo.like_count + 1

                    } else {
                        currentDynamicInfo.is_like = "0"
                        if (currentDynamicInfo.like_count > 0) {
                            currentDynamicInfo.like_count = currentDynamicInfo.like_count - 1
                        }
                    }

                    getRequestShortVideoCommentViewModel().addLike(currentDynamicInfo.d_id, "1")
                    shortVideoDetailsAdapter!!.notifyItemChanged(position , "follow")

                }

                R.id.add_follow ->{
                    //关注、取消关注
                    getRequestShortVideoCommentViewModel().addFollow(currentDynamicInfo.u_id, currentDynamicInfo.is_follow)

                }

                R.id.short_more ->{
                    val entity: ShareEntity = ShareEntity()
                    entity.title = currentDynamicInfo.title
                    entity.shareUrl = currentDynamicInfo.share_url
                    // An empty content falls back to a fixed description so the share always has
                    // text.
                    if (TextUtils.isEmpty(currentDynamicInfo.content)) {
                        entity.desc = "玩直播，送消费，就上野山椒"
                    } else {
                        entity.desc = currentDynamicInfo.content
                    }
                    var img: String? = currentDynamicInfo.pic_url
                    entity.picUrl = img

                    showPushShareDialog(entity)
                }
            }
        }

    }


    /**
     * findViewByPosition returns null when the row is not laid out yet, in which case a toast is
     * shown instead of playing; otherwise the video preloads, then starts.
     */
    private fun autoPlayVideo(position: Int) {
        val viewItem = mDatabind.recyclerView.layoutManager?.findViewByPosition(position)
        videoPlayer = viewItem?.findViewById(R.id.videoplayer)
        if (videoPlayer != null) {
            videoPlayer!!.startPreloading()
            videoPlayer!!.startVideoAfterPreloading()
        } else {
            ToastUtils.showShort("没有播放器")
        }
    }


    override fun createObserver() {

        getRequestShortVideoCommentViewModel().userFollowData.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                // Flips "0" to "1", and any other value to "0", then refreshes the whole current
                // row.
                currentDynamicInfo.is_follow = if (currentDynamicInfo.is_follow == "0") "1" else "0"
                shortVideoDetailsAdapter!!.notifyItemChanged(mCurrentPosition)
            }
        })


        getRequestShortVideoCommentViewModel().deleteDynamicState.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("删除成功")
                // Removes the row of the post that was requested for deletion, wherever it is now.
                val adapter = shortVideoDetailsAdapter
                // Gives -1 when there is no adapter or the pending post is no longer in the list.
                val removed = adapter?.data?.indexOfFirst { it === pendingDeleteInfo } ?: -1
                pendingDeleteInfo = null
                if (adapter != null && removed >= 0) {
                    adapter.remove(removed)
                    // Removing a row above the current one shifts it up, e.g. current 3 with row 1
                    // removed becomes 2.
                    if (removed < mCurrentPosition) {
                        mCurrentPosition -= 1
                    } else if (removed == mCurrentPosition && adapter.data.isNotEmpty()) {
                        Jzvd.releaseAllVideos()
                        mCurrentPosition = minOf(mCurrentPosition, adapter.data.size - 1)
                        currentDynamicInfo = adapter.getItem(mCurrentPosition) as DynamicInfoEntity
                        mDatabind.recyclerView.post { autoPlayVideo(mCurrentPosition) }
                    }
                }
            } else {
                ToastUtils.showShort("删除失败")
            }
        })


    }


    override fun callBack(videoKey: String?, isZan: Boolean?) {


    }

    override fun onPause() {
        super.onPause()
        // Stops every player when the screen leaves the foreground, so audio does not continue in
        // the background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the player consumes back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }


    /**
     * Created on first use and scoped to this activity through the AndroidViewModelFactory.
     */
    private val requestShortVideoCommentViewModelDelegate = lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            RequestShortVideoCommentViewModel::class.java
        )
    }

    internal fun getRequestShortVideoCommentViewModel(): RequestShortVideoCommentViewModel {
        return requestShortVideoCommentViewModelDelegate.value
    }

    internal fun showPushShareDialog(shareEntity: ShareEntity) {
        val pushShareDialog = PushShareDialog.newInstant().setShareBean(shareEntity).setListener(object : PushShareDialog.PushShareListener {
            override fun onShare() {
            }
        })
            .setDeleteListener(object : PushShareDialog.DeleteListener {
                override fun delete() {
                    // Records the post before sending the request, so the observer removes the
                    // right row even if the user has since paged away.
                    pendingDeleteInfo = currentDynamicInfo
                    getRequestShortVideoCommentViewModel().deleteDynamic(currentDynamicInfo.d_id)
                }

            })
        try {
            // Shows the dialog only when it is not already added, visible or being removed; any
            // exception from showing is printed instead of thrown.
            if (!pushShareDialog.isAdded && !pushShareDialog.isVisible && !pushShareDialog.isRemoving) {
                pushShareDialog.show(supportFragmentManager, PushShareDialog::class.java.simpleName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
