/*
 * Shows the current user's goods in a bottom sheet that opens expanded to two thirds of the screen
 * height, with pull-to-refresh, drag-to-reorder and a per-item action. lazyLoadData wires the
 * list, refresh and drag handlers and starts the first query. createObserver turns the view
 * model's three LiveData results into list, title, status-view and toast updates. Every successful
 * item action or order save queries the list again. The drag callbacks drive the sort button's
 * label and visibility, and pressing that button sends the adapter's current order as JSON.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.BottomSheetMallGoodsListBinding
import com.ixralio.live.kotlinmvvm.base.dialog.BaseBottomDialog
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter.SellGoodsAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestGoodsSellModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback

/**
 * Describe: 商品列表
 */
class MallGoodsListFragment : BaseBottomDialog<RequestGoodsSellModelView, BottomSheetMallGoodsListBinding>(), OnRefreshListener,
    OnItemDragListener {
    companion object {
        fun newInstance() = MallGoodsListFragment()
    }

    /**
     * Scoped to this fragment and built on first access; requireActivity throws if that access
     * happens before the fragment is attached.
     */
    val requestGoodsSellModelView: RequestGoodsSellModelView by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(RequestGoodsSellModelView::class.java)
    }
    /**
     * Starts empty; the list observer replaces its contents, and its data order after dragging is
     * exactly what the sort button saves.
     */
    var sellGoodsAdapter = SellGoodsAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
        // Assumes the dialog is a BottomSheetDialog; any other dialog type makes this cast throw.
        val dialog: BottomSheetDialog = this.dialog as BottomSheetDialog
        // Clears the sheet container's default background so only the layout's own background
        // shows.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var bottomSheet: FrameLayout? = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (null != bottomSheet) {
            val lp = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // Height and peek height use the same value and the sheet is forced expanded and not
            // hideable, so it stays open at that size.
            lp.height = getPeekHeight()
            lp.width = getPeekWidth()
            bottomSheet.layoutParams = lp
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
    }

    protected fun getPeekHeight(): Int {
        // Two thirds of the screen height, with integer division: for 1920 px this gives 1920 -
        // 640 = 1280.
        return resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels / 3
    }

    protected fun getPeekWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    /**
     * lazyload的懒加载模式加载数据
     */
    override fun lazyLoadData() {
        // The lambda shows the loading view and re-runs the goods query for the current user id.
        loadsir =  mDatabind.refresh.LoadServiceInit {
            loadsir.showCallback(LoadingCallback::class.java)
            requestGoodsSellModelView.querySellGoods(UserHelper.getUserID())
        }
        mDatabind.rvGoods.init(LinearLayoutManager(activity),sellGoodsAdapter)
        mDatabind.refresh.setOnRefreshListener(this)
        // autoRefresh ends up in onRefresh, which issues the first query; load-more is off because
        // only refresh results are ever applied.
        mDatabind.refresh.autoRefresh()
        mDatabind.refresh.setEnableLoadMore(false)
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(sellGoodsAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(mDatabind.rvGoods)
        // Dragging starts from the item view with id con, on long press.
        sellGoodsAdapter.enableDragItem(itemTouchHelper, R.id.con, true)
        sellGoodsAdapter.setOnItemDragListener(this)

        // A click on any child view of an item sends that whole item as JSON; on success the
        // observer shows a toast and re-queries.
        sellGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goodsList = sellGoodsAdapter.getItem(position)
            val goodsListToJson = Gson().toJson(goodsList)
            requestGoodsSellModelView.addChannelGoods(goodsListToJson)
        }
        // Sends the full adapter list in its current, user-dragged order.
        mDatabind.dragSort.setOnClickListener {
            showLoading("正在保存")
            val dataList = sellGoodsAdapter.data
            val listToJson = Gson().toJson(dataList)
            requestGoodsSellModelView.sortSellGoods(listToJson)
        }
    }

    /**
     * 创建livedata观察者
     */
    override fun createObserver() {
        // Every success ends the refresh animation, but only refresh results replace the list and
        // title; for example, 5 items give "商品列表(5)".
        requestGoodsSellModelView.mallGoodsListDataState.observe(this, Observer {
            when {
                it.isSuccess -> {
                    mDatabind.refresh.finishRefresh()
                    if (it.isRefresh) {
                        loadsir.showCallback(SuccessCallback::class.java)
                        sellGoodsAdapter.setNewData(it.listData)
                        mDatabind.title.text = String.format("商品列表(%s)",it.listData.size)
                    }
                }
                else -> {
                    loadsir.showCallback(ErrorCallback::class.java)
                }
            }
        })
        requestGoodsSellModelView.addChannelGoodsState.observe(this, Observer {
            when {
                it.isSuccess -> {
                    ToastUtils.showShort("取消成功")
                    requestGoodsSellModelView.querySellGoods(UserHelper.getUserID())
                }
                else -> {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        })

        // Hides the loading state first, whatever the outcome; on success it hides the sort button
        // again and reloads the list.
        requestGoodsSellModelView.sortSellGoodsState.observe(this, Observer {
            dismissLoading()
            when {
                it.isSuccess -> {
                    ToastUtils.showShort("保存成功")
                    mDatabind.dragSort.visibility = View.GONE
                    requestGoodsSellModelView.querySellGoods(UserHelper.getUserID())
                }
                else -> {
                    ToastUtils.showShort(it.errorMsg)
                }
            }

        })
    }

    /**
     * Reached both by a manual pull and by the autoRefresh call at setup.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestGoodsSellModelView.querySellGoods(UserHelper.getUserID())
    }


    /**
     * Shows the sort button on the first drag; it stays visible until a save succeeds.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        mDatabind.dragSort.text = "拖动排序"
        mDatabind.dragSort.visibility = View.VISIBLE
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

    }

    /**
     * Relabels the button so the user can save the order that has just changed.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        mDatabind.dragSort.text = "保存排序"
    }

    override fun layoutId() = R.layout.bottom_sheet_mall_goods_list

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
