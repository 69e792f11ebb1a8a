/*
 * Gathers the app's live-room network calls behind one model. Each method asks the shared
 * IRepositoryManager for a Retrofit service interface, forwards the caller's parameter map to the
 * matching endpoint and returns that Observable unchanged. Most calls go to LiveService;
 * verification codes and areas use CommonService, follow uses UserService, and the dynamic-feed
 * calls use DynamicService. Apart from the manager no state is kept, so calls can come in any
 * order, and parsing, threading and error handling are left to the subscriber; with Retrofit's
 * RxJava adapter, the request starts only when someone subscribes.
 */
package com.ixralio.live.mvp.live.persenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.AnchorLiveingEntity;
import com.ixralio.live.mvp.common.entity.AnchorSleepEntity;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.common.presenter.CommonService;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.presenter.DynamicService;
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
import com.ixralio.live.mvp.user.presenter.UserService;
import com.ixralio.live.mvp.version.anchor.entity.AnchorInvitationEntity;
import com.ixralio.live.mvp.version.anchor.entity.InvitationEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * <pre>
 *     desc   : 数据来源
 * </pre>
 */

public class LiveRepository implements IModel{

    //************************主页数据*****************************
    private IRepositoryManager mManager;

    /**
     * The manager is the only dependency; every method below obtains its service through it on
     * each call instead of caching one.
     */
    public LiveRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Returns a list of LiveTypeEntity wrapped in BaseResponse; the map is sent as the request
     * parameters.
     */
    public Observable<BaseResponse<List<LiveTypeEntity>>> queryLiveType(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLiveType(map);
    }

    public Observable<BaseResponse<List<BannerEntity>>> queryLiveBanner(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLiveBanner(map);
    }

    public Observable<BaseResponse<LiveRecommendEntity>> queryLiveRecommend(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLiveRecommend(map);
    }

    /**
     * Same pattern, with a single LiveAryEntity as the payload rather than a list.
     */
    public Observable<BaseResponse<LiveAryEntity>> queryLiveAry(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLiveAry(map);
    }

    /**
     * queryCode and judgeCode both go to CommonService and return raw JsonElement data, so callers
     * read the fields themselves.
     */
    public Observable<BaseResponse<JsonElement>> queryCode(Map<String, String> map) {
        return mManager.createRetrofitService(CommonService.class).queryCode(map);
    }

    public Observable<BaseResponse<JsonElement>> judgeCode(Map<String, String> map) {
        return mManager.createRetrofitService(CommonService.class).judgeCode(map);
    }

    /**
     * The area list also comes from CommonService, not LiveService.
     */
    public Observable<BaseResponse<List<AreaEntity>>> queryAreaAry(Map<String, String> map) {
        return mManager.createRetrofitService(CommonService.class).queryAreaAry(map);
    }

    /**
     * The payload is JsonElement, so the result carries no typed entity.
     */
    public Observable<BaseResponse<JsonElement>> submitCertification(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).submitCertification(map);
    }

    public Observable<BaseResponse<List<LiveOpenTypeEntity>>> queryLiveOpenType(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLiveOpenType(map);
    }

    /**
     * The response payload is a LiveStartEntity built from the submitted map.
     */
    public Observable<BaseResponse<LiveStartEntity>> submitLiveInfo(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).submitLiveInfo(map);
    }

    /**
     * Returns a LiveInfoEntity for the room named in the map.
     */
    public Observable<BaseResponse<LiveInfoEntity>> enterLive(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).enterLive(map);
    }

    public Observable<BaseResponse<List<GiftEntity>>> queryGiftAry(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryGiftAry(map);
    }

    /**
     * sendGiftBarrage and sendIntegralGift hit different endpoints but share the
     * LiveSendGiftEntity payload type.
     */
    public Observable<BaseResponse<LiveSendGiftEntity>> sendGiftBarrage(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).sendGiftBarrage(map);

    }

    public Observable<BaseResponse<LiveSendGiftEntity>> sendIntegralGift(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).sendIntegralGift(map);
    }

    public Observable<BaseResponse<List<ReportEntity>>> queryReport(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryReport(map);
    }

    /**
     * The payload is a LivePeopleListEntity, a type from the anchor package.
     */
    public Observable<BaseResponse<LivePeopleListEntity>> queryLivePeople(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryLivePeople(map);
    }

    /**
     * getLiveAnchorInfo and getLiveUserInfo both yield UserInfoEntity; only the endpoint differs.
     */
    public Observable<BaseResponse<UserInfoEntity>> getLiveAnchorInfo(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).getLiveAnchorInfo(map);
    }

    public Observable<BaseResponse<UserInfoEntity>> getLiveUserInfo(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).getLiveUserInfo(map);
    }

    /**
     * Follow is sent through UserService, the only call here that uses that service.
     */
    public Observable<BaseResponse<JsonElement>> compieFollow(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).compieFollow(map);
    }

    public Observable<BaseResponse<JsonElement>> noSpeak(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).noSpeak(map);
    }

    /**
     * Returns a PushEndEntity; the other room actions here return JsonElement.
     */
    public Observable<BaseResponse<PushEndEntity>> stopLive(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).stopLive(map);
    }

    public Observable<BaseResponse<JsonElement>> outPeople(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).outPeople(map);
    }

    public Observable<BaseResponse<JsonElement>> notice(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).notice(map);
    }

    /**
     * All five ranking calls below share the RankingEntity payload and differ only in the endpoint
     * they call.
     */
    public Observable<BaseResponse<RankingEntity>> userFansRanking(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).userFansRanking(map);
    }

    /**
     * The integral variant of the fan ranking, using the same map format as the caller supplies.
     */
    public Observable<BaseResponse<RankingEntity>> userFansIntegralRanking(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).userFansIntegralRanking(map);
    }

    /**
     * Room ranking; paired with roomRankingIntegral below.
     */
    public Observable<BaseResponse<RankingEntity>> roomRanking(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).roomRanking(map);
    }

    public Observable<BaseResponse<RankingEntity>> roomRankingIntegral(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).roomRankingIntegral(map);
    }

    /**
     * totalRanking is the endpoint behind the period tabs, with the map carrying whatever type and
     * period the caller sets.
     */
    public Observable<BaseResponse<RankingEntity>> totalRanking(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).totalRanking(map);
    }

    /**
     * 推荐主播
     */
    public Observable<BaseResponse<List<RecommendAnchorEntity>>> queryRecommendAnchor(Map<String, String> map) {
        // Returns a list of RecommendAnchorEntity.
        return mManager.createRetrofitService(LiveService.class).queryRecommendAnchor(map);
    }

    /**
     * The payload is a list, unlike queryAnchorSleep below, which returns one AnchorSleepEntity.
     */
    public Observable<BaseResponse<List<AnchorLiveingEntity>>> queryAnchorLiveing(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryAnchorLiveing(map);
    }

    public Observable<BaseResponse<AnchorSleepEntity>> queryAnchorSleep(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).queryAnchorSleep(map);
    }

    /**
     * The payload is raw JsonElement.
     */
    public Observable<BaseResponse<JsonElement>> exitLiveroom(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).exitLiveroom(map);
    }

    //************************动态数据*****************************
    public Observable<BaseResponse<DynamicEntity>> queryFollowDynamicAry(Map<String, String> map) {
        // From here on, the dynamic-feed calls use DynamicService, sharing the same manager.
        return mManager.createRetrofitService(DynamicService.class).queryFollowDynamicAry(map);
    }

    /**
     * Like and delete both return JsonElement.
     */
    public Observable<BaseResponse<JsonElement>> addDynamicLike(Map<String, String> map) {
        return mManager.createRetrofitService(DynamicService.class).addDynamicLike(map);
    }

    public Observable<BaseResponse<JsonElement>> deleteDynamic(Map<String, String> map) {
        return mManager.createRetrofitService(DynamicService.class).deleteDynamic(map);
    }

    /**
     * Returns an InvitationEntity; the following link calls return LinkMicSend.
     */
    public Observable<BaseResponse<InvitationEntity>> getLinkMic(Map<String, String> map) {
      return   mManager.createRetrofitService(LiveService.class).getLinkMic(map);
    }

    /**
     * startLinkMic, cancelLinkMic and linkResponse share LinkMicSend as the payload and are sent
     * as separate requests, so the order comes from the caller.
     */
    public Observable<BaseResponse<LinkMicSend>> startLinkMic(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).startLinkMic(map);
    }
    public Observable<BaseResponse<LinkMicSend>> cancelLinkMic(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).cancelLinkMic(map);
    }

    public Observable<BaseResponse<LinkMicSend>> linkResponse(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).linkResponse(map);
    }

    /**
     * Reading and changing the anchor setting both return AnchorInvitationEntity, so the caller
     * can show the stored values after a change.
     */
    public Observable<BaseResponse<AnchorInvitationEntity>> anchorLiveSetting(Map<String, String> map) {
        return  mManager.createRetrofitService(LiveService.class).anchorLiveSetting(map);
    }

    public Observable<BaseResponse<AnchorInvitationEntity>> modifyAnchorLiveSetting(Map<String, String> map) {
        return  mManager.createRetrofitService(LiveService.class).modifyAnchorLiveSetting(map);
    }

    /**
     * The payload is a LinkMicUserInfoEntity.
     */
    public Observable<BaseResponse<LinkMicUserInfoEntity>> randomPk(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).randomPk(map);
    }

    /**
     * Returns LinkMicSend like the link calls above.
     */
    public Observable<BaseResponse<LinkMicSend>> escLinkOrPk(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).escLinkOrPk(map);
    }

    /**
     * pkToPunishment and punishmentToLink both return JsonElement.
     */
    public Observable<BaseResponse<JsonElement>> pkToPunishment(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).pkToPunishment(map);
    }

    public Observable<BaseResponse<JsonElement>> punishmentToLink(Map<String, String> map) {
        return   mManager.createRetrofitService(LiveService.class).punishmentToLink(map);
    }

    /**
     * Sends the map to the report endpoint; compare queryReport, which returns ReportEntity items.
     */
    public Observable<BaseResponse<JsonElement>> report(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).report(map);
    }

    /**
     * Delegates to addFriendBack on LiveService; the method name differs from the service method.
     */
    public  Observable<BaseResponse<JsonElement>> addBlackList(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).addFriendBack(map);
    }

    /**
     * Calls deleteBlackList on LiveService with the same map format the caller provides.
     */
    public Observable<BaseResponse<JsonElement>> deleteBlackList(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).deleteBlackList(map);
    }

    /**
     * Returns a raw JsonElement, so the caller reads the follow flag from the JSON itself.
     */
    public Observable<BaseResponse<JsonElement>> followState(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).followState(map);
    }

    /**
     * Also returns JsonElement.
     */
    public Observable<BaseResponse<JsonElement>> openRecord(Map<String, String> map) {
        return mManager.createRetrofitService(LiveService.class).openRecord(map);
    }

    /**
     * The IModel lifecycle hook is empty, because the repository holds nothing besides the manager
     * reference.
     */
    @Override
    public void onDestroy() {

    }
}
