/*
 * Runs the short-video comment screen's network calls and reports their results to the UI through
 * LiveData. Each method builds a body map with ApiUtils.getBodyMap, runs the matching
 * HttpRequestManger call inside the request extension, and posts an outcome state to the LiveData
 * field that matches it. Comment paging keeps its position in page, which getCommentList resets on
 * refresh and moves forward only after a successful load. Failed update calls post an empty
 * JsonObject with the error message, and addLike posts nothing either way.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.CommentData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestShortVideoCommentViewModel(application: Application) : BaseViewModel(application) {
    //添加评论
    var addCommentState: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()

    //用户关注数据
    var userFollowData: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()

    //评论列表数据
    var commentListState: MutableLiveData<ListDataUiState<CommentData>> = MutableLiveData()

    //删除一条动态
    var deleteDynamicState: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()

    //页码，首页为 1
    var page = 1

    /**
     * 请求评论列表
     * isRefresh 是否刷新
     */
    fun getCommentList(d_id: String, isRefresh: Boolean) {
        // The reset happens before the request is built, so a refresh always asks for page 1.
        if (isRefresh) page = 1
        request({
            HttpRequestManger.getInstance().queryDynamicComment(
                ApiUtils.getBodyMap(
                    "d_id", d_id,
                    "page", page.toString()
                )
            )
        }, {
            // The page moves forward only on success, so a failed load asks for the same page next
            // time; after page 1 loads, the next non-refresh call asks for page 2. isFirstEmpty
            // can be true only for a refresh that returns an empty list.
            page++
            commentListState.postValue(ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            ))
        }, {
            // Setting hasMore to false on failure tells the list there is nothing more to load.
            commentListState.postValue(ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                hasMore = false
            ))
        })
    }


    /**
     * 添加评论
     */
    fun addComment(content: String, d_id: String, c_id: String) {
        // Like deleteDynamic, this passes true as the last argument to request, while the other
        // calls leave it out.
        request({
            HttpRequestManger.getInstance().sendComment(
                ApiUtils.getBodyMap(
                    "content", content,
                    "d_id", d_id,
                    "c_id", c_id
                )
            )
        }, {
            addCommentState.postValue(UpdateUiState(true, it, ""))
        }, {
            addCommentState.postValue(UpdateUiState(false, JsonObject(), it.errorMsg))
        }, true)
    }

    /**
     * 添加点赞
     */
    fun addLike(d_id: String, type: String) {
        // Both callbacks are empty, so no LiveData changes whatever the like request returns.
        request({
            HttpRequestManger.getInstance().addDynamicLike(
                ApiUtils.getBodyMap(
                    "d_id", d_id,
                    "type", type
                )
            )
        }, {
            //点赞成功回执
        }, {
            //点赞失败回执
        })
    }

    /**
     * 添加关注或取消
     * @param isFollow 0表示未关注
     */
    fun addFollow(userId: String, isFollow: String) {
        // The request type comes from isFollow: "0" sends type "1", and any other value, such as
        // "1", sends type "2".
        request({
            HttpRequestManger.getInstance().addFollow(
                ApiUtils.getBodyMap(
                    "f_u_id", userId,
                    "type", if (isFollow == "0") "1" else "2"
                )
            )
        }, {
            userFollowData.postValue(UpdateUiState(true, it, ""))
        }, {
            userFollowData.postValue(UpdateUiState(false, JsonObject(), it.errorMsg))
        })
    }

    /**
     * 删除一条动态
     * @param d_id 动态ID
     */
    fun deleteDynamic(d_id: String) {
        request({
            HttpRequestManger.getInstance().deleteDynamic(
                ApiUtils.getBodyMap(
                    "d_id", d_id
                )
            )
        }, {
            deleteDynamicState.postValue(UpdateUiState(true, it, ""))
        }, {
            deleteDynamicState.postValue(UpdateUiState(false, JsonObject(), it.errorMsg))
        }, true)
    }

}
