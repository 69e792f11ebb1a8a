/*
 * Shows a list of posters from the view model, lets the user pick one, share a link to it, or save
 * the visible poster to the gallery. initView starts the request, and the observer in
 * createObserver builds the share data, fills dataList and installs the adapters once a result
 * succeeds. The large pager is wrapped by InfiniteScrollAdapter, so its positions are wrapped
 * while the thumbnails and dataList use real indexes. Both the pager and the thumbnail clicks go
 * through onItemChanged, which keeps the pager, thumbnails, blurred background and currentPosition
 * in step. Saving finds the holder for currentPosition, and LoadImageTask renders its view to a
 * bitmap in the background, then writes it to the gallery on the main thread.
 */
package com.ixralio.live.kotlinmvvm.ui.member.activity

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.library.tool.util.ToastUtils
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import com.ixralio.live.R
import com.ixralio.live.app.base.YSJApplication
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.databinding.ActivityRecommendPosterBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.ui.member.adapter.PostViewpagerAdapter
import com.ixralio.live.kotlinmvvm.ui.member.adapter.PosterThumbAdapter
import com.ixralio.live.kotlinmvvm.util.BitmapUtils
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestPosterListModelView
import com.ixralio.live.mvp.live.entity.ShareEntity
import com.ixralio.live.mvp.live.view.FileUtils
import com.ixralio.live.mvp.live.view.PushShareDialog
import com.ixralio.live.mvp.version.util.ImageParseUtil
import kotlinx.android.synthetic.main.activity_recommend_poster.*
import me.jessyan.art.utils.LogUtils

class RecommendPosterActivity : BaseVmDbActivity<RequestPosterListModelView, ActivityRecommendPosterBinding>(),
        DiscreteScrollView.OnItemChangedListener<BaseViewHolder> {


    /**
     * Created on first access with an AndroidViewModelFactory scoped to this activity, so both
     * initView and createObserver get the same instance.
     */
    private val requestPosterListModelView: RequestPosterListModelView by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[RequestPosterListModelView::class.java]
    }
    /**
     * A real index into dataList, not a wrapped pager position. Only onItemChanged writes it.
     */
    var currentPosition: Int = 0
    /**
     * Null until the first successful result. onCurrentItemChanged and onItemChanged dereference
     * it with !!, so they must only run after it is set.
     */
    private var infiniteAdapter: InfiniteScrollAdapter<*>? = null
    private lateinit var pastPagerAdapter2: PostViewpagerAdapter
    /**
     * Entries are appended on every successful result, and onItemChanged indexes it by real
     * position for the blurred background.
     */
    var dataList: ArrayList<String> = ArrayList()
    private var thumbPosterAdapter: PosterThumbAdapter? = null
    lateinit var shareEntity: ShareEntity
    /**
     * Holds the last saved bitmap, so the previous one can be recycled when the next save
     * finishes.
     */
    var mainBitmap: Bitmap? = null
    var publishShareDialog: PushShareDialog? = null
    lateinit var shareView: View

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this, rl_title)
        // The answer comes back through posterListLiveData, which is handled by the observer
        // registered in createObserver.
        requestPosterListModelView.getPosterList()
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        share_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!this@RecommendPosterActivity::shareEntity.isInitialized) return
                // A new dialog is built on each tap and kept in publishShareDialog. The callback
                // only shows a toast.
                publishShareDialog = PushShareDialog().setShareBean(shareEntity).setListener(object : PushShareDialog.PushShareListener {
                    override fun onShare() {
                        ToastUtils.showShort("分享成功")
                    }
                })
                publishShareDialog?.show(supportFragmentManager, "share")
            }
        })



        share_post.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // currentPosition holds a real index, so it is converted to the nearest wrapped
                // position before looking up the holder. If that item is not laid out, the holder
                // is null and nothing is saved. Before the list has loaded there is no adapter and
                // nothing is saved either.
                val myView = view_pager.findViewHolderForAdapterPosition((infiniteAdapter ?: return).getClosestPosition(currentPosition))
                myView?.let {
                    ToastUtils.showShort("保存图片中...")
                    shareView = it.itemView
                    savePhoto(shareView)
                }
            }
        })

    }

    override fun createObserver() {
        //注册UI事件
        requestPosterListModelView.posterListLiveData.observe(this, Observer { resultState ->
            if (resultState.isSuccess) run {
                // shareEntity is lateinit. Tapping the share link before a successful load does
                // nothing.
                shareEntity = ShareEntity()
                shareEntity.desc = resultState.data.share_user?.desc
                shareEntity.shareUrl = resultState.data.share_user?.http_url
                shareEntity.picUrl = resultState.data.share_user?.pic_url
                shareEntity.title = resultState.data.share_user?.title
                resultState.data.share_list?.let { dataList.addAll(it) }
                // The !! throws if the result has no share_list.
                pastPagerAdapter2 = resultState.data.share_list?.let { PostViewpagerAdapter(it, resultState.data, this@RecommendPosterActivity) }!!
                // The wrapper makes the list seem endless, so the pager reports wrapped positions
                // that must be mapped back with getRealPosition or getClosestPosition.
                infiniteAdapter = InfiniteScrollAdapter.wrap(pastPagerAdapter2)
                view_pager.adapter = infiniteAdapter
                view_pager.setItemTransformer(ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build())
                view_pager.setSlideOnFling(true)
                thumbPosterAdapter = resultState.data.share_list?.let {
                    PosterThumbAdapter(it, 0)
                }
                rv_poster.layoutManager = LinearLayoutManager(this@RecommendPosterActivity, LinearLayoutManager.HORIZONTAL, false)
                rv_poster.adapter = thumbPosterAdapter

                // The listener is added only after the adapter is set. The next call then syncs
                // the first view: with currentPosition 0, the pager scrolls to the wrapped item
                // closest to real 0, thumbnail 0 is marked and dataList[0] is blurred into the
                // background.
                view_pager.addOnItemChangedListener(this)
                onItemChanged(currentPosition)
                thumbPosterAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // Thumbnail positions are already real indexes, so they are passed on
                        // without conversion.
                        onItemChanged(position)
                    }
                })

            } else {
                LogUtils.debugInfo("vivo", resultState.errorMsg)
            }

        })
    }

    /**
     * 保存图片
     */
    private fun savePhoto(v: View) {
        // The progress dialog opened here is closed in onPostExecute once the file is written.
        showDialog()
        val share = LoadImageTask()
        share.execute(v)
    }


    //AsyncTask 异步加载图片
    private inner class LoadImageTask : AsyncTask<View, Void, Bitmap>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        //第二个执行方法,onPreExecute()执行完后执行
        override fun doInBackground(vararg params: View): Bitmap? {
            // Draws the view into a new bitmap off the main thread. The result is handed to
            // onPostExecute.
            return BitmapUtils.getBitmapFromView(params[0])
        }

        //doInBackground()执行完后执行
        override fun onPostExecute(result: Bitmap) {
            super.onPostExecute(result)
            // The old bitmap is recycled before the new one is stored, so at most one saved bitmap
            // is held.
            if (mainBitmap != null) {
                mainBitmap!!.recycle()
                mainBitmap = null
                System.gc()
            }
            mainBitmap = result

            // The file name is the current time in milliseconds plus .jpg, so each save gets its
            // own name unless two saves fall in the same millisecond.
            FileUtils.saveImageToGallery(YSJApplication.getContext(), mainBitmap, System.currentTimeMillis().toString() + ".jpg")

            dismissDialog()
        }

        override fun onCancelled() {
            super.onCancelled()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCurrentItemChanged(viewHolder: BaseViewHolder?, adapterPosition: Int) {
        // The pager gives a wrapped position, which is turned into a real index first. Then
        // onItemChanged maps it back to the nearest wrapped position, which here is the item
        // already shown.
        onItemChanged(infiniteAdapter!!.getRealPosition(adapterPosition))
    }

    fun onItemChanged(position: Int) {
        // Maps the real index to the nearest matching wrapped position, so the pager moves the
        // shortest way instead of jumping across the wrapped range.
        val realPosition = infiniteAdapter!!.getClosestPosition(position)
        view_pager.smoothScrollToPosition(realPosition)
        rv_poster.smoothScrollToPosition(position)
        thumbPosterAdapter!!.setPosition(position)
        // position must be below dataList.size, or this lookup throws.
        ImageParseUtil.showBlurImage(this@RecommendPosterActivity, blur_bg, dataList[position])
        currentPosition = position
    }

    override fun layoutId(): Int {
        return R.layout.activity_recommend_poster
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }


}
