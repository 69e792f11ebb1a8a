/*
 * Forwards each user-module request to a network service interface obtained from the injected
 * repository manager, and hands the resulting Observable straight back to the caller. Every
 * request method takes a string map of parameters and passes it unchanged to a service method of
 * the same name; getSign is the one exception, calling getSignIn. Nothing here adds caching,
 * retries, schedulers or response mapping. Most calls go to UserService, the certification, report
 * and recommended-anchor calls go to LiveService, and the two area lookups go to CommonService.
 * The only shared state is the manager reference set in the constructor.
 */
package com.ixralio.live.mvp.user.presenter;

import com.google.gson.JsonElement;
import com.ixralio.live.app.pay.PayInfoEntity;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.common.presenter.CommonService;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;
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
import com.ixralio.live.mvp.user.entity.UserTypeEntity;
import com.ixralio.live.mvp.user.entity.VipCashRecordInfoEntity;
import com.ixralio.live.mvp.user.entity.VipTransferEntity;
import com.ixralio.live.mvp.user.entity.WithdrawAnnaleEntity;
import com.ixralio.live.mvp.user.entity.WithdrawInfoEntity;
import com.ixralio.live.mvp.version.member.entity.SignEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * Data layer of the user module; each request goes through a Retrofit service
 */
public class UserRepository implements IModel {
    /**
     * Page size of ten, made public and static so callers can read it when they build paged
     * request maps; no method below puts it into a map itself.
     */
    public static final int USERS_PER_PAGE = 10;
    /**
     * Set once in the constructor and read by every request method. The class holds no other
     * state, so an instance carries nothing from one call to the next.
     */
    private IRepositoryManager mManager;

    /**
     * The manager is stored without a null check. A null manager only fails, with a
     * NullPointerException, at the first request method that calls createRetrofitService on it.
     */
    public UserRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    /**
     * Left empty because there is nothing to release: services are fetched per call and no
     * subscription is kept here, so disposing in-flight requests is the subscriber's job.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Despite its name, usid is the whole parameter map and is forwarded as is. The result stays
     * wrapped in BaseResponse, and subscribers unwrap it and check it themselves.
     */
    public Observable<BaseResponse<UserInfoEntity>> queryUserInfo(Map<String, String> usid) {
        return mManager.createRetrofitService(UserService.class).queryUserInfo(usid);
    }

    /**
     * Methods that return BaseResponse of JsonElement leave the payload as an untyped Gson tree,
     * so any field a caller needs must be read from that tree by hand. The same holds for the
     * other JsonElement calls below.
     */
    public Observable<BaseResponse<JsonElement>> compieFollow(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).compieFollow(map);
    }

    /**
     * The plain, Vip and Alliance recommend calls all return MyRecommendEntity, so one result
     * handler on the caller side can serve all three; only the endpoint differs.
     */
    public Observable<BaseResponse<MyRecommendEntity>> getMyRecommend(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getMyRecommend(map);
    }

    public Observable<BaseResponse<MyRecommendEntity>> getMyVipRecommend(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getMyVipRecommend(map);
    }


    public Observable<BaseResponse<MyRecommendEntity>> getMyAllianceRecommend(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getMyAllianceRecommend(map);
    }

    /**
     * Unlike most calls here, the two bank-list calls put a List directly inside BaseResponse
     * instead of wrapping it in an entity type.
     */
    public Observable<BaseResponse<List<BankEntity>>> getBankList(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getBankList(map);
    }

    public Observable<BaseResponse<List<BankEntity>>> getAllianceBankList(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getAllianceBankList(map);
    }

    /**
     * Under Retrofit's Rx adapter each subscription issues its own request, and this class does
     * nothing to deduplicate them. Subscribing twice to one of these set calls may therefore send
     * it to the server twice.
     */
    public Observable<BaseResponse<JsonElement>> setVipTransfer(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).setVipTransfer(map);
    }

    public Observable<BaseResponse<JsonElement>> setIntegralToMember(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).setIntegralToMember(map);
    }

    public Observable<BaseResponse<JsonElement>> setAllianceTransfer(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).setAllianceTransfer(map);
    }

    /**
     * Both withdraw-apply calls return CashWithdrawalEntity, which is imported from the shop
     * entity package rather than the user one.
     */
    public Observable<BaseResponse<CashWithdrawalEntity>> setVipWithdrawApply(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).setVipWithdrawApply(map);
    }

    public Observable<BaseResponse<CashWithdrawalEntity>> setAllianceWithdrawApply(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).setAllianceWithdrawApply(map);
    }

    /**
     * Adding a bank has plain and alliance variants, but editing has only the single editBank
     * method; this class has no alliance-specific edit.
     */
    public Observable<BaseResponse<JsonElement>> addBank(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).addBank(map);
    }

    public Observable<BaseResponse<JsonElement>> addAllianceBank(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).addAllianceBank(map);
    }

    public Observable<BaseResponse<JsonElement>> editBank(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).editBank(map);
    }

    public Observable<BaseResponse<BankInfoEntity>> getVipBankInfo(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getVipBankInfo(map);
    }

    /**
     * The three income calls share RecommendIncomeEntity, in the same way the recommend calls
     * share their type.
     */
    public Observable<BaseResponse<RecommendIncomeEntity>> getIncome(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getIncome(map);
    }

    public Observable<BaseResponse<RecommendIncomeEntity>> getVipIncome(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getVipIncome(map);
    }

    public Observable<BaseResponse<RecommendIncomeEntity>> getAllianceIncome(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getAllianceIncome(map);
    }
    /**
     * getAddressList returns a single AddressEntity rather than a List, so any list of addresses
     * sits inside that entity.
     */
    public Observable<BaseResponse<AddressEntity>> getAddressList(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getAddressList(map);
    }
    public Observable<BaseResponse<JsonElement>> addAddress(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).addAddress(map);
    }
    public Observable<BaseResponse<JsonElement>> editAddress(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).editAddress(map);
    }
    public Observable<BaseResponse<JsonElement>> deleteAddress(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).deleteAddress(map);
    }
    /**
     * getHonorGifts returns HonorEntity, while getGiftInfo and getGiftPackageInfo both return
     * HonorGiftEntity.
     */
    public Observable<BaseResponse<HonorEntity>> getHonorGifts(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getHonorGifts(map);
    }
    public Observable<BaseResponse<MedalsEntity>> getMedals(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getMedals(map);
    }
    public Observable<BaseResponse<HonorGiftEntity>> getGiftInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getGiftInfo(map);
    }
    public Observable<BaseResponse<HonorGiftEntity>> getGiftPackageInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getGiftPackageInfo(map);
    }
    /**
     * buyGiftPackage returns VIPEntity from the common entity package, not a gift type.
     */
    public Observable<BaseResponse<VIPEntity>> buyGiftPackage(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).buyGiftPackage(map);
    }
    public Observable<BaseResponse<MemberGiftEntity>> getMemberGiftOrder(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getMemberGiftOrder(map);
    }
    public Observable<BaseResponse<JsonElement>> getReceiveGift(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getReceiveGift(map);
    }
    /**
     * Sent through LiveService rather than UserService, so a change to this endpoint's signature
     * belongs in that interface.
     */
    public Observable<BaseResponse<CertificationStatusEntity>> queryCertificationStatus(Map<String, String> map){
        return  mManager.createRetrofitService(LiveService.class).queryCertificationStatus(map);
    }
    public Observable<BaseResponse<FansFollowAryEntity>> queryFollowAry(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryFollowAry(map);
    }
    public Observable<BaseResponse<RechargeEntity>> queryRechargeType(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryRechargeType(map);
    }
    /**
     * queryWXPay and queryAliPay both yield PayInfoEntity, so callers of either pay method get the
     * same result type; only the endpoint chosen differs.
     */
    public Observable<BaseResponse<PayInfoEntity>> queryWXPay(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryWXPay(map);
    }
    public Observable<BaseResponse<PayInfoEntity>> queryAliPay(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryAliPay(map);
    }
    public Observable<BaseResponse<UserHomepageEntity>> queryUserHomePage(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryUserHomePage(map);
    }
    /**
     * Also served by LiveService. The reasons come back as a List of ReportEntity placed directly
     * in the response.
     */
    public Observable<BaseResponse<List<ReportEntity>>> queryReport(Map<String, String> map){
        return  mManager.createRetrofitService(LiveService.class).queryReport(map);
    }
    /**
     * queryUserMoney and getHostMoney share UserMoneyEntity as their result.
     */
    public Observable<BaseResponse<UserMoneyEntity>> queryUserMoney(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryUserMoney(map);
    }
    public Observable<BaseResponse<RechargeMedalEntity>> queryPayMedal(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryPayMedal(map);
    }
    public Observable<BaseResponse<UserMoneyEntity>> getHostMoney(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).getHostMoney(map);
    }
    /**
     * Both area lookups use CommonService and return a List of AreaEntity.
     */
    public Observable<BaseResponse<List<AreaEntity>>> queryAreaAry(Map<String, String> map){
        return  mManager.createRetrofitService(CommonService.class).queryAreaAry(map);
    }
    public Observable<BaseResponse<List<AreaEntity>>> queryAllArea(Map<String, String> map){
        return  mManager.createRetrofitService(CommonService.class).queryAllArea(map);
    }
    public Observable<BaseResponse<JsonElement>> compileUserInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).compileUserInfo(map);
    }
    public Observable<BaseResponse<EarnIntegralEntity>> earnIntegralInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).earnIntegralInfo(map);
    }
    public Observable<BaseResponse<UserBlackEntity>> queryBlackAry(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryBlackAry(map);
    }
    /**
     * This name matches the UserService method exactly, because the call is made by that name.
     * Renaming one without the other breaks compilation.
     */
    public Observable<BaseResponse<JsonElement>> delFriendBackz(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).delFriendBackz(map);
    }
    public Observable<BaseResponse<RechargeAnnalEntity>> queryRechargeAnnal(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryRechargeAnnal(map);
    }
    public Observable<BaseResponse<IncomeUnionAnnaleEntity>> queryUnionAnnal(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryUnionAnnal(map);
    }
    public Observable<BaseResponse<ExchangAnnaleEntity>> queryExchangeAnnal(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryExchangeAnnal(map);
    }

    public Observable<BaseResponse<WithdrawInfoEntity>> queryWithdrawInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryWithdrawInfo(map);
    }
    public Observable<BaseResponse<JsonElement>> bindBank(Map<String,String> map){
        return  mManager.createRetrofitService(UserService.class).bindBank(map);
    }
    /**
     * withdyaw and queryWithdyawAnnale also keep the service's spelling, so their names must
     * change together with UserService.
     */
    public Observable<BaseResponse<JsonElement>> withdyaw(Map<String,String> map){
        return  mManager.createRetrofitService(UserService.class).withdyaw(map);
    }
    public Observable<BaseResponse<JsonElement>> withdrawalsGold(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).withdrawalsGold(map);
    }
    public Observable<BaseResponse<JsonElement>> withdrawalsIntegral(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).withdrawalsIntegral(map);
    }
    public Observable<BaseResponse<WithdrawAnnaleEntity>> queryWithdyawAnnale(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryWithdyawAnnale(map);
    }
    /**
     * This third LiveService call returns a List of RecommendAnchorEntity directly in the
     * response.
     */
    public Observable<BaseResponse<List<RecommendAnchorEntity>>> queryRecommendAnchor(Map<String, String> map){
        return  mManager.createRetrofitService(LiveService.class).queryRecommendAnchor(map);
    }
    public Observable<BaseResponse<UserTypeEntity>> queryUserType(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryUserType(map);
    }
    public Observable<BaseResponse<IntegralAnnalEntity>> queryIntegralAnnalAry(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryIntegralAnnalAry(map);
    }
    /**
     * The cash, Vip, alliance and integral record lists all return CashRecordEntity, so one list
     * type serves all four screens.
     */
    public Observable<BaseResponse<CashRecordEntity>> queryMyCashRecord(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryMyCashRecord(map);
    }
    public Observable<BaseResponse<CashRecordEntity>> queryUserVipRecord(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryUserVipRecord(map);
    }
    public Observable<BaseResponse<CashRecordEntity>> queryAllianceRecord(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryAllianceRecord(map);
    }
    public Observable<BaseResponse<CashRecordEntity>> queryMyIntegralRecord(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryMyIntegralRecord(map);
    }
    /**
     * getInfo and getAllianceInfo share MemberEntity; only the endpoint differs.
     */
    public Observable<BaseResponse<MemberEntity>> getInfo(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getInfo(map);
    }
    public Observable<BaseResponse<MemberEntity>> getAllianceInfo(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getAllianceInfo(map);
    }
    /**
     * Both transfer-list calls return VipTransferEntity, including the alliance one.
     */
    public Observable<BaseResponse<VipTransferEntity>> getVipTransferList(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getVipTransferList(map);
    }
    public Observable<BaseResponse<VipTransferEntity>> getAllianceTransferList(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getAllianceTransferList(map);
    }

    /**
     * The detail calls split by type. The cash and integral details use CashRecordInfoEntity,
     * while the Vip and alliance details use VipCashRecordInfoEntity, so no single result type
     * covers all four.
     */
    public Observable<BaseResponse<CashRecordInfoEntity>> queryMyCashRecordInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryMyCashRecordInfo(map);
    }

    public Observable<BaseResponse<VipCashRecordInfoEntity>> queryVipCashRecordInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryVipCashRecordInfo(map);
    }

    public Observable<BaseResponse<VipCashRecordInfoEntity>> queryAllianceCashRecordInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryAllianceCashRecordInfo(map);
    }

    public Observable<BaseResponse<CashRecordInfoEntity>> queryMyIntegralRecordInfo(Map<String, String> map){
        return  mManager.createRetrofitService(UserService.class).queryMyIntegralRecordInfo(map);
    }
    /**
     * The only method whose name differs from the service method it calls. When tracing sign-in
     * into the service, search for getSignIn rather than getSign.
     */
    public Observable<BaseResponse<SignEntity>> getSign(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getSignIn(map);
    }
    /**
     * Returns IntegralAnnalEntity, the same type as queryIntegralAnnalAry, so diamond and integral
     * histories share one parsed shape.
     */
    public Observable<BaseResponse<IntegralAnnalEntity>> getDiamondsAnnal(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getDiamondsAnnal(map);
    }
    /**
     * The only call returning GuildDetails, forwarded to UserService like the rest.
     */
    public Observable<BaseResponse<GuildDetails>> getGuildDetails(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getGuildDetails(map);
    }
    /**
     * Declared with a raw BaseResponse, so its data has no generic type and subscribers must cast
     * it. The signature mirrors UserService.getQRCode, so giving it a type parameter means
     * changing both together.
     */
    public Observable<BaseResponse> getQRCode(Map<String, String> map) {
        return mManager.createRetrofitService(UserService.class).getQRCode(map);
    }
}
