/*
 * Shows a paged list of income details for one type string, which is passed in through the
 * fragment arguments. initView wraps the refresh layout in a loadsir state view, wires the list
 * and requests the first page. Pull-to-refresh and the loadsir retry also request a fresh page,
 * while the adapter's load-more asks for the next one. Every result arrives through
 * incomeListDataState, and createObserver turns it into an empty, error, replace, append or end
 * state. When type is null, no request is ever made.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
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
import com.ixralio.live.kotlinmvvm.ui.mine.adapter.IncomeDetailsAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestIncomeDetailsModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback

class InComeDetailsFragment : BaseVmDbFragment<RequestIncomeDetailsModelView, FragmentRefreshRecyclerviewBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Read from the "type" argument that newInstance stores, and null if the fragment was built
     * some other way.
     */
    private val type: String? by lazy {
        arguments?.getString("type")
    }

    /**
     * Scoped to this fragment, so each instance keeps its own paging state.
     */
    private val requestIncomeDetailsModelView: RequestIncomeDetailsModelView by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(RequestIncomeDetailsModelView::class.java)
    }

    //创建Adapter
    private val incomeAdapter: IncomeDetailsAdapter by lazy {
        // Starts empty, and the observer fills it by replacing or appending.
        IncomeDetailsAdapter(arrayListOf())
    }

    companion object {
        fun newInstance(type: String): InComeDetailsFragment {
            val fragment = InComeDetailsFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_refresh_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 loadService
        loadsir = LoadServiceInit(mDatabind.smartLayout) {
            loadsir.showCallback(LoadingCallback::class.java)
            type?.let { requestIncomeDetailsModelView.getIncomeDetailsList(true, it) }
        }
        mDatabind.smartLayout.setOnRefreshListener(this)
        // Paging comes from the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        mDatabind.smartLayout.setEnableLoadMore(false)
        mDatabind.recyclerView.init(LinearLayoutManager(activity), incomeAdapter).let {
            mDatabind.recyclerView.adapter = incomeAdapter
            //初始化 recyclerView Adapter 监听
            incomeAdapter.setOnLoadMoreListener(this, requireView().findViewById(R.id.recycler_view))
        }
        // The first page is requested here rather than in lazyLoadData, as soon as the view is
        // built.
        type?.let { requestIncomeDetailsModelView.getIncomeDetailsList(true, it) }


    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        requestIncomeDetailsModelView.incomeListDataState.observe(this, Observer {
            //结束下拉刷新
            mDatabind.smartLayout.finishRefresh()
            it.run {
                if (isSuccess) {
                    // Checked before isRefresh, so an empty first result shows the empty view and
                    // leaves the adapter untouched.
                    if (isFirstEmpty) {
                        loadsir.showCallback(EmptyCallback::class.java)
                        return@Observer
                    }
                    if (isRefresh) {
                        //列表数据
                        loadsir.showCallback(SuccessCallback::class.java)
                        incomeAdapter.setNewData(it.listData)
                    } else {
                        //结束加载更多
                        incomeAdapter.loadMoreComplete()
                        // An empty next page means nothing is left, and loadMoreEnd stops further
                        // load-more calls.
                        if (it.listData.size > 0) {
                            //有数据
                            loadsir.showCallback(SuccessCallback::class.java)
                            incomeAdapter.addData(it.listData)
                        } else {
                            //全部加载结束
                            incomeAdapter.loadMoreEnd()
                        }
                    }
                } else {
                    // A failed refresh shows the error view, whose retry runs the loadsir lambda
                    // above.
                    if (isRefresh) {
                        loadsir.showCallback(ErrorCallback::class.java)
                    } else {
                        incomeAdapter.loadMoreEnd()
                        incomeAdapter.loadMoreFail()
                    }
                }
            }
        })
    }

    override fun onLoadMoreRequested() {
        // Passing false asks for the next page instead of restarting from the first.
        type?.let { requestIncomeDetailsModelView.getIncomeDetailsList(false, it) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        type?.let { requestIncomeDetailsModelView.getIncomeDetailsList(true, it) }
    }

    /**
     * Loading is shown through loadsir callbacks, so the base loading hooks stay empty.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }
}
