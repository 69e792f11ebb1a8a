/*
 * Sits between DynamicPresenter and the Retrofit interfaces as the model layer. Each method takes
 * the form map the presenter already built and returns the matching service call's Observable
 * unchanged. Services are created through the IRepositoryManager on each call. Most calls go to
 * DynamicService, while compieFollow uses UserService and queryReport uses LiveService.
 */
package com.ixralio.live.mvp.dynamic.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicCommentEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;
import com.ixralio.live.mvp.user.presenter.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class DynamicRepostiory implements IModel{
    /**
     * The source of the Retrofit service proxies for every method below. It is set once in the
     * constructor.
     */
    private IRepositoryManager mManager;

    public DynamicRepostiory(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Nothing is released here because the class keeps no subscriptions of its own, only the
     * manager reference.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * The return types keep the BaseResponse wrapper. The presenter's compose step unwraps it to
     * the payload.
     */
    public Observable<BaseResponse<JsonElement>> issueDynamic(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).issueDynamic( bodyMap);
    }

    public Observable<BaseResponse<DynamicEntity>> queryDynamicAry(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).queryDynamicAry( bodyMap);
    }

    public Observable<BaseResponse<DynamicEntity>> queryMineDynamicAry(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).queryMineDynamicAry( bodyMap);

    }

    public Observable<BaseResponse<JsonElement>> sendComment(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).sendComment( bodyMap);

    }

    public Observable<BaseResponse<JsonElement>> addDynamicLike(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).addDynamicLike( bodyMap);

    }

    public Observable<BaseResponse<JsonElement>> deleteDynamic(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).deleteDynamic( bodyMap);
    }

    /**
     * Following and unfollowing are declared on UserService, so this call does not go through
     * DynamicService.
     */
    public Observable<BaseResponse<JsonElement>> compieFollow(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(UserService.class).compieFollow( bodyMap);
    }

    /**
     * Report reasons are declared on LiveService.
     */
    public Observable<BaseResponse<List<ReportEntity>>> queryReport(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(LiveService.class).queryReport( bodyMap);
    }

    public Observable<BaseResponse<DynamicCommentEntity>> queryDynamicComment(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).queryDynamicComment(bodyMap);

    }

    public Observable<BaseResponse<JsonElement>> deleteDynamicComment(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).deleteDynamicComment(bodyMap);
    }

    public Observable<BaseResponse<DynamicInfoEntity>> queryDynamicInfo(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(DynamicService.class).queryDynamicInfo( bodyMap);

    }
}
