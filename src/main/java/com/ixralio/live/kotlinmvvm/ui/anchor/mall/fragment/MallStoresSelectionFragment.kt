/*
 * Inflates the shared refresh-list layout with a plain `BaseViewModel`. Its view setup, observer
 * and loading hooks have empty bodies, and `newInstance` packs the given `type` into the arguments
 * bundle under the key "type", the same way the goods-selection fragment does.
 */
package com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment

import android.os.Bundle
import com.ixralio.live.R
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 带货魔盒--商城精选fragment
 */
class MallStoresSelectionFragment : BaseVmDbFragment<BaseViewModel, FragmentRefreshRecyclerviewBinding>() {
    override fun layoutId() = R.layout.fragment_refresh_recyclerview
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {}

    override fun lazyLoadData() {
    }

    override fun dismissLoading() {}


    companion object {
        fun newInstance(type: String): MallStoresSelectionFragment {
            val fragment = MallStoresSelectionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
