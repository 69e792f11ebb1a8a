/*
 * Shows the goods attached to one room as a list inside a bottom-sheet dialog, with a title giving
 * the item count. lazyLoadData reads the room id from the arguments and wires the page-state view,
 * pull-to-refresh, the adapter and its drag and click listeners. Its autoRefresh call fires
 * onRefresh, which asks the view model for the list. The observers set up in createObserver apply
 * that result, and they reload the list after a successful change or a saved sort. Drag callbacks
 * show and relabel a sort button. onStart turns the sheet transparent and pins it fully expanded
 * at two-thirds of the screen height.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.databinding.BottomSheetMallGoodsListBinding
import com.ixralio.live.kotlinmvvm.base.dialog.BaseBottomDialog
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.MallXuan
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter.MallUserGoodsAdapter
import com.ixralio.live.kotlinmvvm.ui.mall.MallActivity
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestGoodsSellModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback

/**
 * 描述　:商品列表的底部弹窗
 */
class MallUserGoodsListFragment : BaseBottomDialog<RequestGoodsSellModelView, BottomSheetMallGoodsListBinding >(),
    OnRefreshListener, OnItemDragListener {


    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {
    }

    //当前类注入ViewModel
    val requestGoodsSellModelView: RequestGoodsSellModelView by lazy {
        // The view model is scoped to this dialog and built with the application factory; being
        // lazy, requireActivity runs only on first use, after the dialog is attached.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )
            .get(RequestGoodsSellModelView::class.java)
    }

    /**
     * 依附的房间
     */
    var room_id: String = ""

    companion object {
        /**
         * The id is stored under "room_id", the same key lazyLoadData reads back.
         */
        fun newInstance(room_id: String): MallUserGoodsListFragment {
            val args = Bundle()
            args.putString("room_id", room_id)
            val fragment = MallUserGoodsListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * 商品列表适配器
     */
    var sellGoodsAdapter =
        MallUserGoodsAdapter(arrayListOf())

    override fun layoutId(): Int = com.ixralio.live.R.layout.bottom_sheet_mall_goods_list

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        // If the argument is absent, toString on null gives the text "null", not an empty string,
        // and that text is sent to querySellGoods.
        room_id = arguments?.getString("room_id").toString()

        //页面状态管理类
        setLoadsir(mDatabind.refresh.LoadServiceInit {
            //点击重试时触发此处
            loadsir.showCallback(LoadingCallback::class.java)
            // Retry shows the loading state first; the outcome arrives through the
            // mallGoodsListDataState observer.
            requestGoodsSellModelView.querySellGoods(room_id)
        })

        mDatabind.rvGoods.init(LinearLayoutManager(activity), sellGoodsAdapter)

        // The listener must be set before autoRefresh below, because autoRefresh fires onRefresh,
        // which issues the first query.
        mDatabind.refresh.setOnRefreshListener(this)

        mDatabind.refresh.autoRefresh()

        // The whole list comes from one request, so there is no paging.
        mDatabind.refresh.setEnableLoadMore(false)

        sellGoodsAdapter.setOnItemDragListener(this)

        // getItem can return null, so the "url" extra may be null.
        sellGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(activity, MallActivity::class.java)
            //商品的链接
            intent.putExtra("url", sellGoodsAdapter.getItem(position)?.url)
            startActivity(intent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestGoodsSellModelView.querySellGoods(room_id)
    }

    override fun createObserver() {

        // On success the refresh spinner stops. Data and title change only when isRefresh is set:
        // five items give the title "商品列表(5)". Any failure switches the page to the error view.
        requestGoodsSellModelView.mallGoodsListDataState.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                mDatabind.refresh.finishRefresh()
                if (resultState.isRefresh) {
                    //显示请求成功的ui
                    loadsir.showCallback(SuccessCallback::class.java)
                    sellGoodsAdapter.setNewData(resultState.listData)
                    mDatabind.title.text = String.format("商品列表(%s)", resultState.listData.size)
                }
            } else {
                loadsir.showCallback(ErrorCallback::class.java)
            }
        })

        // On success this shows a toast and reloads the list so the removed item disappears; on
        // failure it shows the server's error message.
        requestGoodsSellModelView.addChannelGoodsState.observe(this, Observer<UpdateUiState<MallXuan>> {
            if (it.isSuccess) {
                ToastUtils.showShort("取消成功")
                requestGoodsSellModelView.querySellGoods(room_id)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })

        // dismissLoading is empty in this class, so this call does nothing here. A successful save
        // hides the sort button and reloads the list in the saved order.
        requestGoodsSellModelView.sortSellGoodsState.observe(this, Observer<UpdateUiState<JsonElement>> {
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                mDatabind.dragSort.setVisibility(View.GONE)
                requestGoodsSellModelView.querySellGoods(room_id)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    /**
     * The sort button appears when a drag begins, labelled for dragging.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        mDatabind.dragSort.text = "拖动排序"
        mDatabind.dragSort.setVisibility(View.VISIBLE)
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {
    }

    /**
     * When the drag ends, the label switches to the save prompt; the button stays visible until a
     * sort save succeeds.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        mDatabind.dragSort.text = "保存排序"
    }

    /**
     * Runs on each start. The non-null assertion throws if the fragment has no dialog.
     */
    override fun onStart() {
        super.onStart()
        // 在使用 BottomSheetDialogFragment 时，我们想要将其背景变成透明。
        val dialog: BottomSheetDialog? = getDialog() as BottomSheetDialog?
        val bottomSheet = dialog!!.getWindow().findViewById<View>(com.ixralio.live.R.id.design_bottom_sheet)
        bottomSheet.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheetInternal = dialog.getDelegate().findViewById<FrameLayout>(com.ixralio.live.R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val layoutParams: CoordinatorLayout.LayoutParams = bottomSheetInternal.getLayoutParams() as CoordinatorLayout.LayoutParams
            // Height and peek height are the same value, so the expanded sheet fills exactly that
            // height and cannot be dragged taller.
            layoutParams.height = getPeekHeight()
            layoutParams.width = getPeekWidth()
            bottomSheetInternal.setLayoutParams(layoutParams)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding off, swiping down does not dismiss the sheet.
            behavior.isHideable = false
        }
    }

    //获取dialog总高度
    protected fun getPeekHeight(): Int {
        val peekHeight = resources.displayMetrics.heightPixels
        //可以通过改变系数来设定你想要的dialog显示的高度（2/3）
        val i = peekHeight/ 3
        // Integer division; for a 1920-pixel screen, i is 640 and the result is 1280, two-thirds
        // of the height.
        return peekHeight-i
    }

    protected fun getPeekWidth(): Int {
        val width:Int = resources.displayMetrics.widthPixels
        return width
    }
}
