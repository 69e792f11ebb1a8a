/*
 * Declares the Retrofit contract for the app's backend. Each suspend method maps to one endpoint
 * path, sends its map argument as request parameters, and returns the server's ApiResponse
 * envelope with the data typed per endpoint. Every method except queryReport is a form-encoded
 * POST whose map entries become body fields, while queryReport is a GET whose entries become query
 * parameters. NetworkApi builds the implementation, and callers reach it through
 * NetworkApi.instance.service from a coroutine.
 */
package com.ixralio.live.kotlinmvvm.base.network

import com.google.gson.JsonElement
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
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation at runtime, so each new method needs one HTTP method
 * annotation, a path, and a response type Gson can deserialize.
 */
interface ApiService {

    companion object {
        /**
         * Default base URL, which NetworkApi uses unless the api.url system property is set. It
         * ends in a slash because Retrofit resolves the relative paths below against it and
         * rejects a base URL without one.
         */
        const val SERVER_URL = "https://api.streamhub.example/"
    }

    /**
     * App签到
     */
    @FormUrlEncoded
    @POST("task/btn")
    suspend fun addTodaySign(@FieldMap dataMap: Map<String, String>): ApiResponse<JsonElement>

    /**
     * The response data stays a raw JsonElement, so callers read any fields from the Gson tree
     * rather than from a typed model.
     */
    @FormUrlEncoded
    @POST("User/cancel_add_follow")
    suspend fun addFollow(@FieldMap dataMap: Map<String, String>): ApiResponse<JsonElement>

    /**
     * Map keys become form field names exactly as given, URL-encoded by Retrofit, so they must
     * match the server's parameter names.
     */
    @FormUrlEncoded
    @POST("user/user_shop_integral_chang")
    suspend fun goToIntegral(@FieldMap dataMap: Map<String, String>): ApiResponse<JsonElement>
    /**
     * 查询签到数据
     */
    @FormUrlEncoded
    @POST("user/task")
    suspend fun querySignList(@FieldMap dataMap: Map<String, String>): ApiResponse<SignData<ArrayList<Sign>>>

    /**
     * 查询海报
     */
    @FormUrlEncoded
    @POST("Recommend/getrecomd")
    suspend fun queryPosterList(@FieldMap map: Map<String, String>):ApiResponse<PostInfoData>

    /**
     * 查询推荐列表
     */
    @FormUrlEncoded
    @POST("Recommend/getMyRecommend")
    suspend fun recommend(@FieldMap dataMap: Map<String, String>): ApiResponse<RecommendData<ArrayList<Recommender>>>


    /**
     * 获取vip推荐列表
     */
    @FormUrlEncoded
    @POST("v2/UserVip/getMyRecommend")
    suspend fun recommendVip(@FieldMap dataMap: Map<String, String>): ApiResponse<RecommendData<ArrayList<Recommender>>>

    /**
     * A non-2xx status makes this suspend call throw HttpException instead of returning, so
     * callers must catch it along with network errors.
     */
    @FormUrlEncoded
    @POST("User/get_user_type")
    suspend fun queryUserType(@FieldMap dataMap: Map<String, String>):ApiResponse<UserTypeEntity>


    /**
     * vip特权
     */
    @FormUrlEncoded
    @POST("v2/UserVip/getInfo")
    suspend fun queryMemberVipInfo(@FieldMap dataMap: Map<String, String>):ApiResponse<MemberEntity>

    /**
     * 申请公会
     */
    @FormUrlEncoded
    @POST("gonghui/apply_gonghui")
    suspend fun applyGuild(@FieldMap dataMap: Map<String, String>):ApiResponse<String>

    /**
     * 公会信息
     */
    @FormUrlEncoded
    @POST("gonghui/apply_info")
    suspend fun queryMyGuild(@FieldMap dataMap: Map<String, String>):ApiResponse<GuildDetails>

    /**
     * 查询主播收益
     */
    @FormUrlEncoded
    @POST("user/get_zhuboprice_list")
    suspend fun queryAnchorIncome(@FieldMap dataMap: Map<String, String>):ApiResponse<ApiListResponse<ArrayList<IncomeDetailsData>>>

    /**
     * 查询主播审核状态
     */
    @FormUrlEncoded
    @POST("Host/is_host")
    suspend fun queryAuthorProgress(@FieldMap dataMap: Map<String, String>):ApiResponse<CertificationStatusEntity>

    /**
     * Paged list endpoints nest their rows twice: the data of ApiResponse is an ApiListResponse,
     * which in turn holds the ArrayList of rows.
     */
    @FormUrlEncoded
    @POST("Dynamic/get_user_dynamiclist")
    suspend fun queryShortVideoList(@FieldMap dataMap: Map<String, String>):ApiResponse<ApiListResponse<ArrayList<DynamicInfoEntity>>>

    /**
     * Same two-level nesting as queryShortVideoList, with CommentData rows.
     */
    @FormUrlEncoded
    @POST("Dynamic/get_commentlist")
    suspend fun queryDynamicComment(@FieldMap data: Map<String, String>): ApiResponse<ApiListResponse<ArrayList<CommentData>>>

    /**
     * Form encoding allows only text fields, so this call sends no multipart file parts.
     */
    @FormUrlEncoded
    @POST("Dynamic/add_dynamic")
    suspend fun publishVideo(@FieldMap dataMap: Map<String, String>): ApiResponse<JsonElement>

    /**
     * 查询用户金钱信息
     */
    @FormUrlEncoded
    @POST("User/get_earn_balance1")
    suspend fun queryUserMoney(@FieldMap dataMap: Map<String, String>):ApiResponse<UserMoneyEntity>

    /**
     * Returns UserHomepageEntity rather than the UserInfoEntity of queryUserInfo, so the two user
     * lookups are not interchangeable.
     */
    @FormUrlEncoded
    @POST("User/get_userinfopage")
    suspend fun queryUserHomePage(@FieldMap dataMap: Map<String, String>):ApiResponse<UserHomepageEntity>


    @FormUrlEncoded
    @POST("gonghui/get_list")
    suspend fun guildList(@FieldMap dataMap: Map<String, String>):ApiResponse<ApiListResponse<ArrayList<GuildInfo>>>

    /**
     * 获取当前用户账号信息
     */
    @FormUrlEncoded
    @POST("User/get_userinfo")
    suspend fun queryUserInfo(@FieldMap dataMap: Map<String, String>): ApiResponse<UserInfoEntity>

    @GET("App/get_reporttypelist")
    suspend fun queryReport(@QueryMap datamap: MutableMap<String, String>): ApiResponse<List<ReportEntity>>

    @FormUrlEncoded
    @POST("Dynamic/del_dynamic")
    suspend fun deleteDynamic(@FieldMap data: Map<String, String>): ApiResponse<JsonElement>

    /**
     * 查询直播间商品列表
     */
    @FormUrlEncoded
    @POST("live/get_channels_goods")
    suspend fun querySellGoods(@FieldMap dataMap: Map<String, String>):ApiResponse<ArrayList<SellGoodsData>>

    /**
     * 保存直播间商品列表
     *
     */
    @FormUrlEncoded
    @POST("live/save_channels_goods")
    suspend fun addChannelGoods(@FieldMap dataMap: Map<String, String>):ApiResponse<MallXuan>

    /**
     * 直播间商品排序
     */
    @FormUrlEncoded
    @POST("live/sort_channels_goods")
    suspend fun sortSellGoods(@FieldMap dataMap: Map<String, String>):ApiResponse<JsonElement>

    /**
     * Like addTodaySign, addFollow, goToIntegral, publishVideo, deleteDynamic, sortSellGoods and
     * addDynamicLike, this returns its data as a raw JsonElement, so no typed result is parsed.
     */
    @FormUrlEncoded
    @POST("Dynamic/add_dynamic_comment")
    suspend fun sendComment(@FieldMap data: Map<String, String>): ApiResponse<JsonElement>
    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("Dynamic/add_like_dynamic")
    suspend fun addDynamicLike(@FieldMap data: Map<String, String>): ApiResponse<JsonElement>

    /**
     * 查询小黄车商品列表
     */
    @FormUrlEncoded
    @POST("live/get_good")
    suspend fun queryMallGoods(@FieldMap dataMap: Map<String, String>):ApiResponse<ApiListResponse<ArrayList<MallGoodsData>>>

    /**
     * 查询我的商品收入
     */
    @FormUrlEncoded
    @POST("user/user_shop_integral")
    suspend fun queryMallProfit(@FieldMap dataMap: Map<String, String>):ApiResponse<MallProfitMainData>

    /**
     * 查询我的商品收入列表
     */
    @FormUrlEncoded
    @POST("user/user_shop_integral_list")
    suspend fun queryMallProfitList(@FieldMap dataMap: Map<String, String>):ApiResponse<ApiListResponse<ArrayList<MallProfitData>>>




}
