/*
 * Presenter for the live-streaming screens: the public methods each start one request through
 * LiveRepository, or one group call through TencentImHelper, and report the outcome to the caller.
 * The repository calls all share one pipeline. The subscription is registered with addDispose, the
 * request subscribes on the IO scheduler and results are observed on the Android main thread. An
 * RxUtils transformer is then composed in, and an ErrorHandleSubscriber built on the shared
 * mErrorHandler receives the result. Message-based methods put the payload in obj, set what to one
 * of the codes declared below and call handleMessageToTarget, while the view-based overloads call
 * a view interface directly. mErrorHandler is set in the constructor and nulled in onDestroy, so a
 * call made after onDestroy hands null to the subscriber it builds.
 */
package com.ixralio.live.mvp.live.persenter;

import com.google.gson.JsonElement;
import com.tencent.TIMCallBack;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.AnchorLiveingEntity;
import com.ixralio.live.mvp.common.entity.AnchorSleepEntity;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;
import com.ixralio.live.mvp.live.entity.LiveInfoEntity;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;
import com.ixralio.live.mvp.live.entity.LiveRecommendEntity;
import com.ixralio.live.mvp.live.entity.LiveSendGiftEntity;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.entity.LiveTypeEntity;
import com.ixralio.live.mvp.live.entity.PushEndEntity;
import com.ixralio.live.mvp.live.entity.RankingEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.entity.AnchorInvitationEntity;
import com.ixralio.live.mvp.version.anchor.entity.InvitationEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.viewfeature.IAnchorInfoView;
import com.ixralio.live.mvp.version.anchor.viewfeature.IAnchorInvitationSettingView;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicIngView;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicListView;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicResponseView;
import com.ixralio.live.mvp.version.anchor.viewfeature.IReportListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The inherited mModel field holds the repository created in the constructor. Every method casts
 * it back to LiveRepository before calling the endpoint it needs.
 */
public class LivePresenter extends BasePresenter<LiveRepository> {

    /**
     * Codes written into Message.what by the message-based methods; the target tells results apart
     * by these numbers alone. Some codes are shared: QUERY_USER_INFO by both user-info queries,
     * SEND_GIFT by both gift sends, MINE_RANKING and ROOM_RANKING by their plain and integral
     * variants, and COMPILE_FOLLOW by three compieFollow overloads that each put a different
     * payload in obj.
     */
    public static final int QUERY_LIVE_TYPE = 10000;
    public static final int QUERY_LIVE_BANNER = 10001;
    public static final int QUERY_LIVE_RECOMMEND = 10002;
    /**
     * Success code for queryLiveAry; the matching error code below is sent without touching obj,
     * so obj keeps whatever the message held before the call.
     */
    public static final int QUERY_LIVE_ARY_SUCCESS = 10003;
    public static final int QUERY_LIVE_ARY_ERROR = 10004;
    /**
     * Sent by queryCode with no payload; the target learns only that the code request succeeded.
     */
    public static final int QUERY_PHONE_CODE = 10005;
    public static final int JUDGE_PHONE_CODE = 10006;
    /**
     * Sent by queryAreaAry with the List of AreaEntity in obj.
     */
    public static final int QUERY_AREA = 10007;
    public static final int SUBMIT_INFO = 10008;

    public static final int QUERY_OPENTYPE = 10009;

    /**
     * Sent by submitLiveInfo with the LiveStartEntity returned by the server.
     */
    public static final int START_LIVE_INFO = 10010;
    public static final int ENTER_LIVE = 10011;

    /**
     * Sent by queryGiftAry with the List of GiftEntity in obj.
     */
    public static final int QUERY_GIFT_ARY = 10012;
    /**
     * Used by both sendGift and sendIntegralGift; obj is a LiveSendGiftEntity with the sent gift
     * attached to it.
     */
    public static final int SEND_GIFT = 10013;
    public static final int QUERY_REPORT = 10014;
    public static final int JOIN_GROUP = 10015;
    public static final int QUIT_GROUP = 10016;
    public static final int SEND_MESSAGE = 10017;
    /**
     * Used by sendBarrage; obj is a LiveSendGiftEntity whose content field holds the text that was
     * passed in.
     */
    public static final int SEND_BARRAGE = 10018;
    /**
     * Spelled as it stands; used by queryLivePeople with a LivePeopleListEntity in obj.
     */
    public static final int QUER_LIVE_PEOPLE = 10019;
    /**
     * Shared by getLiveAnchorInfo and getLiveUserInfo in their Message forms, so the code alone
     * does not say which of the two queries answered.
     */
    public static final int QUERY_USER_INFO = 10020;
    /**
     * The payload differs by overload: the user id String, a list index Integer, or no obj at all,
     * where the flipped flag sits in objs[2] instead.
     */
    public static final int COMPILE_FOLLOW = 10021;
    /**
     * obj is the UserInfoEntity passed to setNoSpeak, not anything read from the server response.
     */
    public static final int SET_NOSPEAK = 10022;
    /**
     * Sent by both stopLive overloads with the PushEndEntity; their failures use STOP_LIVE_ERROR
     * instead.
     */
    public static final int STOP_LIVE = 10023;
    /**
     * Sent by outPeople with the UserInfoEntity that was passed in, so the target knows whom the
     * request removed.
     */
    public static final int OUT_PEOPLE = 10024;

    /**
     * Sent by notice; obj is the type argument that was sent, not the server reply.
     */
    public static final int PUSH_NOTICE = 10025;
    //总排行榜
    public static final int TOTAL_RANKING = 10026;
    //个人排行榜
    public static final int MINE_RANKING = 10027;
    /**
     * Sent by both userFansRanking and userFansIntegralRanking on failure, after the shared
     * handler has also seen the error.
     */
    public static final int MINE_RANKING_ERROR = 10028;

    /**
     * Anchor list codes for queryAnchorLiveing; the error code follows super.onError, so both the
     * shared handler and the target see a failure.
     */
    public static final int QUERY_ANCHOR_LIVEING = 10030;
    public static final int QUERY_ANCHOR_LIVEING_ERROR = 10031;
    /**
     * Codes for queryAnchorSleep, with the same success and failure pattern as the anchor list
     * codes above.
     */
    public static final int QUERY_ANCHOR_SLEEP = 10032;
    public static final int QUERY_ANCHOR_SLEEP_ERROR = 10033;
    /**
     * Used by both roomRanking and roomRankingIntegral, for success and failure alike.
     */
    public static final int ROOM_RANKING = 10034;
    public static final int ROOM_RANKING_ERROR = 10035;
    /**
     * Codes for queryFollowDynamicAry; obj is a DynamicEntity on success and untouched on failure.
     */
    public static final int QUERY_FOLLOW_DYNAMIC = 10036;
    public static final int QUERY_FOLLOW_DYNAMIC_ERROR = 10037;
    /**
     * obj is the raw JsonElement returned for the like request.
     */
    public static final int ADD_DYNAMIC_LIKE = 10038;
    /**
     * obj is the boxed Integer index that deleteDynamic was given, not server data.
     */
    public static final int DELETE_DYNAMIC = 10039;
    public static final int STOP_LIVE_ERROR = 10040;
    public static final int QUERY_LIVE_ANCHOR_INFO = 10041;
    public static final int INVITATION_LINK_MIC = 10042;
    /**
     * Sent by randomPk with a LinkMicUserInfoEntity; randomPk sends no code when it fails.
     */
    public static final int RANDOM_PK_SUCCESS = 10043;
    public static final int RANDOM_PK_EMPTY = 10044;
    public static final int RANDOM_PK_FAIL = 10045;
    /**
     * Sent by the Message form of startMic with the LinkMicSend result, even though that request
     * goes to the startLinkMic endpoint.
     */
    public static final int RANDOM_PK_START = 10046;
    /**
     * Sent by followState with the raw JsonElement from the server.
     */
    public static final int FOLLOW_STATE = 10047;

    /**
     * Sent by compieFollowOther with the raw JsonElement response, which keeps it apart from the
     * COMPILE_FOLLOW overloads.
     */
    public static final int COMPILE_FOLLOW_OTHER = 10048;
    /**
     * Sent only on failure by getOpenRecord, with the Throwable itself in obj; getOpenRecord sends
     * nothing when the request succeeds.
     */
    public static final int OPEN_RECORD_FAIL = 10049;

    //余额不足
    public static final int SEND_GIDT_NO_MONEY = -100013;

    /**
     * Shared handler given to every ErrorHandleSubscriber built here. A subscriber's super.onError
     * forwards the failure to it, and an override that skips super keeps that failure away from
     * it. Set once in the constructor and nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * Both collaborators come from the same AppComponent: the repository manager creates the
     * LiveRepository that becomes mModel, and the component's RxErrorHandler is kept for the
     * subscribers.
     */
    public LivePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(LiveRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }
    //查询直播分类

    public void queryLiveType(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryLiveType(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<List<LiveTypeEntity>>(mErrorHandler) {
                    // queryLiveType delivers the List of LiveTypeEntity under QUERY_LIVE_TYPE. It
                    // composes the transformer that takes the target view, the same view whose
                    // showErrorView is called below when the request fails.
                    @Override
                    public void onNext(List<LiveTypeEntity> data) {
                        message.obj = data;
                        message.what = QUERY_LIVE_TYPE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared handler sees the failure, then
                        // the target switches to its error view. No what code is sent on failure,
                        // so the target learns of it only through showErrorView.
                        super.onError(t);
                        message.getTarget().showErrorView();
                    }
                });
    }

    //直播轮播图
    public void queryLiveBanner(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryLiveBanner(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<BannerEntity>>(mErrorHandler) {
                    // queryLiveBanner sends the banner list under QUERY_LIVE_BANNER. It has no
                    // onError override, so a failure reaches only the shared handler and the
                    // target gets no message.
                    @Override
                    public void onNext(List<BannerEntity> data) {
                        message.obj = data;
                        message.what = QUERY_LIVE_BANNER;
                        message.handleMessageToTarget();
                    }
                });
    }

    //推荐接口
    public void queryLiveRecommend(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryLiveRecommend(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveRecommendEntity>(mErrorHandler) {
                    // queryLiveRecommend sends one LiveRecommendEntity under QUERY_LIVE_RECOMMEND.
                    // As with the banner query, a failure gets no message code and goes to the
                    // shared handler alone.
                    @Override
                    public void onNext(LiveRecommendEntity data) {
                        message.obj = data;
                        message.what = QUERY_LIVE_RECOMMEND;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询直播
    public void queryLiveAry(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryLiveAry(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveAryEntity>(mErrorHandler) {
                    // queryLiveAry sends the LiveAryEntity under QUERY_LIVE_ARY_SUCCESS. Unlike
                    // the two queries above, it also reports failure to the target.
                    @Override
                    public void onNext(LiveAryEntity data) {
                        message.obj = data;
                        message.what = QUERY_LIVE_ARY_SUCCESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super.onError, so the shared handler never
                        // sees the failure. The target is told only through QUERY_LIVE_ARY_ERROR,
                        // and obj is left as it was.
                        message.what = QUERY_LIVE_ARY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }


    //获取验证码
    public void queryCode(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryCode(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        // The JsonElement body is not read; the target gets QUERY_PHONE_CODE with
                        // no payload, so only success is signalled. Failures go to the shared
                        // handler alone.
                        message.what = QUERY_PHONE_CODE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //验证验证码
    public void judgeCode(Message message, Map<String, String> bodyMap) {
        // The target view is read once and handed to the transformer. On success JUDGE_PHONE_CODE
        // is sent with no payload. There is no onError override, so a rejected code reaches only
        // the shared handler.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .judgeCode(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        message.what = JUDGE_PHONE_CODE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //省市列表
    public void queryAreaAry(Message message) {
        // Takes no body from the caller: the request always carries is_show_all with the value
        // String.valueOf(0), which is "0". The result goes out as a List of AreaEntity under
        // QUERY_AREA.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .queryAreaAry(ApiUtils.getBodyMap("is_show_all", String.valueOf(0)))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<List<AreaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AreaEntity> data) {
                        message.obj = data;
                        message.what = QUERY_AREA;
                        message.handleMessageToTarget();
                    }
                });
    }

    //提交审核
    public void submitCertification(Message message, Map<String, String> bodyMap) {
        // Submits the caller's bodyMap through the transformer bound to the target view. Success
        // sends SUBMIT_INFO with no payload, and the response body is not read.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .submitCertification(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        message.what = SUBMIT_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询直播类型
    public void queryLiveOpenType(Message message, Map<String, String> bodyMap) {
        // Same shape as submitCertification, but the List of LiveOpenTypeEntity is passed on in
        // obj under QUERY_OPENTYPE.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .queryLiveOpenType(bodyMap)
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<List<LiveOpenTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LiveOpenTypeEntity> data) {
                        message.obj = data;
                        message.what = QUERY_OPENTYPE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //提交直播信息
    public void submitLiveInfo(Message message, Map<String, String> bodyMap) {
        // The server's LiveStartEntity is forwarded unchanged under START_LIVE_INFO. A failure has
        // no override and reaches only the shared handler.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .submitLiveInfo(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<LiveStartEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LiveStartEntity liveStartInfoEntity) {
                        message.obj = liveStartInfoEntity;
                        message.what = START_LIVE_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    //进入直播间
    public void enterLive(Message message, Map<String, String> bodyMap) {
        IView mView = message.getTarget();
        // Returns before building any request when mModel or bodyMap is null, so in that case the
        // caller gets no message and the shared handler gets no error.
        if (mModel == null || bodyMap == null)
            return;
        ((LiveRepository) mModel)
                .enterLive(bodyMap)
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LiveInfoEntity liveInfoEntity) {
                        // The LiveInfoEntity for the joined room is sent under ENTER_LIVE; this
                        // request composes the transformer that takes no view.
                        message.obj = liveInfoEntity;
                        message.what = ENTER_LIVE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询礼物
    public void queryGiftAry(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryGiftAry(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<GiftEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GiftEntity> data) {
                        // queryGiftAry forwards the List of GiftEntity under QUERY_GIFT_ARY; its
                        // request body is whatever map the caller built.
                        message.obj = data;
                        message.what = QUERY_GIFT_ARY;
                        message.handleMessageToTarget();
                    }
                });
    }

    //送礼物
    public void sendGift(Message message, GiftEntity.LiveBean giftEntity, String roomId) {
        ((LiveRepository) mModel)
                .sendGiftBarrage(ApiUtils.getBodyMap(
                        "room_id", roomId,
                        "type", "1",
                        "id", giftEntity.id,
                        "count", "1"))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveSendGiftEntity>(mErrorHandler) {
                    // sendGift posts to the same sendGiftBarrage endpoint as sendBarrage, and the
                    // two are told apart by the body. Here type is "1" and id is the gift's id,
                    // while sendBarrage sends type "2" and id "0". count is fixed at "1" in both.
                    @Override
                    public void onNext(LiveSendGiftEntity liveSendGiftEntity) {
                        // Attaches the GiftEntity.LiveBean that was sent to the returned entity,
                        // so the target receives the server result and the local gift together
                        // under SEND_GIFT.
                        liveSendGiftEntity.giftEntity = giftEntity;
                        message.obj = liveSendGiftEntity;
                        message.what = SEND_GIFT;
                        message.handleMessageToTarget();
                    }

                    // Every failure, whatever its cause, is reported as SEND_GIDT_NO_MONEY with
                    // the throwable's message text in obj. super.onError is not called, so the
                    // shared handler stays silent and the target alone decides how to show that
                    // text.
                    @Override
                    public void onError(Throwable t) {
                        t.getCause();
                        message.what = SEND_GIDT_NO_MONEY;
                        message.obj = t.getMessage();
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Builds the same body as sendGift (room_id, type "1", the gift id, count "1") but sends it to
     * the sendIntegralGift endpoint. Success and failure reuse SEND_GIFT and SEND_GIDT_NO_MONEY,
     * so the code alone does not tell the target which of the two sends answered.
     */
    public void sendIntegralGift(Message message, GiftEntity.LiveBean giftEntity, String roomId) {
        ((LiveRepository) mModel)
                .sendIntegralGift(ApiUtils.getBodyMap(
                        "room_id", roomId,
                        "type", "1",
                        "id", giftEntity.id,
                        "count", "1"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // An anonymous Consumer version of addDispose, with the same effect as the
                    // lambda and method-reference forms used by the other methods.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveSendGiftEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LiveSendGiftEntity liveSendGiftEntity) {
                        // As in sendGift, the local gift is attached to the response so the target
                        // can tell which gift the result belongs to.
                        liveSendGiftEntity.giftEntity = giftEntity;
                        message.obj = liveSendGiftEntity;
                        message.what = SEND_GIFT;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Mirrors sendGift's failure path: no super.onError, the code is
                        // SEND_GIDT_NO_MONEY whatever the cause, and obj holds the throwable's
                        // message, which may be null.
                        message.what = SEND_GIDT_NO_MONEY;
                        message.obj = t.getMessage();
                        message.handleMessageToTarget();
                    }
                });
    }

    //发弹幕
    public void sendBarrage(Message message, String content, String roomId) {
        ((LiveRepository) mModel)
                .sendGiftBarrage(ApiUtils.getBodyMap(
                        "room_id", roomId,
                        "type", "2",
                        "id", "0",
                        "count", "1"))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LiveSendGiftEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LiveSendGiftEntity liveSendGiftEntity) {
                        // content is not part of the request map. It is set on the returned entity
                        // so the target gets the barrage text together with the server result
                        // under SEND_BARRAGE.
                        liveSendGiftEntity.content = content;
                        message.obj = liveSendGiftEntity;
                        message.what = SEND_BARRAGE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike sendGift, a failure here also runs the shared error handler; the
                        // throwable's message goes into obj as in sendGift.
                        message.what = SEND_GIDT_NO_MONEY;
                        message.obj = t.getMessage();
                        message.handleMessageToTarget();
                    }
                });
    }

    //举报接口
    public void queryReport(Message message, Map<String, String> bodyMap) {
        // The target view is captured for the transformer; the List of ReportEntity goes out under
        // QUERY_REPORT, and a failure reaches only the shared handler.
        IView mView = message.getTarget();
        ((LiveRepository) mModel)
                .queryReport(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(mView))
                .subscribe(new ErrorHandleSubscriber<List<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReportEntity> data) {
                        message.obj = data;
                        message.what = QUERY_REPORT;
                        message.handleMessageToTarget();
                    }
                });
    }

    //申请加入群
    public void applyJoinGroup(Message message, String roomId) {
        // Goes through TencentImHelper's callback rather than Rx, so addDispose does not track it.
        // The empty string is passed as the second argument, and success sends JOIN_GROUP with no
        // payload.
        TencentImHelper.applyJoinGroup(roomId, "", new TIMCallBack() {
            @Override
            public void onSuccess() {
                message.what = JOIN_GROUP;
                message.handleMessageToTarget();
            }

            // Failure is dropped: the error code and text are ignored and no message is sent, so a
            // failed join looks the same to the caller as one still pending.
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    //退群
    public void quitGroup(Message message, String roomId) {
        // Leaves the IM group named by roomId through the same callback style; success sends
        // QUIT_GROUP with no payload.
        TencentImHelper.quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onSuccess() {
                message.what = QUIT_GROUP;
                message.handleMessageToTarget();
            }

            // As with joining, a failed quit sends nothing and reaches no error handler.
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    //发消息
    public void sendTextMessage(Message msg, String roomId, String content) {
        // Sends content as a group message to roomId. On success the sent TIMMessage is parsed by
        // TencentImHelper.analyzeLiveMessage, and the parsed result, not the raw TIMMessage,
        // becomes obj under SEND_MESSAGE.
        TencentImHelper.sendGroupMessage(roomId, content, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage timMessage) {
                msg.obj = TencentImHelper.analyzeLiveMessage(timMessage);
                msg.what = SEND_MESSAGE;
                msg.handleMessageToTarget();
            }

            // Send failures are ignored, so the caller gets no message for a message that was not
            // sent.
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    //获取直播间用户信息
    public void queryLivePeople(Message message, Map<String, String> bodyMap) {
        ((LiveRepository) mModel)
                .queryLivePeople(bodyMap)
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LivePeopleListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LivePeopleListEntity data) {
                        // The LivePeopleListEntity goes out under QUER_LIVE_PEOPLE; the request
                        // body is the caller's map as given.
                        message.obj = data;
                        message.what = QUER_LIVE_PEOPLE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询直播间主播信息
    public void getLiveAnchorInfo(Message message, String userId) {
        ((LiveRepository) mModel)
                .getLiveAnchorInfo(ApiUtils.getBodyMap("room_id", userId))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    // getLiveAnchorInfo sends the userId argument under the key room_id. The
                    // result uses QUERY_USER_INFO, the same code getLiveUserInfo sends.
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        message.obj = userInfoEntity;
                        message.what = QUERY_USER_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询直播间用户信息
    public void getLiveUserInfo(Message message, String userId, String roomId) {
        ((LiveRepository) mModel)
                .getLiveUserInfo(ApiUtils.getBodyMap("u_id", userId, "room_id", roomId))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    // getLiveUserInfo sends both u_id and room_id, so the server can answer about
                    // a user in that room; the UserInfoEntity goes out under QUERY_USER_INFO.
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        message.obj = userInfoEntity;
                        message.what = QUERY_USER_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    //关注与取关
    public void compieFollow(Message message, String isFollow, String id) {
        ((LiveRepository) mModel)
                .compieFollow(ApiUtils.getBodyMap(
                        "f_u_id", id, "type", isFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    // The type is derived from the current flag: isFollow "0" sends type "1", and
                    // any other value sends "2", so "1" gives "2". A null isFollow throws
                    // NullPointerException on the calling thread before any request. On success
                    // obj is the id that was acted on.
                    @Override
                    public void onNext(JsonElement data) {
                        message.obj = id;
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }

    //禁言与取消禁言
    public void setNoSpeak(Message message, UserInfoEntity userInfoEntity) {
        ((LiveRepository) mModel)
                .noSpeak(ApiUtils.getBodyMap(
                        "u_id", userInfoEntity.userId,
                        "time", userInfoEntity.isNospeak.equals("0") ? "259200" : "0"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    // The time value sent is chosen from the user's current flag: isNospeak "0"
                    // sends "259200", any other value sends "0". On success obj is the same
                    // UserInfoEntity passed in; this method does not change its isNospeak field.
                    @Override
                    public void onNext(JsonElement element) {
                        message.obj = userInfoEntity;
                        message.what = SET_NOSPEAK;
                        message.handleMessageToTarget();
                    }
                });
    }

    //停止直播
    public void stopLive(Message message) {
        ((LiveRepository) mModel)
                .stopLive(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<PushEndEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PushEndEntity data) {
                        // This overload sends an empty body map; the second stopLive differs only
                        // by adding type. Success delivers the PushEndEntity under STOP_LIVE.
                        message.obj = data;
                        message.what = STOP_LIVE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super.onError here, so the shared handler is bypassed and the target
                        // hears of the failure only through STOP_LIVE_ERROR, with obj untouched.
                        message.what = STOP_LIVE_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //按类型停止直播
    public void stopLive(Message message, String type) {
        ((LiveRepository) mModel)
                .stopLive(ApiUtils.getBodyMap("type", type))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<PushEndEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PushEndEntity data) {
                        // Same delivery as the overload above; only the request body differs,
                        // carrying the caller's type under the key type.
                        message.obj = data;
                        message.what = STOP_LIVE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure handling matches the no-argument stopLive: only STOP_LIVE_ERROR
                        // reaches the target, and the shared handler is skipped.
                        message.what = STOP_LIVE_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //踢出用户
    public void outPeople(Message message, UserInfoEntity userInfoEntity) {
        ((LiveRepository) mModel)
                .outPeople(ApiUtils.getBodyMap("u_id", userInfoEntity.userId))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        // The request sends only userInfoEntity.userId as u_id; the whole entity
                        // is echoed back so the target can update that user's row.
                        message.obj = userInfoEntity;
                        message.what = OUT_PEOPLE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //发送公告
    public void notice(Message message, String type, String notice) {
        ((LiveRepository) mModel)
                .notice(ApiUtils.getBodyMap("type", type, "channel_notice", notice))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement element) {
                        // notice sends type and channel_notice; the echoed type lets the target
                        // know which kind of notice was accepted, and the notice text itself is
                        // not sent back.
                        message.obj = type;
                        message.what = PUSH_NOTICE;
                        message.handleMessageToTarget();
                    }
                });
    }

    //总排行榜
    public void totalRanking(Message message, String dateType, String rankType) {
        ((LiveRepository) mModel)
                .totalRanking(ApiUtils.getBodyMap("type", dateType, "order", rankType))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RankingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RankingEntity rankingEntity) {
                        // The dateType argument is sent as type and rankType as order; the
                        // RankingEntity goes out under TOTAL_RANKING.
                        message.obj = rankingEntity;
                        message.what = TOTAL_RANKING;
                        message.handleMessageToTarget();
                    }
                });
    }

    //个人魅力值
    public void userFansRanking(Message message, int curPage, String orderType) {
        ((LiveRepository) mModel)
                .userFansRanking(ApiUtils.getBodyMap("page", (curPage + "").trim(), "order", orderType))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RankingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RankingEntity rankingEntity) {
                        // The page number is the int turned into a String, so curPage 3 sends "3";
                        // order is passed through as orderType. The RankingEntity is sent under
                        // MINE_RANKING.
                        message.obj = rankingEntity;
                        message.what = MINE_RANKING;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before the code is set, so a failure is reported
                        // twice: once by the shared handler and once to the target as
                        // MINE_RANKING_ERROR.
                        super.onError(t);
                        message.what = MINE_RANKING_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //个人积分排行榜
    public void userFansIntegralRanking(Message message, int curPage, String orderType) {
        ((LiveRepository) mModel)
                .userFansIntegralRanking(ApiUtils.getBodyMap("page", (curPage + "").trim(), "order", orderType))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RankingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RankingEntity rankingEntity) {
                        // Same body and codes as userFansRanking but against the
                        // userFansIntegralRanking endpoint, so the target must already know which
                        // list it asked for.
                        message.obj = rankingEntity;
                        message.what = MINE_RANKING;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure follows the same double path as userFansRanking: the shared
                        // handler first, then MINE_RANKING_ERROR.
                        super.onError(t);
                        message.what = MINE_RANKING_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //直播间排行榜
    public void roomRanking(Message message, int curPage, String orderType, String anchroId) {
        ((LiveRepository) mModel)
                .roomRanking(ApiUtils.getBodyMap(
                        "page", (curPage + "").trim(),
                        "order", orderType,
                        "u_id", anchroId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RankingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RankingEntity rankingEntity) {
                        // roomRanking sends the anchroId argument as u_id alongside page and
                        // order; the RankingEntity goes out under ROOM_RANKING.
                        message.obj = rankingEntity;
                        message.what = ROOM_RANKING;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both the shared handler and the target see a failure, the target through
                        // ROOM_RANKING_ERROR.
                        super.onError(t);
                        message.what = ROOM_RANKING_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Integral variant of roomRanking: same three body keys and the same success and error codes,
     * but the roomRankingIntegral endpoint.
     */
    public void roomRankingIntegral(Message message, int curPage, String orderType, String anchroId) {
        ((LiveRepository) mModel)
                .roomRankingIntegral(ApiUtils.getBodyMap(
                        "page", (curPage + "").trim(),
                        "order", orderType,
                        "u_id", anchroId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RankingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RankingEntity rankingEntity) {
                        // Success is reported under ROOM_RANKING, exactly as roomRanking reports
                        // it.
                        message.obj = rankingEntity;
                        message.what = ROOM_RANKING;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure is reported as in roomRanking: the shared handler first, then
                        // ROOM_RANKING_ERROR.
                        super.onError(t);
                        message.what = ROOM_RANKING_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //关注与取关
    public void compieFollow(Message message) {
        // Reads its inputs from message.objs: index 3 holds the target user id and index 2 the
        // current follow flag, both as Strings. objs must have at least four entries, and any
        // other type fails the cast with ClassCastException before a request is made.
        String id = (String) message.objs[3];
        String isFollow = (String) message.objs[2];
        ((LiveRepository) mModel)
                .compieFollow(ApiUtils.getBodyMap(
                        "f_u_id", id, "type", isFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        // On success objs[2] is flipped in place for the target: "0" becomes "1",
                        // and anything else becomes "0", so "1" becomes "0". The request itself
                        // used the old value, because isFollow was read before the call. This
                        // overload composes the transformer bound to the target view.
                        message.objs[2] = isFollow.equals("0") ? "1" : "0";
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }

    //获取直播
    public void queryAnchorLiveing(Message message) {
        ((LiveRepository) mModel)
                .queryAnchorLiveing(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<AnchorLiveingEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AnchorLiveingEntity> entity) {
                        // The List of AnchorLiveingEntity goes out under QUERY_ANCHOR_LIVEING; the
                        // request takes an empty body map.
                        message.obj = entity;
                        message.what = QUERY_ANCHOR_LIVEING;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure first; the target then gets
                        // QUERY_ANCHOR_LIVEING_ERROR with obj unchanged.
                        super.onError(t);
                        message.what = QUERY_ANCHOR_LIVEING_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //查询睡觉
    public void queryAnchorSleep(Message message, int size) {
        ((LiveRepository) mModel)
                .queryAnchorSleep(ApiUtils.getBodyMap("page", (size + "").trim()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<AnchorSleepEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AnchorSleepEntity entity) {
                        // The size parameter is sent as page, so size 2 sends "2". The
                        // AnchorSleepEntity goes out under QUERY_ANCHOR_SLEEP.
                        message.obj = entity;
                        message.what = QUERY_ANCHOR_SLEEP;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure reaches the shared handler and then the target as
                        // QUERY_ANCHOR_SLEEP_ERROR.
                        super.onError(t);
                        message.what = QUERY_ANCHOR_SLEEP_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //获取关注动态列表
    public void queryFollowDynamicAry(Message message, int size) {
        ((LiveRepository) mModel)
                .queryFollowDynamicAry(ApiUtils.getBodyMap("page", (size + "").trim()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<DynamicEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DynamicEntity entity) {
                        // As in queryAnchorSleep, size is sent as page; the DynamicEntity goes out
                        // under QUERY_FOLLOW_DYNAMIC.
                        message.obj = entity;
                        message.what = QUERY_FOLLOW_DYNAMIC;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure reaches the shared handler and then the target as
                        // QUERY_FOLLOW_DYNAMIC_ERROR.
                        super.onError(t);
                        message.what = QUERY_FOLLOW_DYNAMIC_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Tells the server the user left room_id. It is the only call here that composes
     * RxUtils.applySchedulers(), and it expects a BaseResponse wrapper rather than bare data. Both
     * callbacks are empty and onError skips super, so neither success nor failure reaches the
     * target or the shared handler.
     */
    public void exitLiveroom(Message message, String roomId) {
        ((LiveRepository) mModel)
                .exitLiveroom(ApiUtils.getBodyMap("room_id", roomId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonElement>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JsonElement> listBaseResponse) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * Sends the dynamic id as d_id; the raw JsonElement reply is put in obj under
     * ADD_DYNAMIC_LIKE, leaving its meaning to the target.
     */
    public void addDynamicLike(Message msg, String did) {
        ((LiveRepository) mModel)
                .addDynamicLike(ApiUtils.getBodyMap("d_id", did))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                    @Override
                    public void onNext(JsonElement jsonElement) {
                        msg.what = ADD_DYNAMIC_LIKE;
                        msg.obj = jsonElement;
                        msg.handleMessageToTarget();
                    }
                });
    }

    /**
     * index is not sent to the server. It is echoed back as obj, a boxed Integer, so the target
     * knows which list position to remove once the delete succeeds.
     */
    public void deleteDynamic(Message msg, int index, String did) {
        ((LiveRepository) mModel)
                .deleteDynamic(ApiUtils.getBodyMap("d_id", did))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        msg.obj = index;
                        msg.what = DELETE_DYNAMIC;
                        msg.handleMessageToTarget();
                    }
                });
    }

    /**
     * Same request and type mapping as the other compieFollow overloads ("0" sends "1", anything
     * else sends "2"), but the list index is echoed in obj so the target can update that row.
     */
    public void compieFollow(Message message, int index, String isFollow, String id) {
        ((LiveRepository) mModel)
                .compieFollow(ApiUtils.getBodyMap(
                        "f_u_id", id, "type", isFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        message.obj = index;
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Same follow request again, but it reports under COMPILE_FOLLOW_OTHER with the raw
     * JsonElement in obj, so a screen handling both codes can tell this call apart.
     */
    public void compieFollowOther(Message message, String isFollow, String id) {
        ((LiveRepository) mModel)
                .compieFollow(ApiUtils.getBodyMap(
                        "f_u_id", id, "type", isFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        message.obj = data;
                        message.what = COMPILE_FOLLOW_OTHER;
                        message.handleMessageToTarget();
                    }
                });
    }

    //获取连麦信息
    public void getLinkMic(ILinkMicListView view) {
        ((LiveRepository) mModel)
                .getLinkMic(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<InvitationEntity>(mErrorHandler) {
                    // getLinkMic hands the InvitationEntity straight to the view's showList
                    // instead of going through a Message.
                    @Override
                    public void onNext(InvitationEntity entity) {
                        view.showList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler runs first, then the view shows its error state; the
                        // view receives no error details.
                        super.onError(t);
                        view.showErrorView();
                    }
                });
    }

    /**
     * Asks the server to start a link-mic for room_id and room_type and passes the LinkMicSend to
     * the view's startLinkMic. Failures reach only the shared handler.
     */
    public void startMic(ILinkMicIngView view, String roomId, String roomType) {
        ((LiveRepository) mModel)
                .startLinkMic(ApiUtils.getBodyMap("room_id", roomId, "room_type", roomType))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LinkMicSend>(mErrorHandler) {
                    @Override
                    public void onNext(LinkMicSend list) {
                        view.startLinkMic(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Mirror of startMic against the cancelLinkMic endpoint with the same two keys; the result
     * goes to the view's cancelLinkMic.
     */
    public void cancelMic(ILinkMicIngView view, String roomId, String roomType) {
        ((LiveRepository) mModel)
                .cancelLinkMic(ApiUtils.getBodyMap("room_id", roomId, "room_type", roomType))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LinkMicSend>(mErrorHandler) {
                    @Override
                    public void onNext(LinkMicSend list) {
                        view.cancelLinkMic(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Hits the same startLinkMic endpoint as the view-based startMic, but the LinkMicSend travels
     * in a Message under RANDOM_PK_START.
     */
    public void startMic(Message message, String roomId, String roomType) {
        ((LiveRepository) mModel)
                .startLinkMic(ApiUtils.getBodyMap("room_id", roomId, "room_type", roomType))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LinkMicSend>(mErrorHandler) {
                    @Override
                    public void onNext(LinkMicSend list) {
                        message.obj = list;
                        message.what = RANDOM_PK_START;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //连麦响应
    public void linkMicResponse(ILinkMicResponseView view, String roomId, String linkType, String roomType) {
        ((LiveRepository) mModel)
                .linkResponse(ApiUtils.getBodyMap(
                        "room_id", roomId, "type", linkType, "room_type", roomType))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LinkMicSend>(mErrorHandler) {
                    // linkMicResponse sends linkType under the key type, next to room_id and
                    // room_type. The LinkMicSend goes to the view's showList, and failures reach
                    // only the shared handler.
                    @Override
                    public void onNext(LinkMicSend list) {
                        view.showList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //主播邀请方设置
    public void anchorInvitation(IAnchorInvitationSettingView view) {
        ((LiveRepository) mModel)
                .anchorLiveSetting(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<AnchorInvitationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AnchorInvitationEntity obj) {
                        // anchorInvitation fetches the current invitation settings with an empty
                        // body and passes them to showSetting.
                        view.showSetting(obj);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Both flags are sent as given under receive_lianmai and guanzhu_lianmai. The returned
     * settings go to the same showSetting as anchorInvitation, so the view is redrawn from the
     * server's answer rather than from the values it sent.
     */
    public void modifyAnchorInvitationSetting(IAnchorInvitationSettingView view, String receiveLiamai, String guanzhuLianmai) {
        ((LiveRepository) mModel)
                .modifyAnchorLiveSetting(ApiUtils.getBodyMap(
                        "receive_lianmai", receiveLiamai, "guanzhu_lianmai", guanzhuLianmai))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<AnchorInvitationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AnchorInvitationEntity obj) {
                        view.showSetting(obj);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //连麦pk
    public void randomPk(Message message) {
        ((LiveRepository) mModel)
                .randomPk(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<LinkMicUserInfoEntity>(mErrorHandler) {
                    // randomPk composes the transformer bound to the target view. Success sends
                    // the LinkMicUserInfoEntity as RANDOM_PK_SUCCESS, and failures go only to the
                    // shared handler with no code sent.
                    @Override
                    public void onNext(LinkMicUserInfoEntity list) {
                        message.obj = list;
                        message.what = RANDOM_PK_SUCCESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * linkType is sent under the key room_type, next to room_id. Both callbacks leave the view
     * alone; only the shared handler hears of a failure.
     */
    public void escLinkOrPk(String roomId, String linkType) {
        ((LiveRepository) mModel)
                .escLinkOrPk(ApiUtils.getBodyMap("room_id", roomId, "room_type", linkType))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LinkMicSend>(mErrorHandler) {
                    @Override
                    public void onNext(LinkMicSend list) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends room_id and the other side's room as you_room_id; the reply is ignored, and errors go
     * to the shared handler only.
     */
    public void pkToPunishment(String roomId, String userRoomId) {
        ((LiveRepository) mModel)
                .pkToPunishment(ApiUtils.getBodyMap("room_id", roomId, "you_room_id", userRoomId))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement list) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same two keys as pkToPunishment, against the punishmentToLink endpoint, and the reply is
     * likewise ignored.
     */
    public void punishmentToLink(String roomId, String userRoomId) {
        ((LiveRepository) mModel)
                .punishmentToLink(ApiUtils.getBodyMap("room_id", roomId, "you_room_id", userRoomId))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement list) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getOpenRecord(Message message) {
        ((LiveRepository) mModel)
                .openRecord(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    // Success is not reported; only a failure produces a message.
                    @Override
                    public void onNext(JsonElement list) {

                    }

                    @Override
                    public void onError(Throwable obj) {
                        super.onError(obj);
                        // obj holds the Throwable itself, not its message text as in the gift and
                        // barrage sends, after the shared handler has seen it under
                        // OPEN_RECORD_FAIL.
                        message.obj = obj;
                        message.what = OPEN_RECORD_FAIL;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * View form of getLiveAnchorInfo: the same room_id key carries userId, and the UserInfoEntity
     * goes to showUserInfo instead of a Message.
     */
    public void getLiveAnchorInfo(IAnchorInfoView view, String userId) {
        ((LiveRepository) mModel)
                .getLiveAnchorInfo(ApiUtils.getBodyMap("room_id", userId))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        view.showUserInfo(userInfoEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Same follow request and type mapping as the Message forms. The view gets data.toString(),
     * the JSON text of the reply, so a string reply keeps its quotes in Gson's rendering.
     */
    public void compieFollow(IAnchorInfoView view, String isFollow, String id) {
        ((LiveRepository) mModel)
                .compieFollow(ApiUtils.getBodyMap(
                        "f_u_id", id, "type", isFollow.equals("0") ? "1" : "2"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        view.showFollow(data.toString());
                    }
                });
    }

    /**
     * Sends an empty body map and composes the transformer bound to this view; the List of
     * ReportEntity goes to showReportList.
     */
    public void queryReport(IReportListView view) {
        ((LiveRepository) mModel)
                .queryReport(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<List<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReportEntity> data) {
                        view.showReportList(data);
                    }
                });
    }


    /**
     * Sends type, object_id and content; the JSON text of the reply goes to showReportResult, so
     * the view parses or displays that text itself.
     */
    public void report(IReportListView view, String type, String objId, String content) {
        ((LiveRepository) mModel)
                .report(ApiUtils.getBodyMap("type", type, "object_id", objId, "content", content))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        view.showReportResult(data.toString());
                    }
                });
    }

    /**
     * Calls the repository's addBlackList with reportId as de_u_id. Success calls showAddBackList
     * with no payload, and the reply body is ignored.
     */
    public void addFriendList(IAnchorInfoView view, String reportId) {
        ((LiveRepository) mModel)
                .addBlackList(ApiUtils.getBodyMap("de_u_id", reportId))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        view.showAddBackList();
                    }
                });
    }

    /**
     * Counterpart of addFriendList through deleteBlackList with the same de_u_id key; success
     * calls deleteBackList.
     */
    public void deleteFriendList(IAnchorInfoView view, String reportId) {
        ((LiveRepository) mModel)
                .deleteBlackList(ApiUtils.getBodyMap("de_u_id", reportId))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        view.deleteBackList();
                    }
                });
    }

    /**
     * Sends the other user's id as f_u_id; the raw JsonElement goes out under FOLLOW_STATE, and a
     * failure reaches only the shared handler.
     */
    public void followState(Message message, String id) {
        ((LiveRepository) mModel)
                .followState(ApiUtils.getBodyMap("f_u_id", id))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement userInfoEntity) {
                        message.obj = userInfoEntity;
                        message.what = FOLLOW_STATE;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * View form of getLiveUserInfo with the same u_id and room_id body; the UserInfoEntity goes to
     * showUserInfo.
     */
    public void getLiveUserInfo(IAnchorInfoView view, String userId, String roomId) {
        ((LiveRepository) mModel)
                .getLiveUserInfo(ApiUtils.getBodyMap("u_id", userId, "room_id", roomId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        view.showUserInfo(userInfoEntity);
                    }
                });
    }

    /**
     * Uses the same "0" to "259200", otherwise "0" time mapping as the Message form. showNoSpeak
     * takes no argument, so the view must know which user it asked about.
     */
    public void setNoSpeak(IAnchorInfoView view, UserInfoEntity userInfoEntity) {
        ((LiveRepository) mModel)
                .noSpeak(ApiUtils.getBodyMap(
                        "u_id", userInfoEntity.userId,
                        "time", userInfoEntity.isNospeak.equals("0") ? "259200" : "0"))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement element) {
                        view.showNoSpeak();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Subscribers created earlier were given the handler when
        // they were built, while any method called later passes null to its new
        // ErrorHandleSubscriber.
        mErrorHandler = null;
    }
}
