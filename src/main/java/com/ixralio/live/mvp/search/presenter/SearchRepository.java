/*
 * Model layer for the search presenter. Each method takes a ready-built parameter map and returns
 * the Observable of the matching Retrofit call, still wrapped in BaseResponse, so threading and
 * unwrapping are left to the caller. A service proxy is requested from the repository manager on
 * every call instead of being kept in a field.
 */
package com.ixralio.live.mvp.search.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.search.entity.SearchAnchorEntity;
import com.ixralio.live.mvp.search.entity.SearchInfoEntity;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;
import com.ixralio.live.mvp.search.entity.SearchLiveEntity;
import com.ixralio.live.mvp.search.entity.SearchShopEntity;
import com.ixralio.live.mvp.search.entity.ShopSearchEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class SearchRepository implements IModel {
    /**
     * Source of the Retrofit service proxies; it is supplied at construction and never replaced.
     */
    private IRepositoryManager mManager;

    public SearchRepository(IRepositoryManager iRepositoryManager) {
        mManager = iRepositoryManager;
    }

    @Override
    public void onDestroy() {

    }

    public Observable<BaseResponse<SearchInfoEntity>> querySearchData(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).querySearchData(bodyMap);
    }

    public Observable<BaseResponse<SearchKeywordEntity>> querySearchKeyWords(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).querySearchKeyWords(bodyMap);
    }

    /**
     * The follow toggle is the one call that goes through UserService instead of SearchService, so
     * its endpoint is declared alongside the user APIs.
     */
    public Observable<BaseResponse<JsonElement>> compieFollow(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(UserService.class).compieFollow(bodyMap);
    }

    public Observable<BaseResponse<SearchLiveEntity>> searchLive(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).searchLive(bodyMap);
    }

    public Observable<BaseResponse<SearchAnchorEntity>> searchAnchor(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).searchAnchor(bodyMap);
    }

    public Observable<BaseResponse<SearchShopEntity>> searchShop(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).searchShop(bodyMap);
    }

    /**
     * getSearchShop and getLikeShop return the same ShopSearchEntity type from two different
     * endpoints.
     */
    public Observable<BaseResponse<ShopSearchEntity>> getSearchShop(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).getSearchShop(bodyMap);
    }

    public Observable<BaseResponse<ShopSearchEntity>> getLikeShop(Map<String, String> bodyMap) {
        return mManager.createRetrofitService(SearchService.class).getLikeShop(bodyMap);
    }
}
