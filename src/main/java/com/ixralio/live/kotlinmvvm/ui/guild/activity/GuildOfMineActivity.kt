/*
 * Shows the current user's guild by asking RequestMyGuildModelView to query it and observing its
 * doneDataState. initView wraps the refresh layout with LoadServiceInit and hands it a lambda that
 * shows LoadingCallback and queries again, then issues the first query itself. createObserver
 * branches on the returned status only when a result reports success.
 */
package com.ixralio.live.kotlinmvvm.ui.guild.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityMyGuildBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestMyGuildModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback

/**
 * 我的公会
 */
class GuildOfMineActivity : BaseVmDbActivity<RequestMyGuildModelView, ActivityMyGuildBinding>() {
    override fun layoutId() = R.layout.activity_my_guild
    /**
     * Obtained lazily from a ViewModelProvider scoped to this activity, so the instance is created
     * on first use in initView.
     */
    private val requestMyGuildModelView: RequestMyGuildModelView by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RequestMyGuildModelView::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE
            }
        }
        // The lambda uses loadsir to show the loading callback before it re-queries.
        loadsir = LoadServiceInit(findViewById<SmartRefreshLayout>(R.id.smartLayout)) {
            loadsir.showCallback(LoadingCallback::class.java)
            requestMyGuildModelView.queryGuild()
        }

        requestMyGuildModelView.queryGuild()
    }

    override fun createObserver() {
        requestMyGuildModelView.doneDataState.observe(this) {
            // Results that are not successful match no branch and are ignored.
            when {
                it.isSuccess -> {
                    when (it.data.status) {

                    }
                }
            }
        }
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
