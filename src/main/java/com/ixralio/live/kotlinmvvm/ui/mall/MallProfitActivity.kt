/*
 * Shows a mall earnings screen with balance figures at the top and four tabbed lists of earnings
 * below. Setup requests the balance info, builds one MallProfitFragment per tab in a ViewPager,
 * and links the pager to the TabLayout. The goTo button asks for confirmation before calling
 * goToIntegral on the view model. Two observers handle the replies: the balance reply fills the
 * text fields, and a successful goToIntegral reply reloads the balance.
 */
package com.ixralio.live.kotlinmvvm.ui.mall

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.lc.library.tool.util.ToastUtils
import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityMallProfitBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.base.adapter.FragmentAdapter
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.ui.mall.fragment.MallProfitFragment
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestMallProfitMainModelView
import com.ixralio.live.mvp.version.anchor.dialog.EscAnchorRoomDialog
import com.ixralio.live.mvp.version.callback.Callback
import com.ixralio.live.mvp.version.callback.Result

class MallProfitActivity : BaseVmDbActivity<RequestMallProfitMainModelView,ActivityMallProfitBinding>() {
    /**
     * These titles follow the same order as the fragments added to fragmentList, so each title
     * lines up with the fragment at the same position.
     */
    var tabTitles = arrayOf("已发放", "未发放", "已失效", "已提现")
    lateinit var faMallProfit: MallProfitFragment
    lateinit var weiMallProfit: MallProfitFragment
    lateinit var lostMallProfit: MallProfitFragment
    lateinit var tMallProfit: MallProfitFragment
    lateinit var goToDialog: EscAnchorRoomDialog
    lateinit var fragmentList : ArrayList<Fragment>
    override fun layoutId(): Int {
        return R.layout.activity_mall_profit
    }

    override fun initView(savedInstanceState: Bundle?) {
        requestMallProfitMainModelView.queryMallProfitInfo()
        mDatabind.layoutTitle.tvTitleName.text="商城收益"
        mDatabind.layoutTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each tab's fragment gets a different argument, "1" to "4", in the same order as
        // tabTitles.
        faMallProfit = MallProfitFragment.newInstance("1")
        weiMallProfit = MallProfitFragment.newInstance("2")
        lostMallProfit = MallProfitFragment.newInstance("3")
        tMallProfit = MallProfitFragment.newInstance("4")
        fragmentList = ArrayList()
        fragmentList.add(faMallProfit)
        fragmentList.add(weiMallProfit)
        fragmentList.add(lostMallProfit)
        fragmentList.add(tMallProfit)
        mDatabind.viewPager.adapter = FragmentAdapter(
            supportFragmentManager, fragmentList, tabTitles
        )
        // Called after the adapter is set, so the TabLayout builds its tabs from the adapter's
        // pages.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
        mDatabind.goTo.setOnClickListener {


            // A new dialog is built on each click and replaces the one held in goToDialog.
            // Confirming calls goToIntegral, whose reply arrives in the integralState observer.
            goToDialog = EscAnchorRoomDialog(this,
                object : Callback {
                override fun onResult(result: Result?) {
                    //确认
                    requestMallProfitMainModelView.goToIntegral()
                }
            })
            goToDialog.setMessage("确认转到“消费积分”?")
            goToDialog.setCancle("取消")

            goToDialog.show()


        }

    }

    override fun createObserver() {
        requestMallProfitMainModelView.mallProfitState.observe(this, Observer { resultState ->
            //请求数据成功
            if (resultState.isSuccess) {
                // Three balance fields and the remark are copied as they are from the response
                // into their views.
                mDatabind.mallUnissuedPoints.text = (resultState.data.shop_all_integral)
                mDatabind.mallPoints.text = (resultState.data.shop_integral)
                mDatabind.mallUsablePoints.text =  (resultState.data.shop_ke_integral)
                mDatabind.profitTipTitle.text = String.format("商城余额积分%s", resultState.data.remark)
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        requestMallProfitMainModelView.integralState.observe(this,
            Observer<UpdateUiState<JsonElement>> { resultState ->
                //请求数据成功
                if (resultState.isSuccess) {
                    // Re-queries the balance so the header shows the figures after the transfer.
                    // On success the toast also shows errorMsg, the field used for the server's
                    // message.
                    requestMallProfitMainModelView.queryMallProfitInfo()
                    ToastUtils.showShort(resultState.errorMsg)

                } else {
                    ToastUtils.showShort(resultState.errorMsg)

                }
            })
    }

    /**
     * Created lazily on first use with the application-based factory, scoped to this activity.
     */
    val requestMallProfitMainModelView: RequestMallProfitMainModelView by lazy{ ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
        RequestMallProfitMainModelView::class.java)
    }

    /**
     * Left empty, so no loading indicator appears for these requests.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }
}
