/*
 * Shows a bottom sheet with the comments on one dynamic item, where the user can post a comment or
 * a reply and toggle likes. initView wires the list, the pull-to-refresh, the send button and the
 * row clicks, and each of these calls the request view model. createObserver watches that view
 * model's addCommentState and commentListState and turns the results into adapter updates and
 * loadsir pages. Each successful post raises commentCount, which goes to CommentCountInterface
 * when the dialog is dismissed. onStart sizes the sheet to two thirds of the screen height and
 * keeps it expanded.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.databinding.DialogShortVideoCommentBinding
import com.ixralio.live.kotlinmvvm.base.dialog.BaseBottomDialog
import com.ixralio.live.kotlinmvvm.data.model.bean.CommentData
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ui.mine.adapter.CommentAdapter
import com.ixralio.live.kotlinmvvm.util.KeyboardktUtils
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestShortVideoCommentViewModel
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity

/**
 * dynamicInfoEntity.d_id picks the list that is loaded and posted to, and c_id is the parent id
 * sent when no reply target is chosen.
 */
class CommentShortVideoDialog(
    var dynamicInfoEntity: DynamicInfoEntity,
    var c_id: Int,
    var commentCountInterface: CommentCountInterface
) : BaseBottomDialog<RequestShortVideoCommentViewModel, DialogShortVideoCommentBinding>(),
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private var mContentType: Int = 0
    private var mOperatingStatus: Int = 0
    /**
     * The comment the next send replies to. A tap on a comment's content sets it and a successful
     * post clears it, so null means the post goes out with c_id.
     */
    private var replayComment: CommentData? = null


    /**
     * Built lazily, because requireActivity only works once the dialog is attached. createObserver
     * watches this instance, and every request goes through it.
     */
    private val requestShortVideoCommentViewMode: RequestShortVideoCommentViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
            RequestShortVideoCommentViewModel::class.java)
    }

    var content: String = ""
    /**
     * Counts only the posts that succeed while this dialog is open, not the total loaded from the
     * server. Two successful sends report 2 on dismiss.
     */
    var commentCount=0


    /**
     * Starts empty and gets filled by the commentListState observer.
     */
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter(arrayListOf()) }


    override fun layoutId(): Int = R.layout.dialog_short_video_comment

    override fun showLoading(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.commentList.adapter = commentAdapter
        mDatabind.commentList.layoutManager = LinearLayoutManager(activity)
        // Starts the first-page load while the view is being built.
        onRefresh(mDatabind.refresh)

        // Retry shows the loading page, then asks for the first page again.
        loadsir = LoadServiceInit(mDatabind.refresh) {
            //点击重试时触发的操作
            loadsir.showCallback(LoadingCallback::class.java)
            requestShortVideoCommentViewMode.getCommentList(dynamicInfoEntity.d_id, true)
        }


        mDatabind.refresh.run {
            setOnRefreshListener(this@CommentShortVideoDialog)
            // The adapter's load-more listener pages the list, so the refresh layout only handles
            // pull-to-refresh.
            setEnableLoadMore(false)
        }

        requireView().findViewById<TextView>(R.id.dynamic_tv_send).setOnClickListener {
            content = requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).text.toString()
            // Blank input only shows a toast. Otherwise the parent id is the reply target's c_id,
            // or this dialog's c_id turned into a string.
            if (!TextUtils.isEmpty(content)) {
                KeyboardktUtils.hideKeyboard(requireView().findViewById<TextView>(R.id.dynamic_tv_send))
                if (replayComment != null) {
                    requestShortVideoCommentViewMode.addComment(content, dynamicInfoEntity.d_id, replayComment!!.c_id)
                } else
                    requestShortVideoCommentViewMode.addComment(content, dynamicInfoEntity.d_id, "" + c_id)
            } else
                ToastUtils.showShort("请输入评论内容")
        }

        commentAdapter.run {
            setOnLoadMoreListener(this@CommentShortVideoDialog, mDatabind.commentList)
            setOnItemChildClickListener { _, view, position: Int ->
                when (view.id) {
                    R.id.comment_content -> {
                        // The tap picks the reply target. showSoft then clears the input and sets
                        // its own reply hint.
                        replayComment = getItem(position)!!
                        requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).hint = "回复@${replayComment!!.nick_name}"
                        showSoft(1, replayComment!!.nick_name)
                    }
                    R.id.comment_like -> {
                        val item = getItem(position)
                        // The like flips at once on screen. is_zan goes between 0 and 1 and
                        // like_count follows, but never goes below zero: is_zan 1 with like_count
                        // 0 becomes is_zan 0 with like_count still 0.
                        if (item!!.is_zan == 0) {
                            item!!.is_zan = 1
                            item.like_count++
                        } else {
                            item!!.is_zan = 0
                            if (item.like_count > 0)
                                item.like_count--
                        }
                        requestShortVideoCommentViewMode.addLike(item.c_id, "2")
                        // Redraws only this row. No result from addLike is observed here.
                        notifyItemChanged(position)
                    }
                }
            }
        }

        mDatabind.out.setOnClickListener { dismiss() }

    }

    /**
     * A Type of 10000 sets the default hint, and any other value sets a reply hint with the name.
     * The keyboard opens after 200 ms. The runnable reads context and view again and returns
     * quietly if either is gone by then.
     */
    private fun showSoft(Type: Int, name: String?) {
        mContentType = Type
        requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).setText("")
        if (Type == 10000)
            requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).hint = "想对TA说得话"
        else
            requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).hint = "回复$name:"
        // Handler() with no argument posts to the current thread's looper.
        Handler().postDelayed(Runnable {
            //延时弹出软键盘
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return@Runnable
            imm.showSoftInput(view?.findViewById<AppCompatEditText>(R.id.dynamic_ev_comment) ?: return@Runnable, 0)
        }, 200)
    }


    /**
     * The sheet's own background is made transparent. It is sized, set to STATE_EXPANDED and made
     * not hideable, so dragging cannot hide it, while the out button still dismisses the dialog.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog?.delegate?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getPeekHeight()
            layoutParams.width = getPeekWidth()
            bottomSheet.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable =false
         }

    }

    /**
     * Two thirds of the screen height, using integer division: 1920 gives 1920 - 640 = 1280, and
     * 2340 gives 2340 - 780 = 1560.
     */
    protected fun getPeekHeight(): Int {
        return resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels / 3
    }

    protected fun getPeekWidth(): Int {
        return resources.displayMetrics.widthPixels
    }


    override fun createObserver() {

        // On success the reply target is reset, the first page reloads, the input and hint go back
        // to the default and commentCount rises. On failure the error message is shown.
        requestShortVideoCommentViewMode.addCommentState.observe(this, Observer { resultState ->
            when (resultState.isSuccess) {
                true -> {
                    replayComment = null
                    requestShortVideoCommentViewMode.getCommentList(dynamicInfoEntity.d_id, true)
                    requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).setText("")
                    requireView().findViewById<AppCompatEditText>(R.id.dynamic_ev_comment).hint = "想对TA说得话"
                    commentCount++
                }

                else -> ToastUtils.showShort(resultState.errorMsg)
            }
        })

        requestShortVideoCommentViewMode.commentListState.observe(this, Observer { state ->
            when (state.isSuccess) {
                true -> {
                    // The refresh spinner only stops here, on success.
                    mDatabind.refresh.finishRefresh()
                    when {
                        // isFirstEmpty is checked first, so an empty first page shows the empty
                        // page instead of replacing the adapter data.
                        state.isFirstEmpty -> loadsir.showCallback(EmptyCallback::class.java)
                        state.isRefresh -> {
                            loadsir.showCallback(SuccessCallback::class.java)
                            commentAdapter.setNewData(state.listData)
                            // When a refresh returns the last page, load-more is closed so no
                            // further page is requested.
                            if (!state.hasMore) {
                                commentAdapter.loadMoreComplete()
                                commentAdapter.loadMoreEnd()
                            }
                        }
                        else -> {
                            // Load-more results are added to the end of the list.
                            commentAdapter.loadMoreComplete()
                            commentAdapter.addData(state.listData)
                            if (!state.hasMore) {
                                commentAdapter.loadMoreEnd()
                            }
                        }
                    }

                }
                else -> {
                    // A failed refresh replaces the list with the error page, whose retry is set
                    // in initView. A failed load-more only marks the adapter footer.
                    if (state.isRefresh) {
                        loadsir.showCallback(ErrorCallback::class.java)
                    } else {
                        commentAdapter.loadMoreEnd()
                        commentAdapter.loadMoreFail()
                    }
                }
            }
        })

    }

    override fun dismissLoading() {
    }

    override fun lazyLoadData() {
    }

    /**
     * true asks for the first page and false asks for the next one. The paging position is kept by
     * the view model.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestShortVideoCommentViewMode.getCommentList(dynamicInfoEntity.d_id, true)
    }
    override fun onLoadMoreRequested() {
        requestShortVideoCommentViewMode.getCommentList(dynamicInfoEntity.d_id, false)
    }


    /**
     * Lets the host learn how many comments were posted here.
     */
    interface CommentCountInterface {

        fun commentCount(count: Int)


    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reported before the dismiss goes on, and 0 is sent if nothing was posted.
        commentCountInterface.commentCount(commentCount)
        super.onDismiss(dialog)

    }

}
