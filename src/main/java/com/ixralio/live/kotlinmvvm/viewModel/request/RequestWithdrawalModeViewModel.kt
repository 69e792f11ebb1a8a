/*
 * Holds no state or requests and only passes the Application to BaseViewModel.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RequestWithdrawalModeViewModel(application: Application) : BaseViewModel(application) {



}
