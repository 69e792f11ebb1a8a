/*
 * Retrofit interface for the anchor endpoints. Its one method issues a GET to the online-user-list
 * path, turns each map entry into a query parameter and emits the wrapped response.
 */
package com.ixralio.live.mvp.version.anchor.net.service;

import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AnchorService {
    //房间在线用户列表
    @GET("Live/get_liveuserlist")
    Observable<BaseResponse<LivePeopleListEntity>> queryLivePeople(@QueryMap Map<String, String> map);

}
