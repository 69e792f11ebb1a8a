/*
 * Forwards each network call to NetworkApi.instance.service through one lazily created shared
 * instance of this class. Every method is a suspend function that takes the request parameters as
 * a string-to-string map and returns the service's ApiResponse as is, so it must be called from a
 * coroutine or another suspend function. No state is kept beyond the singleton. Nothing here
 * catches errors, so any exception thrown by a service call reaches the caller. Only queryReport
 * changes its input, passing a mutable copy of the map instead of the map itself.
 */
package com.ixralio.live.kotlinmvvm.data.repository

import com.google.gson.JsonElement
import com.ixralio.live.kotlinmvvm.base.network.NetworkApi
import com.ixralio.live.kotlinmvvm.data.model.bean.ApiListResponse
import com.ixralio.live.kotlinmvvm.data.model.bean.ApiResponse
import com.ixralio.live.kotlinmvvm.data.model.bean.CommentData
import com.ixralio.live.kotlinmvvm.data.model.bean.GuildInfo
import com.ixralio.live.kotlinmvvm.data.model.bean.IncomeDetailsData
import com.ixralio.live.kotlinmvvm.data.model.bean.MallGoodsData
import com.ixralio.live.kotlinmvvm.data.model.bean.MallProfitData
import com.ixralio.live.kotlinmvvm.data.model.bean.MallProfitMainData
import com.ixralio.live.kotlinmvvm.data.model.bean.MallXuan
import com.ixralio.live.kotlinmvvm.data.model.bean.PostInfoData
import com.ixralio.live.kotlinmvvm.data.model.bean.RecommendData
import com.ixralio.live.kotlinmvvm.data.model.bean.Recommender
import com.ixralio.live.kotlinmvvm.data.model.bean.SellGoodsData
import com.ixralio.live.kotlinmvvm.data.model.bean.Sign
import com.ixralio.live.kotlinmvvm.data.model.bean.SignData
import com.ixralio.live.mvp.common.entity.ReportEntity
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity
import com.ixralio.live.mvp.user.entity.GuildDetails
import com.ixralio.live.mvp.user.entity.MemberEntity
import com.ixralio.live.mvp.user.entity.UserHomepageEntity
import com.ixralio.live.mvp.user.entity.UserInfoEntity
import com.ixralio.live.mvp.user.entity.UserMoneyEntity
import com.ixralio.live.mvp.user.entity.UserTypeEntity

/**
 * 名称：HttpRequestManger
 * 简述：所有的网络请求
 */
class HttpRequestManger {

    companion object {
        /**
         * Built on first access under a lock, so threads racing on that first read all get the
         * same object; later reads return the cached one.
         */
        val instance: HttpRequestManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }
        /**
         * The property above already compiles to a Java getter named getInstance, so this function
         * needs another JVM name to avoid a signature clash; Java callers use obtainInstance(),
         * Kotlin callers use getInstance().
         */
        @JvmName("obtainInstance") fun getInstance() = instance
    }

    /**
     * 推荐列表
     */
    suspend fun getRecommendList(map: Map<String, String>): ApiResponse<RecommendData<ArrayList<Recommender>>> {
        // Same result type as getRecommendListVip; only the service endpoint differs.
        return NetworkApi.instance.service.recommend(map)
    }

    /**
     * VIP推荐列表
     */
    suspend fun getRecommendListVip(map: Map<String, String>): ApiResponse<RecommendData<ArrayList<Recommender>>> {
        // Uses recommendVip instead of recommend; the caller's map is passed through unchanged.
        return NetworkApi.instance.service.recommendVip(map)
    }


    /**
     * 公会列表
     */
    suspend fun getGuildList(map: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<GuildInfo>>> {
        // The guild list comes wrapped in ApiListResponse rather than directly in the ApiResponse
        // data.
        return NetworkApi.instance.service.guildList(map)
    }

    /**
     * 申请公会
     */
    suspend fun addApplyGuild(map: Map<String, String>): ApiResponse<String> {
        // The service method is applyGuild, and its data is a plain String.
        return NetworkApi.instance.service.applyGuild(map)
    }

    /**
     * 我的公会
     */
    suspend fun queryMyGuild(map: Map<String, String>): ApiResponse<GuildDetails> {
        return NetworkApi.instance.service.queryMyGuild(map)
    }

    /**
     * 签到列表
     */
    suspend fun querySignList(map: Map<String, String>): ApiResponse<SignData<ArrayList<Sign>>> {
        // Signs come inside SignData, not ApiListResponse.
        return NetworkApi.instance.service.querySignList(map)
    }

    /**
     * 签到
     */
    suspend fun addTodaySign(map: Map<String, String>): ApiResponse<JsonElement> {
        // Returns a raw JsonElement, leaving any parsing of the data to the caller.
        return NetworkApi.instance.service.addTodaySign(map)
    }

    /**
     * 主页信息
     */
    suspend fun queryHomepageInfo(map: Map<String, String>): ApiResponse<UserHomepageEntity> {
        // The service name is queryUserHomePage, not queryHomepageInfo.
        return NetworkApi.instance.service.queryUserHomePage(map)
    }

    /**
     * 关注用户
     */
    suspend fun addFollow(map: Map<String, String>): ApiResponse<JsonElement> {
        // Has a JsonElement result, like the other write calls such as addTodaySign and
        // sendComment.
        return NetworkApi.instance.service.addFollow(map)
    }

    /**
     * 举报
     */
    suspend fun queryReport(map: Map<String, String>): ApiResponse<List<ReportEntity>> {
        // toMutableMap builds a new map, so the service gets a mutable copy and any change it
        // makes never reaches the caller's map.
        return NetworkApi.instance.service.queryReport(map.toMutableMap())
    }
    //******************我的主页

    /**
     * 查询用户个人信息
     */
    suspend fun queryUserInfo(map: Map<String, String>): ApiResponse<UserInfoEntity> {
        return NetworkApi.instance.service.queryUserInfo(map)
    }

    /**
     * 认证进度
     */
    suspend fun queryAuthorProgress(map: Map<String, String>): ApiResponse<CertificationStatusEntity> {
        return NetworkApi.instance.service.queryAuthorProgress(map)
    }

    /**
     * 身份查询
     */
    suspend fun queryUserType(map: Map<String, String>): ApiResponse<UserTypeEntity> {
        return NetworkApi.instance.service.queryUserType(map)
    }

    /**
     * 我的金额
     */
    suspend fun queryUserMoney(map: Map<String, String>): ApiResponse<UserMoneyEntity> {
        return NetworkApi.instance.service.queryUserMoney(map)
    }

    /**
     * 萌新 签约主播 收益
     */
    suspend fun queryAnchorIncome(map: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<IncomeDetailsData>>> {
        return NetworkApi.instance.service.queryAnchorIncome(map)
    }

    /**
     * 萌新 签约主播发布商品
     */
    suspend fun queryMallGoods(map: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<MallGoodsData>>> {
        return NetworkApi.instance.service.queryMallGoods(map)
    }

    /**
     * 添加渠道商品
     */
    suspend fun addChannelGoods(map: Map<String, String>): ApiResponse<MallXuan> {
        // Returns a MallXuan object rather than the JsonElement that addFollow and addDynamicLike
        // return.
        return NetworkApi.instance.service.addChannelGoods(map)
    }
    /**
     * 签约主播选品
     */
    suspend fun querySellGoods(map: Map<String, String>): ApiResponse<ArrayList<SellGoodsData>> {
        // The ArrayList sits directly in the ApiResponse data, without an ApiListResponse wrapper.
        return NetworkApi.instance.service.querySellGoods(map)
    }

    /**
     * 签约主播大选品排序
     */
    suspend fun sortSellGoods(map: Map<String, String>): ApiResponse<JsonElement> {
        // Sort parameters travel only in the map; the JsonElement result is passed back unparsed.
        return NetworkApi.instance.service.sortSellGoods(map)
    }

    /**
     * 签约主播 成交记录
     */
    suspend fun queryMallProfitList(map: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<MallProfitData>>> {
        // Profit records are wrapped in ApiListResponse, while queryMallProfitMain returns a
        // single MallProfitMainData.
        return NetworkApi.instance.service.queryMallProfitList(map)
    }

    /**
     * 推广收益首页
     */
    suspend fun queryMallProfitMain(map: Map<String, String>): ApiResponse<MallProfitMainData> {
        // The service method is queryMallProfit.
        return NetworkApi.instance.service.queryMallProfit(map)
    }

    /**
     * 推广收益 转嗨币
     */
    suspend fun goToIntegral(map: Map<String, String>): ApiResponse<JsonElement> {
        return NetworkApi.instance.service.goToIntegral(map)
    }

    /**
     * 查询VIP主播信息
     */
    suspend fun queryMemberVipInfo(map: Map<String, String>): ApiResponse<MemberEntity> {
        return NetworkApi.instance.service.queryMemberVipInfo(map)
    }

    /**
     * 发布视频
     */
    suspend fun publishVideo(map: Map<String, String>): ApiResponse<JsonElement> {
        // Everything sent comes from the string map; no file or body is added here.
        return NetworkApi.instance.service.publishVideo(map)
    }

    /**
     * 查询小视频
     */
    suspend fun queryShortVideoList(map: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<DynamicInfoEntity>>> {
        // Short videos reuse DynamicInfoEntity inside an ApiListResponse.
        return NetworkApi.instance.service.queryShortVideoList(map)
    }

    /**
     * 查询海报
     */
    suspend fun queryPosterList(map: Map<String, String>): ApiResponse<PostInfoData> {
        return NetworkApi.instance.service.queryPosterList(map)
    }

    /**
     * 查询评论列表
     */
    suspend fun queryDynamicComment(data: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<CommentData>>> {
        // The parameter is named data here, but it is passed the same way as map in the methods
        // above.
        return NetworkApi.instance.service.queryDynamicComment(data)
    }

    /**
     * 发送评论
     */
    suspend fun sendComment(data: Map<String, String>): ApiResponse<JsonElement> {
        return NetworkApi.instance.service.sendComment(data)
    }

    /**
     * 点赞
     */
    suspend fun addDynamicLike(data: Map<String, String>): ApiResponse<JsonElement> {
        return NetworkApi.instance.service.addDynamicLike(data)
    }

    /**
     * 删除动态
     */
    suspend fun deleteDynamic(data: Map<String, String>): ApiResponse<JsonElement> {
        // Like sendComment and addDynamicLike, returns a JsonElement that the caller must inspect.
        return NetworkApi.instance.service.deleteDynamic(data)
    }
}
