/*
 * Loads a guild list page by page, filtered by name, and submits a request to join a guild,
 * publishing each outcome through LiveData for the screen to observe. Both calls go through the
 * library's request helper, which runs the HttpRequestManger call and then invokes either the
 * success or the error callback. The page counter persists between list calls, so successive
 * non-refresh calls move forward through the pages.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.GuildInfo
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestGuildListModelView(application: Application) : BaseViewModel(application) {

    /**
     * Next page to request; it advances only after a successful load, so a failed load-more asks
     * for the same page again.
     */
    var page = 1

    //关联界面的数据对象
    var guildListDataState = MutableLiveData<ListDataUiState<GuildInfo>>()

    fun getGuildList(isRefresh: Boolean, name: String) {
        //如果是加载刷新直接改为第一页
        if (isRefresh) {
            page = 1
        }
        request({
            HttpRequestManger.getInstance()
                .getGuildList(
                    ApiUtils.getBodyMap(
                        "page", page.toString(),
                        "name", name
                    )
                )
        }, {
            // For example, a refresh fetches page 1 and leaves page at 2, and the following
            // load-more fetches page 2 and leaves 3.
            ++page
            guildListDataState.postValue(ListDataUiState(
                isSuccess = true, isRefresh = isRefresh,
                hasMore = it.hasMore(),
                listData = it.list, errorMsg = ""
            ))
        }, {
            // The failure state keeps isRefresh and carries an empty list, so the observer can
            // tell whether a refresh or a load-more failed.
            guildListDataState.postValue(ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf(), errorMsg = "0"
            ))
        })
    }

    //申请入商会
    var doneDataState = MutableLiveData<UpdateUiState<String>>()
    fun addApplyEnter(g_id: String) {
        request({
            HttpRequestManger.getInstance()
                .addApplyGuild(
                    ApiUtils.getBodyMap(
                        "g_id", g_id
                    )
                )
        }, {
            doneDataState.postValue(UpdateUiState(
                isSuccess = true,
                data = it,
                msg = ""
            ))
        }, {
            // The error message is placed in both data and msg.
            doneDataState.postValue(UpdateUiState(
                isSuccess = false,
                data = it.errorMsg,
                msg = it.errorMsg
            ))
        }, true)
    }
}
