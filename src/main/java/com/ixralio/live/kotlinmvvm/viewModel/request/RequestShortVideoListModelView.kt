/*
 * Loads a paged list of short-video entries for a user and posts each result to
 * shortVideoListLiveData as a ListDataUiState. A refresh resets page before the request, and each
 * success advances it.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestShortVideoListModelView (application: Application) : BaseViewModel(application) {
    /**
     * Starts at 1, is reset on refresh and advances after each successful load.
     */
    var  page = 1
    var shortVideoListLiveData : MutableLiveData<ListDataUiState<DynamicInfoEntity>> = MutableLiveData()
    fun getShortVideoList(u_id:String,isRefresh:Boolean){
        if (isRefresh) {
          page=1
         }
        // The body is built inside the request block, so it uses the value of page at the moment
        // the block runs, together with a fixed type value.
        request({ var map = ApiUtils.getBodyMap("u_id", u_id, "page", page.toString(),"type","2")
                  HttpRequestManger.getInstance().queryShortVideoList(map) },
                { page++
                    val login=it.list
                    // The sixth argument is true only when a refresh returns nothing, which sets a
                    // first-page empty result apart from running out of later pages.
                    val entity = ListDataUiState(true,null,isRefresh,
                        it.isEmpty,it.hasMore(),isRefresh&&it.isEmpty, login)
                    shortVideoListLiveData.postValue(entity)
                },
                {
                    // An empty list keeps the posted state non-null on failure; page is not
                    // advanced, so a retry asks for the same page.
                    var login=ArrayList<DynamicInfoEntity>()
                    val entity = ListDataUiState(false,it.errorMsg,isRefresh,
                        false,false,false,login,"0")
                    shortVideoListLiveData.postValue(entity)
                })
    }
}
