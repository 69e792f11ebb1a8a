/*
 * Main activity bound to activity_main_verson_two with a plain BaseViewModel; view setup,
 * observers and both loading hooks are empty, so the screen shows only what the layout declares.
 */
package com.ixralio.live.kotlinmvvm.ui.main.activity

import android.os.Bundle

import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityMainVersonTwoBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainActivity : BaseVmDbActivity<BaseViewModel,ActivityMainVersonTwoBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_main_verson_two
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }
}
