/*
 * Runs the search screen's network requests and reports each result back to the view through the
 * Message it was handed. Each public method builds a parameter map with ApiUtils and asks the
 * SearchRepository for the matching Observable. It subscribes on the io scheduler, observes on the
 * Android main thread, then sets message.what (and usually message.obj) before calling
 * handleMessageToTarget, so the view can switch on the codes declared below. Every subscription is
 * handed to addDispose when it starts, and every subscriber uses the shared RxErrorHandler until
 * onDestroy drops it.
 */
package com.ixralio.live.mvp.search.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.search.entity.SearchAnchorEntity;
import com.ixralio.live.mvp.search.entity.SearchInfoEntity;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;
import com.ixralio.live.mvp.search.entity.SearchLiveEntity;
import com.ixralio.live.mvp.search.entity.SearchShopEntity;
import com.ixralio.live.mvp.search.entity.ShopSearchEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchRepository> {
    /**
     * What codes delivered to the view are numbered consecutively from 10000, so QUERY_SEARCH_DATA
     * is 10000 and SHOP_SEARCH_GET_LIKE_ERROR is 10012. They must stay distinct from any other
     * codes the same view handles.
     */
    public static final int QUERY_SEARCH_DATA = 10000;
    public static final int QUERY_SEARCH_KEYWORDS = QUERY_SEARCH_DATA + 1;
    public static final int COMPILE_FOLLOW = QUERY_SEARCH_DATA + 2;
    public static final int SEARCH_LIVE = QUERY_SEARCH_DATA + 3;
    /**
     * Each *_ERROR code is sent only from the onError of its paired request. querySearchData,
     * querySearchKeyWords and compieFollow have no error code and send nothing to the view when
     * they fail.
     */
    public static final int SEARCH_LIVE_ERROR = QUERY_SEARCH_DATA + 4;
    public static final int SEARCH_ANCHOR = QUERY_SEARCH_DATA + 5;
    public static final int SEARCH_ANCHOR_ERROR = QUERY_SEARCH_DATA + 6;
    public static final int SEARCH_SHOP = QUERY_SEARCH_DATA + 7;
    public static final int SEARCH_SHOP_ERROR = QUERY_SEARCH_DATA + 8;

    public static final int SHOP_SEARCH = QUERY_SEARCH_DATA + 9;
    public static final int SHOP_SEARCH_ERROR = QUERY_SEARCH_DATA + 10;
    public static final int SHOP_SEARCH_GET_LIKE = QUERY_SEARCH_DATA + 11;
    public static final int SHOP_SEARCH_GET_LIKE_ERROR = QUERY_SEARCH_DATA + 12;

    /**
     * Taken from the AppComponent and passed to every ErrorHandleSubscriber; it is set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    public SearchPresenter(AppComponent app) {
        // The model comes from the app's repository manager and is reached afterwards as mModel.
        super(app.repositoryManager().createRepository(SearchRepository.class));
        this.mErrorHandler = app.rxErrorHandler();
    }

    /**
     * Loads the initial search page data, with no parameters of its own, and delivers it as
     * QUERY_SEARCH_DATA with the SearchInfoEntity in obj.
     */
    public void querySearchData(final Message message) {
        mModel.querySearchData(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the presenter as soon as it starts, so
                        // the presenter tracks it and it is not left running on its own.
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<SearchInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SearchInfoEntity data) {
                        message.obj = data;
                        message.what = QUERY_SEARCH_DATA;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches keyword suggestions for the typed text under the key "keywords" and delivers them as
     * QUERY_SEARCH_KEYWORDS. Responses are not matched to the text that produced them, so when
     * several calls overlap the view receives them in whatever order they complete.
     */
    public void querySearchKeyWords(final Message message, String keywords) {
        mModel.querySearchKeyWords(ApiUtils.getBodyMap("keywords", keywords))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SearchKeywordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SearchKeywordEntity data) {
                        message.obj = data;
                        message.what = QUERY_SEARCH_KEYWORDS;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Toggles following of a user. The message must carry Strings at objs[1], the user id sent as
     * f_u_id, and objs[2], the current follow flag. Any other type there throws
     * ClassCastException, and a null objs[2] throws NullPointerException before the request is
     * made.
     */
    public void compieFollow(final Message message) {
        final String f_u_id = (String) message.objs[1];
        final String isMineFollow = (String) message.objs[2];
        // The type sent depends on the flag: "0" gives type "1", and every other value, such as
        // "1", gives type "2".
        mModel.compieFollow(ApiUtils.getBodyMap("f_u_id", f_u_id, "type", isMineFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        // On success the flag in objs[2] is flipped so the view sees the new
                        // state: "0" becomes "1" and any other value becomes "0". obj is left
                        // untouched and the response body is ignored.
                        message.objs[2] = isMineFollow.equals("0") ? "1" : "0";
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches one page of live results for the keywords. page is sent as its decimal string, so 2
     * becomes "2", and success delivers SEARCH_LIVE with the SearchLiveEntity in obj.
     */
    public void searchLive(final Message message, int page, String keywords) {
        mModel.searchLive(ApiUtils.getBodyMap("page", (page + "").trim(), "keywords", keywords))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SearchLiveEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SearchLiveEntity data) {
                        message.obj = data;
                        message.what = SEARCH_LIVE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler reports the failure first, and only then does
                        // the view get SEARCH_LIVE_ERROR. obj is not cleared, so it still holds
                        // whatever the message carried before.
                        super.onError(t);
                        message.what = SEARCH_LIVE_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Same flow as searchLive but for anchors, delivering SEARCH_ANCHOR or SEARCH_ANCHOR_ERROR.
     */
    public void searchAnchor(final Message message, int page, String keywords) {
        mModel.searchAnchor(ApiUtils.getBodyMap("page", (page + "").trim(), "keywords", keywords))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SearchAnchorEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SearchAnchorEntity data) {
                        message.obj = data;
                        message.what = SEARCH_ANCHOR;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = SEARCH_ANCHOR_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Same flow again for the shop list, delivering SEARCH_SHOP or SEARCH_SHOP_ERROR.
     */
    public void searchShop(final Message message, int page, String keywords) {
        mModel.searchShop(ApiUtils.getBodyMap("page", (page + "").trim(), "keywords", keywords))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SearchShopEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SearchShopEntity data) {
                        message.obj = data;
                        message.what = SEARCH_SHOP;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = SEARCH_SHOP_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Searches shops near a location. Unlike the other searches, the key here is the singular
     * "keyword". The coordinates are doubles turned into text by String.valueOf, so lat 31.25 is
     * sent as "31.25".
     */
    public void getSearchShop(Message msg, int page, String keyword, double lat, double lng) {
        mModel.getSearchShop(ApiUtils.getBodyMap("page", String.valueOf(page), "keyword", keyword, "lat", String.valueOf(lat), "lng", String.valueOf(lng)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopSearchEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopSearchEntity data) {
                        msg.obj = data;
                        msg.what = SHOP_SEARCH;
                        msg.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in the other searches, the error handler runs before
                        // SHOP_SEARCH_ERROR is delivered.
                        super.onError(t);
                        msg.what = SHOP_SEARCH_ERROR;
                        msg.handleMessageToTarget();
                    }
                });
    }

    /**
     * Loads a page of suggested shops. lat and lng are already strings and are sent as given, so
     * the caller decides their format. It returns the same ShopSearchEntity type as getSearchShop
     * but reports under its own codes, which lets the view tell the two lists apart.
     */
    public void getLikeShop(Message msg, int page, String lat, String lng) {
        mModel.getLikeShop(ApiUtils.getBodyMap("page", (page + "").trim(), "lat", lat, "lng", lng))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopSearchEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopSearchEntity entity) {
                        msg.obj = entity;
                        msg.what = SHOP_SEARCH_GET_LIKE;
                        msg.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        msg.what = SHOP_SEARCH_GET_LIKE_ERROR;
                        msg.handleMessageToTarget();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the superclass's own teardown has run.
        this.mErrorHandler = null;
    }
}
