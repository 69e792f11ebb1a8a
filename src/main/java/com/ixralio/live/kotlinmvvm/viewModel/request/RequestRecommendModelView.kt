/*
 * Loads a paged list of Recommender items from one of two endpoints, chosen by type, and posts
 * each result to recommendDataState. page is state shared across calls: a refresh resets it to 1,
 * each successful load advances it, and a failed load leaves it unchanged. The request body is
 * rebuilt into map on every call. A call with a type other than 0 or 1 sends no request and posts
 * nothing.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.RecommendListDataUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.Recommender
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestRecommendModelView (application: Application) : BaseViewModel(application) {
    var  page = 1
    /**
     * Safe to read inside the request blocks because getRecommendList assigns it on every call
     * before either request starts.
     */
    lateinit var map : Map<String, String>
    var recommendDataState : MutableLiveData<RecommendListDataUiState<Recommender>> = MutableLiveData()
    fun getRecommendList(isRefresh: Boolean,t_uid:String,type:Int){
        if(isRefresh){
            page=1
        }
        // An empty t_uid omits the key entirely, so the body holds only page.
        if(TextUtils.isEmpty(t_uid)){
            map= ApiUtils.getBodyMap("page",page.toString())
        }else{
            map= ApiUtils.getBodyMap("page",page.toString(),"t_uid",t_uid)
        }

        // Example: a refresh with type 0 asks for page 1, and on success page becomes 2, so the
        // next non-refresh call asks for page 2.
        when (type) {
            0 -> request({ HttpRequestManger.getInstance().getRecommendList(map) },
                {
                    page+=1
                    // For type 0 the more-pages flag is derived from is_page being non-zero; the
                    // sixth argument is true only when a refresh returns an empty list.
                    val recommendDataUiState = RecommendListDataUiState(true, null, isRefresh,
                    it.isEmpty,it.`is_page`!=0 , isRefresh && it.isEmpty, it.list,it.tuannum,it.yeshu,it.allprice)
                    recommendDataState.postValue(recommendDataUiState)
                }
                ,  {
                    // page is not advanced here, so a retry requests the same page again.
                    val recommendDataUiState = RecommendListDataUiState(false, it.errorMsg,isRefresh,
                        false,false,false,ArrayList<Recommender>(),"0",0,"0")
                    recommendDataState.postValue(recommendDataUiState)
                })
            1 -> request({ HttpRequestManger.getInstance().getRecommendListVip(map) },
                {
                    page+=1
                    // For type 1 the more-pages flag comes from hasMore() rather than is_page.
                    val recommendDataUiState = RecommendListDataUiState(true, null, isRefresh,
                    it.isEmpty, it.hasMore(), isRefresh && it.isEmpty, it.list,it.tuannum,it.yeshu,it.allprice)
                    recommendDataState.postValue(recommendDataUiState)
                }
                ,  {
                    val recommendDataUiState = RecommendListDataUiState(false, it.errorMsg,isRefresh,
                    false,false,false,ArrayList<Recommender>(),"0",0,"0")
                    recommendDataState.postValue(recommendDataUiState)
                })
        }
    }

}
