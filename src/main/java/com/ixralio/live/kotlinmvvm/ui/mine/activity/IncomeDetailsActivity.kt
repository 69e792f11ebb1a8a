/*
 * Shows income details as two swipeable tabs, each an InComeDetailsFragment built with its own
 * argument, "1" or "2". initView makes both fragments, hands them with tabTitles to a
 * FragmentAdapter on the ViewPager, links the TabLayout and sets the toolbar title. The loading
 * and observer hooks do nothing.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityIncomeDetailsBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.base.adapter.FragmentAdapter
import com.ixralio.live.kotlinmvvm.ui.mine.fragment.InComeDetailsFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IncomeDetailsActivity: BaseVmDbActivity<BaseViewModel,ActivityIncomeDetailsBinding>() {
    companion object {
        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, IncomeDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The order must match fragmentList, so the first title sits with the fragment built from "1".
     */
    var tabTitles = arrayOf("钻石明细", "积分明细")
    lateinit var diamondsInComeFragment: InComeDetailsFragment
    lateinit var integralInComeFragment: InComeDetailsFragment
    lateinit var fragmentList: ArrayList<Fragment>

    override fun showLoading(message: String) {
    }

    override fun createObserver() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_income_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        diamondsInComeFragment = InComeDetailsFragment.newInstance("1")
        integralInComeFragment = InComeDetailsFragment.newInstance("2")
        fragmentList = ArrayList()
        fragmentList.add(diamondsInComeFragment)
        fragmentList.add(integralInComeFragment)
        mDatabind.viewPager.adapter = FragmentAdapter(
            supportFragmentManager,
            fragmentList, tabTitles
        )
        // Call this after the adapter is set. setupWithViewPager builds the tabs from the
        // adapter's pages and keeps tab selection and swiping in sync.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)

        (mDatabind.layoutTitle.findViewById<View>(R.id.toolbar_title) as TextView).text =
            "收益明细"
    }

    override fun dismissLoading() {
    }
}
