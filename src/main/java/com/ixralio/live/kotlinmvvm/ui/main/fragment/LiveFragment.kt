/*
 * Fragment bound to fragment_live_container with a plain BaseViewModel; initView, lazyLoadData,
 * createObserver and both loading hooks are empty, so it loads no data and shows only the layout.
 */
package com.ixralio.live.kotlinmvvm.ui.main.fragment

import android.os.Bundle

import com.ixralio.live.R
import com.ixralio.live.databinding.FragmentLiveContainerBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LiveFragment:BaseVmDbFragment<BaseViewModel,FragmentLiveContainerBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_live_container
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
