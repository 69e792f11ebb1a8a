/*
 * Shows a paged list of mall profit records for one type string, backed by
 * RequestMallProfitModelView. lazyLoadData sets up the list, the load-state overlay,
 * pull-to-refresh and load-more, then requests the first page. Each later request goes back
 * through getMallProfit with a flag that marks a fresh first page. Results arrive through the
 * mallProfitListDataState LiveData watched in createObserver. That observer either replaces the
 * rows or appends a page, or it switches the overlay to empty, error or success.
 */
package com.ixralio.live.kotlinmvvm.ui.mall.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.SuccessCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.mall.adapter.MallProfitAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestMallProfitModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback

class MallProfitFragment :
    BaseVmDbFragment<RequestMallProfitModelView, FragmentRefreshRecyclerviewBinding>(),
    OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        /**
         * The type goes into the arguments bundle, and lazyLoadData reads it back from there.
         */
        fun newInstance(type: String): MallProfitFragment {
            val mallProfitFragment = MallProfitFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            mallProfitFragment.arguments = bundle
            return mallProfitFragment
        }
    }

    /**
     * Set in lazyLoadData before the refresh and load-more listeners are attached there, so those
     * callbacks see it set.
     */
    lateinit var type: String
    val mallProfitAdapter: MallProfitAdapter by lazy { MallProfitAdapter(arrayListOf()) }
    private val requestMallProfitModelView: RequestMallProfitModelView by lazy {
        // Scoped to this fragment rather than the activity, so each instance keeps its own list
        // state.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(RequestMallProfitModelView::class.java)
    }
    override fun layoutId(): Int = R.layout.fragment_refresh_recyclerview

    override fun lazyLoadData() {
        mDatabind.recyclerView.init(LinearLayoutManager(activity), mallProfitAdapter)
        // A missing argument becomes the text "null" instead of failing.
        type = arguments?.getString("type").toString()
        // The lambda is the overlay's retry action, which shows loading again and refetches from
        // the first page.
        loadsir = mDatabind.smartLayout.LoadServiceInit {
            loadsir.showCallback(LoadingCallback::class.java)
            requestMallProfitModelView.getMallProfit(type, true)
        }
        mallProfitAdapter.setOnLoadMoreListener(this, mDatabind.recyclerView)
        mDatabind.smartLayout.setOnRefreshListener(this)
        requestMallProfitModelView.getMallProfit(type, true)
    }

    //创建LiveData观察者
    override fun createObserver() {
        requestMallProfitModelView.mallProfitListDataState.observe(
            this
        ) {
            // Runs for every result, so the refresh spinner stops whatever started the request.
            mDatabind.smartLayout.finishRefresh()
            if (it.isSuccess) {
                when {
                    it.isFirstEmpty -> {
                        loadsir.showCallback(EmptyCallback::class.java)
                    }
                    it.isRefresh -> {
                        loadsir.showCallback(SuccessCallback::class.java)
                        mallProfitAdapter.setNewData(it.listData)
                    }
                    else -> {
                        mallProfitAdapter.loadMoreComplete()
                        // An empty later page means the end of the data, so the adapter stops
                        // offering load-more.
                        if (it.listData.size > 0) {
                            loadsir.showCallback(SuccessCallback::class.java)
                            mallProfitAdapter.addData(it.listData)
                        } else {
                            mallProfitAdapter.loadMoreEnd()
                        }
                    }
                }

            } else {
                // A failed refresh covers the list with the error overlay, while a failed later
                // page keeps the rows and only marks the footer.
                if (it.isRefresh) {
                    loadsir.showCallback(ErrorCallback::class.java)
                } else {
                    mallProfitAdapter.loadMoreEnd()
                    mallProfitAdapter.loadMoreFail()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestMallProfitModelView.getMallProfit(type, true)
    }

    override fun onLoadMoreRequested() {
        requestMallProfitModelView.getMallProfit(type, false)
    }


}
