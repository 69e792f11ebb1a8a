/*
 * Model layer that turns presenter calls into HTTP requests: each method asks the
 * IRepositoryManager for a Retrofit service interface and forwards its parameter map unchanged,
 * returning the service's Observable with no threading, caching or error handling added. Most
 * calls go to CommonService, while certification, gift and start banner calls use LiveService, and
 * phone binding and user info use UserService. Nothing is sent until a caller subscribes to the
 * returned Observable, and the only state kept is the manager given to the constructor.
 */
package com.ixralio.live.mvp.common.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.NoticeEntity;
import com.ixralio.live.mvp.common.entity.ProtocolEntity;
import com.ixralio.live.mvp.common.entity.PushSettingEntity;
import com.ixralio.live.mvp.common.entity.SafetyPasswordStatusEntity;
import com.ixralio.live.mvp.common.entity.ShopHttpEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class CommonRepostiory implements IModel {
    /**
     * Source of every service used here; it is never null-checked, so a null manager fails on the
     * first call.
     */
    private IRepositoryManager mManager;

    public CommonRepostiory(IRepositoryManager manager) {
        mManager = manager;
    }

    /**
     * Nothing to release, since the class holds no subscriptions or resources of its own.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 查询验证信息状态
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<CertificationStatusEntity>> queryCertificationStatus(Map<String, String> params) {
        // Goes through LiveService rather than CommonService, so the endpoint path is declared
        // there.
        return mManager.createRetrofitService(LiveService.class).queryCertificationStatus(params);
    }

    /**
     * 协议信息
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<ProtocolEntity>> queryProtocol(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryProtocol(params);
    }

    /**
     * Posts the map as form fields to v2/GiftPackage/buyVipInfo and returns VIP details.
     */
    public Observable<BaseResponse<VIPEntity>> queryVipInfo(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryVipInfo(params);
    }

    /**
     * Shares the VIPEntity reply type with queryVipInfo but posts to v2/UserVip/buyVip.
     */
    public Observable<BaseResponse<VIPEntity>> buyVip(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).buyVip(params);
    }

    /**
     * The reply body is left as raw JsonElement, so callers parse any fields they need.
     */
    public Observable<BaseResponse<JsonElement>> getVipMobileVerify(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).getVipMobileVerify(params);
    }

    /**
     * GET request: the map goes into the query string of App/get_version, not a form body.
     */
    public Observable<BaseResponse<VersionUpdateEntity>> queryVersion(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryVersion(params);
    }

    public Observable<BaseResponse<NoticeEntity>> getHomeNotice(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).getHomeNotice(params);
    }

    public Observable<BaseResponse<JsonElement>> readHomeNotice(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).readHomeNotice(params);
    }

    /**
     * The gift list comes from LiveService, wrapped as a List inside BaseResponse.
     */
    public Observable<BaseResponse<List<GiftEntity>>> queryGiftAry(Map<String, String> params) {
        return mManager.createRetrofitService(LiveService.class).queryGiftAry(params);
    }

    /**
     * Returns a list of push switch entries from App/get_notice_switch.
     */
    public Observable<BaseResponse<List<PushSettingEntity>>> queryPushSetting(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryPushSetting(params);
    }

    public Observable<BaseResponse<JsonElement>> setPushSetting(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).setPushSetting(params);
    }

    /**
     * Returns the same FansFollowAryEntity type as the follow list, read from
     * App/get_followhostlist.
     */
    public Observable<BaseResponse<FansFollowAryEntity>> queryPushFollow(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryPushFollow(params);
    }

    /**
     * Posts the changed push choices to App/edit_host_push; the reply is untyped.
     */
    public Observable<BaseResponse<JsonElement>> compilePushFollow(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).compilePushFollow(params);
    }

    /**
     * 获取验证码
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> queryCode(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryCode(params);
    }

    /**
     * 验证验证码
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> judgeCode(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).judgeCode(params);
    }

    /**
     * Phone binding for a logged-in user goes through UserService and returns no typed data, while
     * otherBindPhone below returns a LoginUserEntity.
     */
    public Observable<BaseResponse<JsonElement>> userBindPhone(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).userBindPhone(params);
    }

    public Observable<BaseResponse<LoginUserEntity>> otherBindPhone(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).otherBindPhone(params);
    }

    /**
     * 验证码登录
     *
     * @return
     */
    public Observable<BaseResponse<LoginUserEntity>> codeLoginSubmit(Map<String, String> params) {
        // Posts to User/login and returns the logged-in user as LoginUserEntity, the same type
        // every login path here returns.
        return mManager.createRetrofitService(CommonService.class).codeLoginSubmit(params);
    }

    /**
     * 第三方登录
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<LoginUserEntity>> tripartiteLoginSubmit(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).tripartiteLoginSubmit(params);
    }

    /**
     * 注册后登录
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<LoginUserEntity>> registerLoginSubmit(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).registerLoginSubmit(params);
    }

    /**
     * Posts to user/loginBindUser; the reply is untyped JsonElement.
     */
    public Observable<BaseResponse<JsonElement>> setRecommend(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).setRecommend(params);
    }

    /**
     * 密码登录
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<LoginUserEntity>> passwordLoginSubmit(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).passwordLoginSubmit(params);
    }

    /**
     * 找回密码
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> retrievePassword(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).retrievePassword(params);
    }

    /**
     * 密码设置状态
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<SafetyPasswordStatusEntity>> queryPasswordStatus(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).queryPasswordStatus(params);
    }

    /**
     * 密码修改设置
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> compileLoginPassword(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).compileLoginPassword(params);
    }

    /**
     * 启动页广告
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<List<BannerEntity>>> queryStartBanner(Map<String, String> params) {
        // Start page banners reuse LiveService.queryLiveBanner, so they come from the same call
        // and entity type as the live banners.
        return mManager.createRetrofitService(LiveService.class).queryLiveBanner(params);
    }

    /**
     * 用户信息
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> queryUserInfo(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).queryUserInfo(params);
    }

    /**
     * Names differ here: this wraps CommonService.shopHttp, which posts to index/common.
     */
    public Observable<BaseResponse<ShopHttpEntity>> queryShopHttp(Map<String, String> params) {
        return mManager.createRetrofitService(CommonService.class).shopHttp(params);
    }

}
