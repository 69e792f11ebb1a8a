/*
 * Thin data layer for the messaging screens: each method builds a Retrofit service through the
 * injected IRepositoryManager and returns that service's Observable unchanged. Nothing is
 * subscribed here, so no request starts until a caller subscribes and chooses the threads; in this
 * code that caller is MessagePresenter. onDestroy has nothing to release.
 */
package com.ixralio.live.app.tencent.modle;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class MessageRepository implements IModel {
    /**
     * Supplies the Retrofit services; it is set once by the constructor and used by every request
     * method.
     */
    private IRepositoryManager mManager;

    public MessageRepository(IRepositoryManager mManager) {this.mManager = mManager;}

    /**
     * 查询用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> queryUserInfo(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).queryUserInfo(params);
    }

    /**
     * 关注
     *
     * @return
     */
    public Observable<BaseResponse<JsonElement>> compieFollow(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).compieFollow(params);
    }


    @Override
    public void onDestroy() {

    }

    /**
     * 查询举报列表
     *
     * @return
     */
    public Observable<BaseResponse<List<ReportEntity>>> queryReport(Map<String, String> params) {
        // The report list comes from LiveService, while every other request here goes through
        // UserService.
        return mManager.createRetrofitService(LiveService.class).queryReport(params);
    }

    /**
     * 查询我的粉丝和关注列表
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<FansFollowAryEntity>> queryFollowAry(Map<String, String> params) {
        return mManager.createRetrofitService(UserService.class).queryFollowAry(params);
    }

    /**
     * 移除黑名单
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> delFriendBackz(Map<String, String> params){
        // The body map is sent as the caller built it; MessagePresenter fills it through
        // ApiUtils.getBodyMap with the id under "de_u_id".
        return mManager.createRetrofitService(UserService.class).delFriendBackz(params);
    }

    /**
     * 添加黑名单
     * @param params
     * @return
     */
    public Observable<BaseResponse<JsonElement>> addFriendBackz(Map<String, String> params){
        // Same body shape as delFriendBackz; the presenter changes the IM blacklist only after
        // this call succeeds.
        return mManager.createRetrofitService(UserService.class).addFriendBackz(params);
    }

}
