/*
 * Shows one user's short videos in a three-column grid, with pull-to-refresh and paged load-more,
 * using RequestShortVideoListModelView. initView reads user_id from the arguments set by
 * newInstance, registers on EventBus and sends the first request. Refresh and load-more both call
 * getShortVideoList, with true for refresh and false for load-more. createObserver turns each
 * result state into a LoadSir page state and an adapter update. A publish-video event triggers a
 * refresh, and onDestroy unregisters from EventBus.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.SuccessCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.app.event.EventPublish
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ui.mine.activity.MineShortVideoActivity
import com.ixralio.live.kotlinmvvm.ui.mine.adapter.MineShortVideoAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestShortVideoListModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity
import kotlinx.android.synthetic.main.fragment_refresh_recyclerview.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MinePersonShortVideoFragment :
    BaseVmDbFragment<RequestShortVideoListModelView, FragmentRefreshRecyclerviewBinding>(),
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Starts empty; refresh results replace its data and load-more results are appended.
     */
    var shortVideoAdapter = MineShortVideoAdapter(arrayListOf())
    /**
     * Every list request is sent with this id.
     */
    var user_id = ""
    /**
     * Lazy, so it is only built on first use, since requireActivity throws if the fragment has no
     * activity yet.
     */
    val requestShortVideoListModelView: RequestShortVideoListModelView by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
            RequestShortVideoListModelView::class.java
        )
    }

    override fun layoutId(): Int = R.layout.fragment_refresh_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, toString on null gives the text "null", so user_id becomes
        // "null" rather than empty.
        arguments?.getString("user_id").apply { user_id = this.toString() }
        // Lets eventIncome receive publish events; onDestroy undoes this.
        EventBus.getDefault().register(this)
        smart_layout.setOnRefreshListener(this)
        // Sends the first page request right away; createObserver handles the result.
        onRefresh(smart_layout)
        /*实例化适配器*/
        recyclerView.layoutManager= GridLayoutManager(context,3)
        recyclerView.adapter = shortVideoAdapter
        // Scrolling to the end of recyclerView calls onLoadMoreRequested.
        shortVideoAdapter.setOnLoadMoreListener(this, recyclerView)
        val mViewStatusStore =  mDatabind.smartLayout
        // The lambda passed here shows the loading state and asks for the first page again.
        loadsir = LoadServiceInit(mViewStatusStore) {
            loadsir.showCallback(LoadingCallback::class.java)
            requestShortVideoListModelView.getShortVideoList(user_id, true)
        }
        shortVideoAdapter.setOnItemClickListener { adapter, view, position ->

            // 点击列表跳转到详情
            val dataList = shortVideoAdapter.data
            val intent = Intent()
            intent.run {
                // activity!! throws if the fragment is detached when the click arrives.
                setClass(activity!!, MineShortVideoActivity::class.java)
                // The cast assumes the adapter data is an ArrayList; the detail page gets the
                // whole loaded list plus the tapped index.
                putParcelableArrayListExtra("short_list", dataList as ArrayList<DynamicInfoEntity>)
                putExtra("position", position)
            }
            startActivity(intent)
        }
    }

    /**
     * Any EventPublish posted with this tag reloads the first page.
     */
    @Subscriber(tag = "EVENT_PUBLISH_VIDEO")
    fun eventIncome(eventIncome: EventPublish) {
        onRefresh(smart_layout)
    }

    companion object {
        /**
         * Puts user_id in the arguments Bundle so initView can read it back.
         */
        fun newInstance(user_id: String): MinePersonShortVideoFragment = MinePersonShortVideoFragment().apply {
            val bundle = Bundle()
            bundle.putString("user_id", user_id)
            this.arguments = bundle
        }
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {
        requestShortVideoListModelView.shortVideoListLiveData.observe(
            this,
            { resultState ->
                mDatabind.smartLayout.finishRefresh()
                // The refresh animation is stopped for every result, whether it succeeded or
                // failed.
                if (resultState.isSuccess) {
                    // An empty first page shows the empty placeholder and leaves the adapter
                    // untouched.
                    if (resultState.isFirstEmpty) {
                        loadsir.showCallback(EmptyCallback::class.java)
                        return@observe
                    }
                    if (resultState.isRefresh) {
                        loadsir.showCallback(SuccessCallback::class.java)
                        shortVideoAdapter.setNewData(resultState.listData)
                        // With no more pages, load-more is ended so the footer stops asking for
                        // data.
                        if (!resultState.hasMore) {
                            shortVideoAdapter.loadMoreComplete()
                            shortVideoAdapter.loadMoreEnd()
                        }
                    } else {
                        shortVideoAdapter.loadMoreComplete()
                        // An empty next page means the list is exhausted, so load-more is ended
                        // instead.
                        if (resultState.listData.size > 0) {
                            loadsir.showCallback(SuccessCallback::class.java)
                            shortVideoAdapter.addData(resultState.listData)
                        } else
                            shortVideoAdapter.loadMoreEnd()
                    }
                } else if (resultState.isRefresh) {
                    // A failed refresh replaces the page with the error view.
                    loadsir.showCallback(ErrorCallback::class.java)
                } else {
                    // A failed load-more only marks the footer as failed, so the items already
                    // loaded stay visible.
                    shortVideoAdapter.loadMoreFail()
                }
            }
        )
    }

    override fun lazyLoadData() {

    }

    /**
     * Always asks for the first page; the refreshLayout argument is not used.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestShortVideoListModelView.getShortVideoList(user_id, true)
    }

    override fun onLoadMoreRequested() {
        // false marks this as a load-more request, which the observer appends to the adapter.
        requestShortVideoListModelView.getShortVideoList(user_id, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initView so events no longer reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
