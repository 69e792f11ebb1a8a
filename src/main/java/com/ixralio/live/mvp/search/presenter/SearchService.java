/*
 * Retrofit interface describing the search HTTP endpoints, with paths relative to the configured
 * base URL. Every method except querySearchKeyWords is a form-encoded POST whose map becomes the
 * request body. Each returns an Observable of the server's BaseResponse wrapper around that
 * endpoint's entity.
 */
package com.ixralio.live.mvp.search.presenter;

import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.search.entity.SearchAnchorEntity;
import com.ixralio.live.mvp.search.entity.SearchInfoEntity;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;
import com.ixralio.live.mvp.search.entity.SearchLiveEntity;
import com.ixralio.live.mvp.search.entity.SearchShopEntity;
import com.ixralio.live.mvp.search.entity.ShopSearchEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SearchService {

    @POST("Search/get_searchdata")
    @FormUrlEncoded
    Observable<BaseResponse<SearchInfoEntity>> querySearchData(@FieldMap Map<String, String> map);

    /**
     * The only GET here: its map is appended as URL query parameters instead of being sent as a
     * form body.
     */
    @GET("Search/get_searchlist")
    Observable<BaseResponse<SearchKeywordEntity>> querySearchKeyWords(@QueryMap Map<String, String> map);

    @POST("Search/get_now_livelist")
    @FormUrlEncoded
    Observable<BaseResponse<SearchLiveEntity>> searchLive(@FieldMap Map<String, String> map);

    @POST("Search/get_userlist")
    @FormUrlEncoded
    Observable<BaseResponse<SearchAnchorEntity>> searchAnchor(@FieldMap Map<String, String> map);

    @POST("Search/get_shoplist")
    @FormUrlEncoded
    Observable<BaseResponse<SearchShopEntity>> searchShop(@FieldMap Map<String, String> map);

    /**
     * These last two paths sit under Shop rather than Search.
     */
    @POST("Shop/getSearchShop")
    @FormUrlEncoded
    Observable<BaseResponse<ShopSearchEntity>> getSearchShop(@FieldMap Map<String, String> map);

    @POST("Shop/getLikeShop")
    @FormUrlEncoded
    Observable<BaseResponse<ShopSearchEntity>> getLikeShop(@FieldMap Map<String, String> map);
}
