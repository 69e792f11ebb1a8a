package com.ixralio.live.mvp.user.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.app.pay.PayInfoEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.shop.entity.BankInfoEntity;
import com.ixralio.live.mvp.shop.entity.CashWithdrawalEntity;
import com.ixralio.live.mvp.user.entity.AddressEntity;
import com.ixralio.live.mvp.user.entity.CashRecordEntity;
import com.ixralio.live.mvp.user.entity.CashRecordInfoEntity;
import com.ixralio.live.mvp.user.entity.EarnIntegralEntity;
import com.ixralio.live.mvp.user.entity.ExchangAnnaleEntity;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.GuildDetails;
import com.ixralio.live.mvp.user.entity.HonorEntity;
import com.ixralio.live.mvp.user.entity.HonorGiftEntity;
import com.ixralio.live.mvp.user.entity.IncomeUnionAnnaleEntity;
import com.ixralio.live.mvp.user.entity.IntegralAnnalEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.MedalsEntity;
import com.ixralio.live.mvp.user.entity.MemberEntity;
import com.ixralio.live.mvp.user.entity.MemberGiftEntity;
import com.ixralio.live.mvp.user.entity.MyRecommendEntity;
import com.ixralio.live.mvp.user.entity.RechargeAnnalEntity;
import com.ixralio.live.mvp.user.entity.RechargeEntity;
import com.ixralio.live.mvp.user.entity.RechargeMedalEntity;
import com.ixralio.live.mvp.user.entity.RecommendIncomeEntity;
import com.ixralio.live.mvp.user.entity.UserBlackEntity;
import com.ixralio.live.mvp.user.entity.UserHomepageEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.entity.UserStatusEntity;
import com.ixralio.live.mvp.user.entity.UserTypeEntity;
import com.ixralio.live.mvp.user.entity.VipCashRecordInfoEntity;
import com.ixralio.live.mvp.user.entity.VipTransferEntity;
import com.ixralio.live.mvp.user.entity.WithdrawAnnaleEntity;
import com.ixralio.live.mvp.user.entity.WithdrawInfoEntity;
import com.ixralio.live.mvp.version.member.entity.SignEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户模块
 */

public interface UserService {

    /***登陆 */
    @FormUrlEncoded
    @POST(value = "User/login")
    Call<BaseResponse<LoginUserEntity>> loginSubmit(@FieldMap Map<String, String> params);

    /***第三方登陆 */
    @FormUrlEncoded
    @POST(value = "User/otherBindMobile")
    Observable<BaseResponse<LoginUserEntity>> otherBindPhone(@FieldMap Map<String, String> params);

    /***刷新token */
    @FormUrlEncoded
    @POST(value = "User/refreshtoken")
    Call<BaseResponse<JsonElement>> queryUserToken(@FieldMap Map<String, String> params);

    /***获取用户类型 */
    @FormUrlEncoded
    @POST(value = "User/get_user_type")
    Observable<BaseResponse<UserTypeEntity>> queryUserType(@FieldMap Map<String, String> params);

    /***获取首页用户信息 */
    @FormUrlEncoded
    @POST(value = "User/get_userinfo")
    Observable<BaseResponse<UserInfoEntity>> queryUserInfo(@FieldMap Map<String, String> params);

    /***获取首页用户余额信息 */
    @FormUrlEncoded
    @POST(value = "User/get_earn_balance1")
    Observable<BaseResponse<UserMoneyEntity>> queryUserMoney(@FieldMap Map<String, String> params);

    /***获取充值类型 */
    @FormUrlEncoded
    @POST(value = "App/get_recharge_package")
    Observable<BaseResponse<RechargeEntity>> queryRechargeType(@FieldMap Map<String, String> params);

    /***用户获取验证码 */
    @FormUrlEncoded
    @POST(value = "User/send_code")
    Call<BaseResponse> queryDialogCode(@FieldMap Map<String, String> params);

    /***用户绑定手机号 */
    @FormUrlEncoded
    @POST(value = "User/set_mobile")
    Observable<BaseResponse<JsonElement>> userBindPhone(@FieldMap Map<String, String> params);

    /***修改用户信息 */
    @FormUrlEncoded
    @POST(value = "User/edit_userinfo")
    Observable<BaseResponse<JsonElement>> compileUserInfo(@FieldMap Map<String, String> params);

    /***获取用户绑定的银行信息 */
    @FormUrlEncoded
    @POST(value = "User/get_is_bd_bank")
    Observable<BaseResponse<WithdrawInfoEntity>> queryWithdrawInfo(@FieldMap Map<String, String> params);

    /***添加银行卡 */
    @FormUrlEncoded
    @POST(value = "User/add_bank")
    Observable<BaseResponse<JsonElement>> bindBank(@FieldMap Map<String, String> params);

    /***用户提现 */
    @FormUrlEncoded
    @POST(value = "User/withdrawals_apply")
    Observable<BaseResponse<JsonElement>> withdyaw(@FieldMap Map<String, String> params);

    /***获取充值记录 */
    @FormUrlEncoded
    @POST(value = "User/get_rechargelist")
    Observable<BaseResponse<RechargeAnnalEntity>> queryRechargeAnnal(@FieldMap Map<String, String> params);

    /***获取积分流水 */
    @FormUrlEncoded
    @POST(value = "Integraluser/get_user_integral_list")
    Observable<BaseResponse<IntegralAnnalEntity>> queryIntegralAnnalAry(@FieldMap Map<String, String> params);

    /***获取钻石流水 */
    @FormUrlEncoded
    @POST(value = "Integraluser/get_user_balance_list")
    Observable<BaseResponse<IntegralAnnalEntity>> getDiamondsAnnal(@FieldMap Map<String, String> params);

    /***获取提现记录 */
    @FormUrlEncoded
    @POST(value = "User/withdrawals_list")
    Observable<BaseResponse<WithdrawAnnaleEntity>> queryWithdyawAnnale(@FieldMap Map<String, String> params);

    /***获取兑换钻石记录 */
    @FormUrlEncoded
    @POST(value = "User/get_exchangelist")
    Observable<BaseResponse<ExchangAnnaleEntity>> queryExchangeAnnal(@FieldMap Map<String, String> params);

    /***获取用户充值弹框 */
    @FormUrlEncoded
    @POST(value = "Pay/getMedal")
    Observable<BaseResponse<RechargeMedalEntity>> queryPayMedal(@FieldMap Map<String, String> params);

    /***获取支付宝订单 */
    @FormUrlEncoded
    @POST(value = "Pay/begin_alipay")
    Observable<BaseResponse<PayInfoEntity>> queryAliPay(@FieldMap Map<String, String> params);

    /***获取微信订单 */
    @FormUrlEncoded
    @POST(value = "Pay/begin_wxpay")
    Observable<BaseResponse<PayInfoEntity>> queryWXPay(@FieldMap Map<String, String> params);

    /***获取工作室收益 */
    @FormUrlEncoded
    @POST(value = "User/get_gonghui_earn_list")
    Observable<BaseResponse<IncomeUnionAnnaleEntity>> queryUnionAnnal(@FieldMap Map<String, String> params);

    /***获取他人个人中心 */
    @FormUrlEncoded
    @POST(value = "User/get_userinfopage")
    Observable<BaseResponse<UserHomepageEntity>> queryUserHomePage(@FieldMap Map<String, String> params);

    /***获取我的 点击更多/关注页面 */
    @FormUrlEncoded
    @POST(value = "User/get_followlist")
    Observable<BaseResponse<FansFollowAryEntity>> queryFollowAry(@FieldMap Map<String, String> params);

    /***获取已拉黑列表 */
    @FormUrlEncoded
    @POST(value = "User/get_defriendlist")
    Observable<BaseResponse<UserBlackEntity>> queryBlackAry(@FieldMap Map<String, String> params);

    /***获取他人拉入黑名单 */
    @FormUrlEncoded
    @POST(value = "User/add_defriend")
    Call<BaseResponse<JsonElement>> addFriendBack(@FieldMap Map<String, String> params);

    /***获取他人拉入黑名单 */
    @FormUrlEncoded
    @POST(value = "User/add_defriend")
    Observable<BaseResponse<JsonElement>> addFriendBackz(@FieldMap Map<String, String> params);

    /***获取他人拉入解除拉黑 */
    @FormUrlEncoded
    @POST(value = "User/del_defriend")
    Call<BaseResponse<JsonElement>> delFriendBack(@FieldMap Map<String, String> params);

    /***获取他人拉入解除拉黑 */
    @FormUrlEncoded
    @POST(value = "User/del_defriend")
    Observable<BaseResponse<JsonElement>> delFriendBackz(@FieldMap Map<String, String> params);

    /***解除关注/关注 */
    @FormUrlEncoded
    @POST(value = "User/cancel_add_follow")
    Observable<BaseResponse<JsonElement>> compieFollow(@FieldMap Map<String, String> params);

    /***主播获取余额 */
    @FormUrlEncoded
    @POST(value = "Host/get_host_balance")
    Observable<BaseResponse<UserMoneyEntity>> getHostMoney(@FieldMap Map<String, String> params);

    /***获取我的钻石兑换记录 */
    @FormUrlEncoded
    @POST(value = "Host/user_earn_withdrawals_list")
    Observable<BaseResponse<CashRecordEntity>> queryMyCashRecord(@FieldMap Map<String, String> params);

    /***获取我的钻石兑换详情 */
    @FormUrlEncoded
    @POST(value = "Host/user_earn_withdrawals_info")
    Observable<BaseResponse<CashRecordInfoEntity>> queryMyCashRecordInfo(@FieldMap Map<String, String> params);

    /***获取我的积分兑换记录 */
    @FormUrlEncoded
    @POST(value = "Host/user_integral_withdrawals_list")
    Observable<BaseResponse<CashRecordEntity>> queryMyIntegralRecord(@FieldMap Map<String, String> params);

    /***获取我的积分兑换详情 */
    @FormUrlEncoded
    @POST(value = "Host/user_integral_withdrawals_info")
    Observable<BaseResponse<CashRecordInfoEntity>> queryMyIntegralRecordInfo(@FieldMap Map<String, String> params);

    /***主播提现 */
    @FormUrlEncoded
    @POST(value = "Host/user_earn_withdrawals_apply")
    Observable<BaseResponse<JsonElement>> withdrawalsGold(@FieldMap Map<String, String> params);

    /***积分提现 */
    @FormUrlEncoded
    @POST(value = "Host/user_integral_withdrawals_apply")
    Observable<BaseResponse<JsonElement>> withdrawalsIntegral(@FieldMap Map<String, String> params);

    /*** 用户签到*/
    @FormUrlEncoded
    @POST(value = "task/btn")
    Observable<BaseResponse<SignEntity>> getSignIn(@FieldMap Map<String, String> params);

    /*** 钻石兑换积分*/
    @FormUrlEncoded
    @POST(value = "User/exchange_diamond")
    Call<BaseResponse<JsonElement>> exchangeDiamond(@FieldMap Map<String, String> params);

    /*** 获取VIP流水*/
    @FormUrlEncoded
    @POST(value = "v2/UserVip/user_integral_list")
    Observable<BaseResponse<CashRecordEntity>> queryUserVipRecord(@FieldMap Map<String, String> params);

    /*** 获取VIP流水详情*/
    @FormUrlEncoded
    @POST(value = "v2/UserVip/user_integral_info")
    Observable<BaseResponse<VipCashRecordInfoEntity>> queryVipCashRecordInfo(@FieldMap Map<String, String> params);

    /*** 获取公会流水*/
    @FormUrlEncoded
    @POST(value = "v2/Alliance/alliance_integral_list")
    Observable<BaseResponse<CashRecordEntity>> queryAllianceRecord(@FieldMap Map<String, String> params);

    /*** 获取公会流水详情*/
    @FormUrlEncoded
    @POST(value = "v2/Alliance/alliance_integral_info")
    Observable<BaseResponse<VipCashRecordInfoEntity>> queryAllianceCashRecordInfo(@FieldMap Map<String, String> params);

    /*** VIP提现申请*/
    @FormUrlEncoded
    @POST(value = "v2/UserVip/user_integral_apply")
    Observable<BaseResponse<CashWithdrawalEntity>> setVipWithdrawApply(@FieldMap Map<String, String> params);

    /*** 公会提现申请*/
    @FormUrlEncoded
    @POST(value = "v2/Alliance/alliance_integral_apply")
    Observable<BaseResponse<CashWithdrawalEntity>> setAllianceWithdrawApply(@FieldMap Map<String, String> params);

    /***工会获取递归明细 */
    @FormUrlEncoded
    @POST(value = "Recommend/getIncome")
    Observable<BaseResponse<RecommendIncomeEntity>> getIncome(@FieldMap Map<String, String> params);

    /***工会获取我的推荐人 */
    @FormUrlEncoded
    @POST(value = "Recommend/getMyRecommend")
    Observable<BaseResponse<MyRecommendEntity>> getMyRecommend(@FieldMap Map<String, String> params);

    /***VIP获取我的推荐人 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/getMyRecommend")
    Observable<BaseResponse<MyRecommendEntity>> getMyVipRecommend(@FieldMap Map<String, String> params);

    /***公会获取我的推荐人 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/getMyRecommend")
    Observable<BaseResponse<MyRecommendEntity>> getMyAllianceRecommend(@FieldMap Map<String, String> params);

    /***VIP获取递归明细 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/getIncome")
    Observable<BaseResponse<RecommendIncomeEntity>> getVipIncome(@FieldMap Map<String, String> params);

    /***公会获取收益明细 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/getIncome")
    Observable<BaseResponse<RecommendIncomeEntity>> getAllianceIncome(@FieldMap Map<String, String> params);

    /***获取vip绑定银行卡 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/getBankList")
    Observable<BaseResponse<List<BankEntity>>> getBankList(@FieldMap Map<String, String> params);

    /***获取公会绑定银行卡 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/getBankList")
    Observable<BaseResponse<List<BankEntity>>> getAllianceBankList(@FieldMap Map<String, String> params);

    /***获取微信支付宝绑定信息 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/getBankInfo")
    Observable<BaseResponse<BankInfoEntity>> getVipBankInfo(@FieldMap Map<String, String> params);

    /***VIP添加银行卡 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/addBank")
    Observable<BaseResponse<JsonElement>> addBank(@FieldMap Map<String, String> params);

    /***公会添加银行卡 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/addBank")
    Observable<BaseResponse<JsonElement>> addAllianceBank(@FieldMap Map<String, String> params);

    /***VIP编辑银行卡 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/editBank")
    Observable<BaseResponse<JsonElement>> editBank(@FieldMap Map<String, String> params);

    /***获取VIP信息 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/getInfo")
    Observable<BaseResponse<MemberEntity>> getInfo(@FieldMap Map<String, String> params);

    /***Vip转账 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/vipTransfer")
    Observable<BaseResponse<JsonElement>> setVipTransfer(@FieldMap Map<String, String> params);

    /***vip划账记录 */
    @FormUrlEncoded
    @POST(value = "v2/UserVip/vipTransferList")
    Observable<BaseResponse<VipTransferEntity>> getVipTransferList(@FieldMap Map<String, String> params);

    /***获取公会信息 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/getInfo")
    Observable<BaseResponse<MemberEntity>> getAllianceInfo(@FieldMap Map<String, String> params);

    /***公会转账 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/allianceTransfer")
    Observable<BaseResponse<JsonElement>> setAllianceTransfer(@FieldMap Map<String, String> params);

    /***公会划账记录 */
    @FormUrlEncoded
    @POST(value = "v2/Alliance/allianceTransferList")
    Observable<BaseResponse<VipTransferEntity>> getAllianceTransferList(@FieldMap Map<String, String> params);

    /***兑换弹框 */
    @FormUrlEncoded
    @POST(value = "User/get_user_info_is_set")
    Observable<BaseResponse<UserStatusEntity>> queryUserStatus(@FieldMap Map<String, String> params);

    /***获取会员礼物包订单 */
    @FormUrlEncoded
    @POST(value = "v2/GiftPackage/order")
    Observable<BaseResponse<MemberGiftEntity>> getMemberGiftOrder(@FieldMap Map<String, String> params);

    /***购买会员礼物包 */
    @FormUrlEncoded
    @POST(value = "v2/GiftPackage/buy")
    Observable<BaseResponse<VIPEntity>> buyGiftPackage(@FieldMap Map<String, String> params);

    /***获取会员礼物包详情*/
    @FormUrlEncoded
    @POST(value = "v2/GiftPackage/info")
    Observable<BaseResponse<HonorGiftEntity>> getGiftPackageInfo(@FieldMap Map<String, String> params);

    /***勋章礼包详情*/
    @FormUrlEncoded
    @POST(value = "v2/Medal/getGiftInfo")
    Observable<BaseResponse<HonorGiftEntity>> getGiftInfo(@FieldMap Map<String, String> params);

    /***获取我的勋章*/
    @FormUrlEncoded
    @POST(value = "v2/Medal/getMedals")
    Observable<BaseResponse<MedalsEntity>> getMedals(@FieldMap Map<String, String> params);

    /***勋章详情*/
    @FormUrlEncoded
    @POST(value = "v2/Medal/getGifts")
    Observable<BaseResponse<HonorEntity>> getHonorGifts(@FieldMap Map<String, String> params);

    /***领取勋章礼包*/
    @FormUrlEncoded
    @POST(value = "v2/Medal/getReceiveGift")
    Observable<BaseResponse<JsonElement>> getReceiveGift(@FieldMap Map<String, String> params);

    /***赚取积分*/
    @FormUrlEncoded
    @POST(value = "Recommend/getInfo")
    Observable<BaseResponse<EarnIntegralEntity>> earnIntegralInfo(@FieldMap Map<String, String> params);

    /***获取分享二维码*/
    @FormUrlEncoded
    @POST(value = "v2/Shares/erweima")
    Observable<BaseResponse> getQRCode(@FieldMap Map<String, String> params);

    /***公会信息*/
    @FormUrlEncoded
    @POST(value = "gonghui/apply_info")
    Observable<BaseResponse<GuildDetails>> getGuildDetails(@FieldMap Map<String, String> params);

    /***获取地址列表*/
    @FormUrlEncoded
    @POST(value = "v2/Address/getAddressList")
    Observable<BaseResponse<AddressEntity>> getAddressList(@FieldMap Map<String, String> params);

    /***添加地址*/
    @FormUrlEncoded
    @POST(value = "v2/Address/addAddress")
    Observable<BaseResponse<JsonElement>> addAddress(@FieldMap Map<String, String> params);

    /*** 编辑地址*/
    @FormUrlEncoded
    @POST(value = "v2/Address/editAddress")
    Observable<BaseResponse<JsonElement>> editAddress( @FieldMap Map<String, String> params);

    /***删除地址*/
    @FormUrlEncoded
    @POST(value = "v2/Address/deleteAddress")
    Observable<BaseResponse<JsonElement>> deleteAddress(@FieldMap Map<String, String> params);

    /***积分赠送给会员*/
    @FormUrlEncoded
    @POST(value = "user/Transfer")
    Observable<BaseResponse<JsonElement>> setIntegralToMember(@FieldMap Map<String, String> params);



}
