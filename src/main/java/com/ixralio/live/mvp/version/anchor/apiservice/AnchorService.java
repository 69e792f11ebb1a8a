/*
 * Declares a Retrofit endpoint: a form-encoded POST that sends the given map as fields and emits
 * the open-live type list in a BaseResponse.
 */
package com.ixralio.live.mvp.version.anchor.apiservice;

import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnchorService {
    /*信息获取*/
    @FormUrlEncoded
    @POST("Live/get_openlivetypelist")
    Observable<BaseResponse<List<LiveOpenTypeEntity>>> queryLiveOpenType(@FieldMap Map<String, String> param);

}
