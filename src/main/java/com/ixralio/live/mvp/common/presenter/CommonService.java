/*
 * Retrofit interface declaring the HTTP endpoints behind CommonRepostiory: each method names a
 * path relative to the Retrofit base URL and returns an RxJava Observable of BaseResponse wrapping
 * the parsed body. Methods with @FormUrlEncoded and @POST send the map as a form body through
 * @FieldMap, while @GET methods put the same kind of map into the query string through @QueryMap.
 * Retrofit builds the implementation at runtime, and the caller's map keys become the field or
 * parameter names exactly as given. The two area list queries both use GET, one under App/ and one
 * under v2/Address/.
 */
package com.ixralio.live.mvp.common.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.NoticeEntity;
import com.ixralio.live.mvp.common.entity.ProtocolEntity;
import com.ixralio.live.mvp.common.entity.PushSettingEntity;
import com.ixralio.live.mvp.common.entity.SafetyPasswordStatusEntity;
import com.ixralio.live.mvp.common.entity.ShopHttpEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommonService {

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("User/login_password")
    Observable<BaseResponse<LoginUserEntity>> passwordLoginSubmit(@FieldMap Map<String, String> map);

    /**
     * 注册后登录
     */
    @FormUrlEncoded
    @POST("User/register_password")
    Observable<BaseResponse<LoginUserEntity>> registerLoginSubmit(@FieldMap Map<String, String> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("User/edit_back_user_login_pass_word")
    Observable<BaseResponse<JsonElement>> retrievePassword(@FieldMap Map<String, String> map);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("User/other_login")
    Observable<BaseResponse<LoginUserEntity>> tripartiteLoginSubmit(@FieldMap Map<String, String> map);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("User/login")
    Observable<BaseResponse<LoginUserEntity>> codeLoginSubmit(@FieldMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("User/send_code")
    Observable<BaseResponse<JsonElement>> queryCode(@FieldMap Map<String, String> map);

    /**
     * 验证验证码是否正确
     */
    @FormUrlEncoded
    @POST("User/validate_send_code")
    Observable<BaseResponse<JsonElement>> judgeCode(@FieldMap Map<String, String> map);

    /**
     * 查询密码设置状态
     */
    @FormUrlEncoded
    @POST("User/get_user_info_is_set")
    Observable<BaseResponse<SafetyPasswordStatusEntity>> queryPasswordStatus(@FieldMap Map<String, String> map);


    /**
     * 修改密码设置
     */
    @FormUrlEncoded
    @POST("User/edit_user_login_pass_word")
    Observable<BaseResponse<JsonElement>> compileLoginPassword(@FieldMap Map<String, String> map);

    /**
     * 查询协议信息
     */
    @GET("App/get_content_url")
    Observable<BaseResponse<ProtocolEntity>> queryProtocol(@QueryMap Map<String, String> map);

    /**
     * 获取VIP信息
     */
    @FormUrlEncoded
    @POST("v2/GiftPackage/buyVipInfo")
    Observable<BaseResponse<VIPEntity>> queryVipInfo(@FieldMap Map<String, String> map);

    /**
     * Buys VIP with the form fields in the map; the reply uses the same VIPEntity as queryVipInfo.
     */
    @FormUrlEncoded
    @POST("v2/UserVip/buyVip")
    Observable<BaseResponse<VIPEntity>> buyVip(@FieldMap Map<String, String> map);

    /**
     * 充值VIP时获取手机号码验证码
     */
    @FormUrlEncoded
    @POST("v2/UserVip/getVerify")
    Observable<BaseResponse<JsonElement>> getVipMobileVerify(@FieldMap Map<String, String> map);

    /**
     * 查询软件版本信息
     */
    @GET("App/get_version")
    Observable<BaseResponse<VersionUpdateEntity>> queryVersion(@QueryMap Map<String, String> map);

    /**
     * 查询公告
     */
    @FormUrlEncoded
    @POST("v2/Notice/getHomeNotice")
    Observable<BaseResponse<NoticeEntity>> getHomeNotice(@FieldMap Map<String, String> map);

    /**
     * 确认已阅读公告
     */
    @FormUrlEncoded
    @POST("v2/Notice/readHomeNotice")
    Observable<BaseResponse<JsonElement>> readHomeNotice(@FieldMap Map<String, String> map);

    /**
     * 查询推送信息设置状态
     */
    @FormUrlEncoded
    @POST("App/get_notice_switch")
    Observable<BaseResponse<List<PushSettingEntity>>> queryPushSetting(@FieldMap Map<String, String> map);

    /**
     * 设置推送信息
     */
    @FormUrlEncoded
    @POST("App/set_notice_switch")
    Observable<BaseResponse<JsonElement>> setPushSetting(@FieldMap Map<String, String> map);

    /**
     * 查询推送用户列表
     */
    @FormUrlEncoded
    @POST("App/get_followhostlist")
    Observable<BaseResponse<FansFollowAryEntity>> queryPushFollow(@FieldMap Map<String, String> map);

    /**
     * 操作用户选择
     */
    @FormUrlEncoded
    @POST("App/edit_host_push")
    Observable<BaseResponse<JsonElement>> compilePushFollow(@FieldMap Map<String, String> map);

    /**
     * Called through CommonRepostiory.setRecommend; the reply is kept as untyped JsonElement.
     */
    @FormUrlEncoded
    @POST("user/loginBindUser")
    Observable<BaseResponse<JsonElement>> setRecommend(@FieldMap Map<String, String> map);

    /**
     * Called through CommonRepostiory.queryShopHttp under a different name; the reply is parsed
     * into ShopHttpEntity.
     */
    @FormUrlEncoded
    @POST("index/common")
    Observable<BaseResponse<ShopHttpEntity>> shopHttp(@FieldMap Map<String, String> map);

    /**
     * 查询区域列表信息
     */
    @GET("App/get_arealist")
    Observable<BaseResponse<List<AreaEntity>>> queryAreaAry(@QueryMap Map<String, String> map);

    /**
     * 新版查询区域列表信息
     */
    @GET("v2/Address/getAddress")
    Observable<BaseResponse<List<AreaEntity>>> queryAllArea(@QueryMap Map<String, String> map);
}
