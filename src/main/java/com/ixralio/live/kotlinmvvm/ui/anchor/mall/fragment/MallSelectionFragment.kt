/*
 * Shows a paged list of mall goods for one `type` taken from the fragment arguments, with
 * pull-to-refresh, load-more, keyword search and a per-item child action. Refresh, search and
 * load-more all call `getMallGoodsList` on the view model, which answers through
 * `mallGoodsListDataState`. `createObserver` turns that reply into a loadsir page state and
 * adapter updates. The `type` and `key` fields are the shared query state: each later refresh or
 * load-more reuses whatever keyword was last set. Child clicks go through `addChannelGoods` and
 * come back on `addChannelGoodsState`, which patches a single row.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewSearchBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import com.ixralio.live.kotlinmvvm.data.model.bean.MallGoodsData
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter.MallGoodsAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestMallGoodsModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import com.ixralio.live.mvp.search.view.ClearEditText

/**
 * 带货魔盒--商品精选fragment
 */
class MallSelectionFragment : BaseVmDbFragment<RequestMallGoodsModelView,
        FragmentRefreshRecyclerviewSearchBinding>(), OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created on first access and scoped to this fragment through the application-backed factory,
     * so the observers and the click handlers share one instance.
     */
    private val requestMallGoodsModelView: RequestMallGoodsModelView by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(RequestMallGoodsModelView::class.java)
    }

    var type: String = ""
    /**
     * Current search keyword; empty means no filter, and `onRefresh` and `onLoadMoreRequested`
     * both pass it on.
     */
    var key: String = ""
    private var mallGoodsAdapter = MallGoodsAdapter(arrayListOf<MallGoodsData>())

    override fun layoutId() = R.layout.fragment_refresh_recyclerview_search

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getString("type") ?: ""

        // The block is the loadsir reload action: it shows the loading page and requests the first
        // page for `type` with an empty keyword.
        loadsir = LoadServiceInit(mDatabind.smartLayout) {
            //界面加载管理 初始化
            loadsir.showCallback(LoadingCallback::class.java)
            requestMallGoodsModelView.getMallGoodsList(true,type,"")
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).init(LinearLayoutManager(activity), mallGoodsAdapter)
        mDatabind.smartLayout.setOnRefreshListener(this)
        // `autoRefresh` fires `onRefresh`, which loads the first page. The layout's own load-more
        // is switched off because paging goes through the adapter's listener registered below.
        mDatabind.smartLayout.autoRefresh()
        mDatabind.smartLayout.setEnableLoadMore(false)
        mallGoodsAdapter.setOnLoadMoreListener(this, mDatabind.recyclerView)

        mallGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mallGoodsAdapter.getItem(position)
            // The item is sent as JSON together with its position, so the reply can say which row
            // to update.
            val s = Gson().toJson(item)
            requestMallGoodsModelView.addChannelGoods(s,position)
        }

        // Search or unspecified IME actions hide the keyboard, but a search runs only on the
        // search action or an Enter key event. Returning true consumes every editor action.
        mDatabind.search.searchEvContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                val manager: InputMethodManager =
                    mDatabind.search.searchEvContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(
                    activity?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    search(requireView().findViewById<ClearEditText>(R.id.search_ev_content).text.toString())
                    // Once a search has run, `tvSearch` is shown as a reset control.
                    mDatabind.search.tvSearch.visibility = View.VISIBLE
                }
            }
            true
        }
        mDatabind.search.tvSearch.setOnClickListener {
            // Reset hides the control, empties the field, clears `key` before `onRefresh`, and
            // reloads the unfiltered first page.
            mDatabind.search.tvSearch.visibility = View.GONE
            mDatabind.search.searchEvContent.setText("")
            key = ""
            onRefresh(mDatabind.smartLayout)

            mDatabind.search.searchEvContent.clearFocus()
        }
    }

    /**
     * Blank input only shows a toast and keeps the previous `key`. For example, "tea" sets `key`
     * to "tea" and requests page one with it, so later load-more calls stay filtered by "tea".
     */
    fun search(name:String){
        if (name.length>0){
            key = name
            requestMallGoodsModelView.getMallGoodsList(true,type,name)
        }else{
            ToastUtils.showShort("请输入想要搜索的内容")
        }
    }

    override fun createObserver() {
        // The refresh animation is stopped for every reply. A first-page empty result shows the
        // empty page; a refresh replaces the list; a load-more appends the items and ends paging
        // when `hasMore` is false or nothing came back.
        requestMallGoodsModelView.mallGoodsListDataState.observe(this) {
            //关闭动画 应用所有的
            mDatabind.smartLayout.finishRefresh()
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    if (it.isRefresh) {
                        loadsir.showCallback(SuccessCallback::class.java)
                        mallGoodsAdapter.setNewData(it.listData)
                    } else {
                        //关闭动画
                        mallGoodsAdapter.loadMoreComplete()

                        if (it.listData.size > 0) {
                            loadsir.showCallback(SuccessCallback::class.java)
                            mallGoodsAdapter.addData(it.listData)
                            if (!it.hasMore)
                                mallGoodsAdapter.loadMoreEnd()
                        } else {
                            mallGoodsAdapter.loadMoreEnd()
                        }

                    }
                }
            } else {
                // A failed refresh shows the error page, whose reload action refetches the list; a
                // failed load-more lets the adapter offer a retry.
                if (it.isRefresh) {
                    loadsir.showCallback(ErrorCallback::class.java)
                } else {
                    mallGoodsAdapter.loadMoreFail()
                }
            }
        }
        requestMallGoodsModelView.addChannelGoodsState.observe(this) {
            if (it.isSuccess) {
                // The reply carries the row position, so only that row's `is_xuan` is set and
                // redrawn; `getItem` returns null for a position outside the list.
                mallGoodsAdapter.getItem(it.data.position)?.is_xuan = it.data.is_xuan
                mallGoodsAdapter.notifyItemChanged(it.data.position)
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestMallGoodsModelView.getMallGoodsList(true,type,key)
    }

    override fun onLoadMoreRequested() {
        requestMallGoodsModelView.getMallGoodsList(false,type,key)
    }

    override fun showLoading(message: String) {
    }

    override fun lazyLoadData() {
    }

    override fun dismissLoading() {
    }

    companion object {
        /**
         * The `type` is stored in the arguments so that `initView` can read it back.
         */
        fun newInstance(type: String): MallSelectionFragment {
            val fragment = MallSelectionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
