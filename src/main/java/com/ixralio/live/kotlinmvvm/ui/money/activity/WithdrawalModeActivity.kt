/*
 * Screen for choosing a withdrawal method. initView sets the title bar's title and the menu label
 * to confirm. createObserver registers no observers, and no other code in this class reads the
 * view model.
 */
package com.ixralio.live.kotlinmvvm.ui.money.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityWithdrawalModeBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestWithdrawalModeViewModel

/**
 * 提现方式
 */
class WithdrawalModeActivity : BaseVmDbActivity<RequestWithdrawalModeViewModel, ActivityWithdrawalModeBinding>() {

    /**
     * Built lazily on first access through a ViewModelProvider with an AndroidViewModelFactory, so
     * it is scoped to this activity.
     */
    private val requestWithdrawalModeViewModel : RequestWithdrawalModeViewModel by lazy{

        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(RequestWithdrawalModeViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.activity_withdrawal_mode

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.tvTitleName.text = "提现方式"

        mDatabind.layoutTitle.tvMenu.text = "确定"
    }

    override fun createObserver() {

    }

}
