/*
 * Declares the Retrofit endpoints for posts and their comments. Each method is a form-url-encoded
 * POST: every entry of the @FieldMap map is sent as a name=value field in the request body, and
 * each path is resolved against the Retrofit base URL. Each method returns an Observable of
 * BaseResponse that wraps either a typed entity or a raw JsonElement.
 */
package com.ixralio.live.mvp.dynamic.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.dynamic.entity.DynamicCommentEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DynamicService {

    @FormUrlEncoded
    @POST("Dynamic/add_dynamic")
    Observable<BaseResponse<JsonElement>> issueDynamic( @FieldMap Map<String, String> map );

    @FormUrlEncoded
    @POST("Dynamic/get_dynamiclist")
    Observable<BaseResponse<DynamicEntity>> queryDynamicAry(@FieldMap Map<String, String> bodyMap);


    /**
     * A follow-feed list with the same map-in, DynamicEntity-out shape as the general and per-user
     * lists.
     */
    @FormUrlEncoded
    @POST("Dynamic/get_follow_dynamiclist")
    Observable<BaseResponse<DynamicEntity>> queryFollowDynamicAry(@FieldMap Map<String, String> bodyMap);

    @FormUrlEncoded
    @POST("Dynamic/get_user_dynamiclist")
    Observable<BaseResponse<DynamicEntity>> queryMineDynamicAry(@FieldMap Map<String, String> bodyMap);

    @FormUrlEncoded
    @POST("Dynamic/add_dynamic_comment")
    Observable<BaseResponse<JsonElement>> sendComment(@FieldMap Map<String, String> bodyMap);


    /**
     * Write endpoints such as this one declare BaseResponse<JsonElement>, which leaves the payload
     * untyped so callers read the fields they need.
     */
    @FormUrlEncoded
    @POST("Dynamic/add_like_dynamic")
    Observable<BaseResponse<JsonElement>> addDynamicLike(@FieldMap Map<String, String> bodyMap);


    @FormUrlEncoded
    @POST("Dynamic/del_dynamic")
    Observable<BaseResponse<JsonElement>> deleteDynamic(@FieldMap Map<String, String> bodyMap);

    //======================================评论列表======================================================

    @FormUrlEncoded
    @POST("Dynamic/get_commentlist")
    Observable<BaseResponse<DynamicCommentEntity>> queryDynamicComment(@FieldMap Map<String, String> bodyMap);

    /**
     * Removes a comment, with the c_id field supplied by the caller's map.
     */
    @FormUrlEncoded
    @POST("Dynamic/del_comment")
    Observable<BaseResponse<JsonElement>> deleteDynamicComment(@FieldMap Map<String, String> bodyMap);

    /**
     * 话题信息
     */
    @FormUrlEncoded
    @POST("Dynamic/get_dynamiclist_info")
    Observable<BaseResponse<DynamicInfoEntity>> queryDynamicInfo(@FieldMap Map<String, String> bodyMap);

}
