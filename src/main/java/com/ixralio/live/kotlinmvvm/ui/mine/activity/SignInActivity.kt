/*
 * Shows a monthly sign-in calendar and lets the user sign in for today. A 7-column grid is filled
 * from the sign list that RequestSignModelView loads. Blank cells are added first so that day 1
 * sits under its weekday. Tapping the button either sends today's sign-in or shows a toast,
 * depending on todayStatus. That status comes from the list result. A successful sign-in reloads
 * the list, which refreshes the grid, the streak text and the button together.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.activity

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.library.tool.util.ToastUtils
import com.ixralio.live.R
import com.ixralio.live.databinding.ActivitySignInBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.data.model.bean.Sign
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ui.mine.adapter.SignAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestSignModelView
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration
import kotlinx.android.synthetic.main.activity_sign_in.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Calendar

/**
 * 签到
 */
class SignInActivity : BaseVmDbActivity<BaseViewModel, ActivitySignInBinding>() {
    //vm
    val requestSignModelView: RequestSignModelView by lazy {
        // Created through ViewModelProvider with this activity as owner, so it is kept across
        // configuration changes and is built only on first use.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RequestSignModelView::class.java)
    }

    /**
     * Read when the list result arrives, so initView must have computed it by then.
     */
    var firstIndex = 0  //每月第一天是星期几
    /**
     * Set only from the status in the list result; the click handler does nothing for values other
     * than 0 and 1.
     */
    var todayStatus = 0  //今日是否签过到   0 没有  1 签过了

    val signAdapter: SignAdapter by lazy { SignAdapter(mutableListOf()) }

    override fun layoutId(): Int {
        return R.layout.activity_sign_in
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Seven columns, one per weekday, so the cell at index i falls in column i % 7.
        recyclerView.init(GridLayoutManager(this, 7, RecyclerView.VERTICAL, false), signAdapter)
        recyclerView.addItemDecoration(RecyclerItemDecoration.AnchorItemDecoration(4))
        requestSignModelView.getSignList()
        sign.setOnClickListener {
            when (todayStatus) {
                0 -> {
                    //签到
                    requestSignModelView.addTodaySign()
                }
                1 -> {
                    //今日已签
                    ToastUtils.showShort("今日已签到")
                }
            }
        }
        iv_cancel.setOnClickListener {
            finish()
        }
        // Calendar.MONTH is zero-based, hence the +1; January gives 0 + 1 = 1.
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day_of_month: Int = calendar.get(Calendar.DAY_OF_MONTH)
        mDatabind.tvTime.text = "$year" + "年" + month + "月" + day_of_month + "日"
        //计算每月第一天 是星期几
        val cal: Calendar = calendar.clone() as Calendar
        cal.add(Calendar.MONTH, 0)
        cal.set(Calendar.DATE, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives 0 to 6. For a month
        // starting on Wednesday, 4 - 1 = 3 cells are skipped.
        firstIndex = cal.get(Calendar.DAY_OF_WEEK) - 1
    }

    override fun createObserver() {
        requestSignModelView.signDataState.observe(this, Observer { resultState ->
            when {
                resultState.isSuccess -> {
                    // Inserts firstIndex placeholder signs at the front of the received list
                    // itself. With firstIndex 3, day 1 lands at index 3, the fourth column.
                    for (i in 0 until firstIndex) {
                        resultState.data?.list?.add(0, Sign("", "1", 0))
                    }
                    signAdapter.setNewData(resultState.data?.list)
                    //连续签到天数
                    val rechargeStr =
                        "连续签到 <font color='#87CE2B'>${resultState.data?.lianxu}" +
                                "</font> 天啦~"
                    // The streak count is wrapped in a font tag, so fromHtml draws only the number
                    // in green.
                    tv_continuity_day.text = Html.fromHtml(rechargeStr)

                    // Any status other than 0 or 1 leaves the button and todayStatus unchanged.
                    when (resultState.data?.status) {
                        0 -> {
                            //0 今日未签到
                            sign.setBackgroundResource(R.drawable.shape_red_corners_19_ee1b38)
                            sign.text = "签到"
                            todayStatus = 0
                        }
                        1 -> {
                            //1 今日已签到
                            sign.setBackgroundResource(R.drawable.shape_gray_corners_19_ee1b38)
                            sign.text = "已签到"
                            todayStatus = 1
                        }
                    }

                }
                else -> {
                    //显示失败
                    ToastUtils.showShort(resultState.errorMsg)
                }
            }
        })
        requestSignModelView.signTodayState.observe(this, Observer { resultState ->
            when {
                resultState.isSuccess -> {
                    // Reloading the list is what switches the button to its signed state, because
                    // todayStatus is updated only in the list observer.
                    requestSignModelView.getSignList()
                }
                else -> {
                    //显示失败
                    ToastUtils.showShort(resultState.errorMsg)
                }
            }
        })
    }

    /**
     * The loading callbacks are left empty, so no progress indicator appears while requests run.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
