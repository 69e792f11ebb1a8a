/*
 * Shows a three-page product window: a ViewPager holds three MallSelectionFragment pages, each
 * created with a different string argument, and a TabLayout is bound to it. All wiring happens in
 * initView, which sets the toolbar title and status bar spacing, builds the page list, attaches
 * the adapter and hooks the back button. The lateinit page fields and fragmentList are assigned
 * only in initView, so reading them before that throws.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixralio.live.R
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.databinding.FragmentMerchandiseBinding
import com.ixralio.live.kotlinmvvm.base.adapter.FragmentAdapter
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveInformationFragment

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MerchandiseFragment : BaseVmDbFragment<BaseViewModel, FragmentMerchandiseBinding>() {


    override fun layoutId(): Int = R.layout.fragment_merchandise

    override fun initView(savedInstanceState: Bundle?) {

        val title = mDatabind.layoutTitle.findViewById<TextView>(R.id.toolbar_title)
        title.text = "商品橱窗"

        StatusBarUtil.immersive(activity)
        StatusBarUtil.setMargin(activity, mDatabind.layoutTitle)

        // Page position follows creation order, not argument value: position 0 gets "1", position
        // 1 gets "3" and position 2 gets "2".
        mallSelectionFragment = MallSelectionFragment.newInstance("1")
        mallMillionsFragment = MallSelectionFragment.newInstance("3")
        mallStoresSelectionFragment = MallSelectionFragment.newInstance("2")

        fragmentList = mutableListOf<Fragment>() as ArrayList<Fragment>
        // The add order fixes each page's index, which lines up with the same index in tabTitles.
        fragmentList.add(mallSelectionFragment)
        fragmentList.add(mallMillionsFragment)
        fragmentList.add(mallStoresSelectionFragment)

        // childFragmentManager keeps the pages nested under this fragment's lifecycle rather than
        // the activity's.
        mDatabind.viewPager.adapter = FragmentAdapter(childFragmentManager, fragmentList,tabTitles)

        // setupWithViewPager builds one tab per adapter page, so there are three tabs here.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)



        // The cast requires the parent fragment to be an AnchorLiveInformationFragment; any other
        // parent makes the click throw ClassCastException.
        mDatabind.layoutTitle.findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            (parentFragment as AnchorLiveInformationFragment).switchLive()
        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }


    lateinit var mallStoresSelectionFragment: MallSelectionFragment
    lateinit var mallMillionsFragment: MallSelectionFragment
    lateinit var mallSelectionFragment: MallSelectionFragment

    /**
     * Index i labels page i of fragmentList, so both must keep the same length and order.
     */
    var tabTitles = arrayOf("启翔商城","和万众","我的店铺")

    lateinit var fragmentList: ArrayList<Fragment>


    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean{
        // every key press is consumed here
        return true
    }

    companion object {
        fun newInstance(): MerchandiseFragment {
            return MerchandiseFragment()
        }
    }

}
