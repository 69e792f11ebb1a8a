/*
 * Declares the live-streaming backend calls as a Retrofit interface: rooms, gifts, rankings,
 * blacklists, reports, anchor settings, link-mic and PK. Each method maps to one relative path.
 * POST methods marked @FormUrlEncoded send the map as form fields, and the @GET methods append it
 * as a query string. Replies are parsed into BaseResponse, and JsonElement stands in where the
 * payload has no entity class. Every method except submitReport returns an RxJava Observable that
 * issues the request when subscribed, once per subscription. submitReport returns a Call, so it
 * only runs when executed or enqueued; it hits the same App/add_report endpoint as report. Paths
 * that start with "/" resolve against the host root rather than under any path segment of the base
 * URL, unlike the relative paths, such as those starting with "v2/".
 */
package com.ixralio.live.mvp.live.persenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.AnchorLiveingEntity;
import com.ixralio.live.mvp.common.entity.AnchorSleepEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveService {
    /**
     * 发布房间
     */
    @FormUrlEncoded
    @POST("Live/start_live")
    Observable<BaseResponse<LiveStartEntity>> submitLiveInfo(@FieldMap Map<String, String> params);

    /**
     * 获取开播方式
     */
    @FormUrlEncoded
    @POST("Live/get_openlivetypelist")
    Observable<BaseResponse<List<LiveOpenTypeEntity>>> queryLiveOpenType(@FieldMap Map<String, String> params);

    /**
     * 获取推荐直播间
     */
    @GET("Live/get_liverecommendlist1")
    Observable<BaseResponse<LiveRecommendEntity>> queryLiveRecommend(@QueryMap Map<String, String> params);

    /**
     * 获取banner
     */
    @FormUrlEncoded
    @POST("Banner/get_bannerlist")
    Observable<BaseResponse<List<BannerEntity>>> queryLiveBanner(@FieldMap Map<String, String> params);

    /**
     * 获取直播类型
     */
    @FormUrlEncoded
    @POST("Live/get_livetypelist1")
    Observable<BaseResponse<List<LiveTypeEntity>>> queryLiveType(@FieldMap Map<String, String> params);

    /**
     * 获取赠送礼物
     */
    @FormUrlEncoded
    @POST("Live/get_giftlist1")
    Observable<BaseResponse<List<GiftEntity>>> queryGiftAry(@FieldMap Map<String, String> params);

    /**
     * 获取直播间信息
     */
    @FormUrlEncoded
    @POST("v2/Live/get_live_info")
    Observable<BaseResponse<UserInfoEntity>> getLiveAnchorInfo(@FieldMap Map<String, String> params);

    /**
     * 获取观众或直播间用户信息
     */
    @FormUrlEncoded
    @POST("v2/Live/getUserInfo")
    Observable<BaseResponse<UserInfoEntity>> getLiveUserInfo(@FieldMap Map<String, String> params);

    /**
     * 获取直播列表
     */
    @GET("Live/getLiveList")
    Observable<BaseResponse<LiveAryEntity>> queryLiveAry(@QueryMap Map<String, String> params);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("Live/enter_liveroom")
    Observable<BaseResponse<LiveInfoEntity>> enterLive(@FieldMap Map<String, String> params);

    /**
     * 开始打赏
     */
    @FormUrlEncoded
    @POST("Live/send_gift")
    Observable<BaseResponse<LiveSendGiftEntity>> sendGiftBarrage(@FieldMap Map<String, String> params);

    /**
     * 离开房间
     */
    @FormUrlEncoded
    @POST("Live/exit_liveroom")
    Observable<BaseResponse<JsonElement>> exitLiveroom(@FieldMap Map<String, String> params);

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("User/add_defriend")
    Observable<BaseResponse<JsonElement>> addFriendBack(@FieldMap Map<String, String> params);

    /**
     * 移出黑名单
     */
    @FormUrlEncoded
    @POST("User/del_defriend")
    Observable<BaseResponse<JsonElement>> deleteBlackList(@FieldMap Map<String, String> params);


    /**
     * 获取举报类型列表
     */
    @GET("App/get_reporttypelist")
    Observable<BaseResponse<List<ReportEntity>>> queryReport(@QueryMap Map<String, String> params);

    /**
     * 获取主播认证状态
     */
    @FormUrlEncoded
    @POST("Host/is_host")
    Observable<BaseResponse<CertificationStatusEntity>> queryCertificationStatus(@FieldMap Map<String, String> params);

    /**
     * 认证资料提交
     */
    @FormUrlEncoded
    @POST("User/certification")
    Observable<BaseResponse<JsonElement>> submitCertification(@FieldMap Map<String, String> params);

    /**
     * 获取关注主播直播情况
     */
    @FormUrlEncoded
    @POST("Live/get_follownowlivelist")
    Observable<BaseResponse<List<AnchorLiveingEntity>>> queryAnchorLiveing(@FieldMap Map<String, String> params);

    /**
     * 获取关注的未开播主播
     */
    @FormUrlEncoded
    @POST("Live/get_fllownoliveuserlist")
    Observable<BaseResponse<AnchorSleepEntity>> queryAnchorSleep(@FieldMap Map<String, String> params);

    /**
     * 获取推荐主播
     */
    @FormUrlEncoded
    @POST("Live/get_rem_host")
    Observable<BaseResponse<List<RecommendAnchorEntity>>> queryRecommendAnchor(@FieldMap Map<String, String> params);

    /**
     * 周榜/总榜
     */
    @FormUrlEncoded
    @POST("Live/get_systemrankinglist")
    Observable<BaseResponse<RankingEntity>> totalRanking(@FieldMap Map<String, String> params);

    /**
     * 房间榜
     */
    @FormUrlEncoded
    @POST("Live/get_roomrankinglist")
    Observable<BaseResponse<RankingEntity>> roomRanking(@FieldMap Map<String, String> params);

    /**
     * 房间积分榜
     */
    @FormUrlEncoded
    @POST("Live/get_roomintegralrankinglist")
    Observable<BaseResponse<RankingEntity>> roomRankingIntegral(@FieldMap Map<String, String> params);

    /**
     * 用户-日榜/周榜/月榜/总榜
     */
    @FormUrlEncoded
    @POST("Live/get_usercontributionlist")
    Observable<BaseResponse<RankingEntity>> userFansRanking(@FieldMap Map<String, String> params);

    /**
     * 用户-积分日榜/周榜/月榜/总榜
     */
    @FormUrlEncoded
    @POST("Live/get_userintegralcontributionlist")
    Observable<BaseResponse<RankingEntity>> userFansIntegralRanking(@FieldMap Map<String, String> params);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("App/add_report")
    Observable<BaseResponse<JsonElement>> report(@FieldMap Map<String, String> params);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("App/add_report")
    Call<BaseResponse> submitReport(@FieldMap Map<String, String> params);

    /**
     * 关注/取消关注返回状态和人气值
     */
    @FormUrlEncoded
    @POST("user/get_follow_info")
    Observable<BaseResponse<JsonElement>> followState(@FieldMap Map<String, String> params);

    /**
     * 设置禁言或取消禁言
     */
    @FormUrlEncoded
    @POST("Live/edit_nospeak")
    Observable<BaseResponse<JsonElement>> noSpeak(@FieldMap Map<String, String> params);

    /**
     * 踢人或取消踢人
     */
    @FormUrlEncoded
    @POST("Live/add_out")
    Observable<BaseResponse<JsonElement>> outPeople(@FieldMap Map<String, String> params);

    /**
     * 设置公告
     */
    @FormUrlEncoded
    @POST("Live/edit_channel_notice")
    Observable<BaseResponse<JsonElement>> notice(@FieldMap Map<String, String> params);

    /**
     * 主播积分赠送礼物
     */
    @FormUrlEncoded
    @POST("Live/integral_send_gift")
    Observable<BaseResponse<LiveSendGiftEntity>> sendIntegralGift(@FieldMap Map<String, String> params);

    /**
     * 直播间人员列表
     */
    @GET("Live/get_liveuserlist")
    Observable<BaseResponse<LivePeopleListEntity>> queryLivePeople(@QueryMap Map<String, String> params);

    /**
     * 获取通知联麦
     */
    @FormUrlEncoded
    @POST("live/get_online_live")
    Observable<BaseResponse<InvitationEntity>> getLinkMic(@FieldMap Map<String, String> params);

    /**
     * 主播下麦
     */
    @FormUrlEncoded
    @POST("/live/exit_live")
    Observable<BaseResponse<LinkMicSend>> escLinkOrPk(@FieldMap Map<String, String> params);

    /**
     * 取消连麦
     */
    @FormUrlEncoded
    @POST("/live/notice_cancel")
    Observable<BaseResponse<LinkMicSend>> cancelLinkMic(@FieldMap Map<String, String> params);

    /**
     * 发起连麦
     */
    @FormUrlEncoded
    @POST("/live/notice_zhibo")
    Observable<BaseResponse<LinkMicSend>> startLinkMic(@FieldMap Map<String, String> params);

    /**
     * 通知联麦的时候通知后台把房间信息传给联麦人员所在的房间
     */
    @FormUrlEncoded
    @POST("/live/notice_tong_zhibo")
    Observable<BaseResponse<LinkMicSend>> linkResponse(@FieldMap Map<String, String> params);

    /**
     * 停播
     */
    @FormUrlEncoded
    @POST("Live/stop_live")
    Observable<BaseResponse<PushEndEntity>> stopLive(@FieldMap Map<String, String> params);

    /**
     * 获取主播直播设置
     */
    @FormUrlEncoded
    @POST("/live/getset_live")
    Observable<BaseResponse<AnchorInvitationEntity>> anchorLiveSetting(@FieldMap Map<String, String> params);

    /**
     * 修改主播直播设置
     */
    @FormUrlEncoded
    @POST("/live/edit_userlive")
    Observable<BaseResponse<AnchorInvitationEntity>> modifyAnchorLiveSetting(@FieldMap Map<String, String> params);


    /**
     * 获取部分主播随机匹配连麦
     */
    @FormUrlEncoded
    @POST("/live/rand_zhibo")
    Observable<BaseResponse<LinkMicUserInfoEntity>> randomPk(@FieldMap Map<String, String> params);

    /**
     * PK 进入惩罚阶段
     */
    @FormUrlEncoded
    @POST("/live/punishment_live")
    Observable<BaseResponse<JsonElement>> pkToPunishment(@FieldMap Map<String, String> params);

    /**
     * 惩罚结束 连麦
     */
    @FormUrlEncoded
    @POST("/live/punishment_end_live")
    Observable<BaseResponse<JsonElement>> punishmentToLink(@FieldMap Map<String, String> params);


    /**
     * 房间开播记录
     */
    @FormUrlEncoded
    @POST("live/room_open_record")
    Observable<BaseResponse<JsonElement>> openRecord(@FieldMap Map<String, String> params);
}
