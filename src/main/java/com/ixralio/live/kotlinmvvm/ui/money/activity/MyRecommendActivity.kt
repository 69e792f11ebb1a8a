/*
 * Shows a paged list of the users recommended by the user in t_uid, with a total count, amount and
 * a status view for loading, empty and error states. initView reads the intent extras, builds the
 * adapter and status view, and sends the first request. Pull-to-refresh, the adapter's load-more
 * callback and the error-retry callback all call getRecommendList. createObserver receives every
 * result from recommendDataState and decides which status view and adapter update to apply.
 * Tapping a row opens this same screen for that user, one level deeper, until count reaches the
 * yeshu limit.
 */
package com.ixralio.live.kotlinmvvm.ui.money.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.databinding.ActivityMyRecommendV2Binding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.money.adapter.RecommendAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestRecommendModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import kotlinx.android.synthetic.main.activity_my_recommend_v2.*

class MyRecommendActivity : BaseVmDbActivity<RequestRecommendModelView, ActivityMyRecommendV2Binding>(),
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // Assigned in initView, before the first request is sent, using the type read from the intent.
    lateinit var recommedAdapter: RecommendAdapter
    var type = 0
    private val requestRecommendModelView: RequestRecommendModelView by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RequestRecommendModelView::class.java)
    }

    var t_uid = ""

    // Depth of this screen in the drill-down chain; each tap passes count + 1 to the next screen.
    var count = 1

    // Depth limit, replaced by resultState.yeshu on each successful refresh. For example, with
    // count 1 and yeshu 2 a tap opens level 2, while at level 2 the check 2 < 2 fails and a toast
    // is shown.
    var yeshu = 2

    override fun layoutId(): Int = R.layout.activity_my_recommend_v2

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this, mDatabind.ivBack)
        t_uid = intent.getStringExtra("t_uid")
        count = intent.getIntExtra("count", 1)
        type = intent.getIntExtra("type", 0)
        recommedAdapter = RecommendAdapter(type, ArrayList())
        // Type 0 and type 1 each pick a label for the total; any other value leaves the layout's
        // text unchanged.
        when (type) {
            0 -> {
                mDatabind.tips.text = "收益总金额"
            }
            1 -> {
                mDatabind.tips.text = "我的团队总业绩"
            }
        }

        val recommendName = intent.getStringExtra("recommendName")

        // 1 . 状态页面初始化配置-------------begin
        loadsir = LoadServiceInit(smartLayout) {
            // 点击失败重试的回调
            loadsir.showCallback(LoadingCallback::class.java)
            // Retry shows the loading view and repeats the request with the same flag as the first
            // load.
            requestRecommendModelView.getRecommendList(true, t_uid, type)
        }

        //配置adapter
        recyclerView.init(LinearLayoutManager(this), recommedAdapter)
        // The first load passes true, so its result goes through the observer's isRefresh branch
        // and replaces the adapter data.
        requestRecommendModelView.getRecommendList(true, t_uid, type)
        recommedAdapter.setOnLoadMoreListener(this, recyclerView)
        smartLayout.setOnRefreshListener(this)
        // SmartRefresh's own load-more is turned off because paging goes through the adapter
        // listener set above.
        smartLayout.setEnableLoadMore(false)
        // 1 . 状态页面初始化配置-------------end

        //我的推荐
        if (!TextUtils.isEmpty(recommendName)) {
            mDatabind.title.text = "${recommendName}的推荐"
        } else {
            mDatabind.title.text = "我的推荐"
        }
        iv_back.setOnClickListener { finish() }

        // The clicked row's u_id becomes the next screen's t_uid, and its mobile_num becomes that
        // screen's title name.
        recommedAdapter.setOnItemClickListener { adapter, view, position ->
            if (count < yeshu){
                val intent = Intent().apply {
                    setClass(this@MyRecommendActivity, MyRecommendActivity::class.java)
                    putExtra("t_uid",recommedAdapter.getItem(position)?.u_id)
                    putExtra("recommendName",recommedAdapter.getItem(position)?.mobile_num)
                    putExtra("count",count + 1)
                    putExtra("type",this@MyRecommendActivity.type)
                }
                startActivity(intent)
            }else{
                ToastUtils.showShort("没有更多了")
            }
        }
    }

    override fun createObserver() {
        requestRecommendModelView.recommendDataState.observe(this, Observer { resultState ->
            smartLayout.finishRefresh()
            if (resultState.isSuccess) {
                // An empty first page shows the empty view and skips all the adapter updates
                // below.
                if (resultState.isFirstEmpty) {
                    //显示空视图
                    loadsir.showCallback(EmptyCallback::class.java)
                    return@Observer
                }
                if (resultState.isRefresh) {
                    //显示请求成功界面
                    loadsir.showCallback(SuccessCallback::class.java)
                    recommedAdapter.setNewData(resultState.listData)
                    total_people.text = String.format("团队总人数:\t%s", resultState.total)
                    mDatabind.price.text = resultState.price
                    // The depth limit comes only from refresh results, not from later pages.
                    yeshu = resultState.yeshu
                    // After the last page the adapter ends load-more, so it stops calling
                    // onLoadMoreRequested.
                    if (!resultState.hasMore) {//没有更多了
                        recommedAdapter.loadMoreComplete()
                        recommedAdapter.loadMoreEnd()
                        return@Observer
                    }
                } else {
                    //上拉加载更多
                    recommedAdapter.loadMoreComplete()
                    // A non-empty page is added to the list; an empty page ends paging.
                    if (resultState.listData.size > 0) {
                        loadsir.showCallback(SuccessCallback::class.java)
                        recommedAdapter.addData(resultState.listData)
                    } else
                        recommedAdapter.loadMoreEnd()
                }
            } else {
                // A failed refresh replaces the content with the error view, whose retry is the
                // callback passed to LoadServiceInit.
                if (resultState.isRefresh) {
                    loadsir.showCallback(ErrorCallback::class.java)
                    return@Observer
                } else {
                    //上拉加载更多
                    recommedAdapter.loadMoreEnd()
                    recommedAdapter.loadMoreFail()
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestRecommendModelView.getRecommendList(true, t_uid, type)
    }

    override fun onLoadMoreRequested() {
        // Called by the adapter's load-more listener; it sends the same request with the flag set
        // to false.
        requestRecommendModelView.getRecommendList(false, t_uid, type)
    }

}
