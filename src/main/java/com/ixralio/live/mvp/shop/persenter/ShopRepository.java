/*
 * Gives presenters the shop feature's remote calls as RxJava Observables of BaseResponse. Each
 * public method takes a query map, asks the IRepositoryManager given at construction for a
 * Retrofit service of one interface, and returns that interface's matching call with the map
 * passed on unchanged. Most calls go to ShopService; three use CommonService and two use
 * UserService. The class keeps no state besides the manager and subscribes to nothing, so callers
 * choose the threads and own each subscription.
 */
package com.ixralio.live.mvp.shop.persenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.presenter.CommonService;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.shop.entity.BankInfoEntity;
import com.ixralio.live.mvp.shop.entity.CashWithdrawalEntity;
import com.ixralio.live.mvp.shop.entity.ClerkEntity;
import com.ixralio.live.mvp.shop.entity.IntegralShopEntity;
import com.ixralio.live.mvp.shop.entity.IntegralShopInfoEntity;
import com.ixralio.live.mvp.shop.entity.PictureEntity;
import com.ixralio.live.mvp.shop.entity.ShopAryEntity;
import com.ixralio.live.mvp.shop.entity.ShopCostomTypeEntity;
import com.ixralio.live.mvp.shop.entity.ShopDataEntity;
import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;
import com.ixralio.live.mvp.shop.entity.ShopEntity;
import com.ixralio.live.mvp.shop.entity.ShopFilterEntity;
import com.ixralio.live.mvp.shop.entity.ShopInfoEntity;
import com.ixralio.live.mvp.shop.entity.ShopIntegralAnnalEntity;
import com.ixralio.live.mvp.shop.entity.ShopIntegralInfoEntity;
import com.ixralio.live.mvp.shop.entity.ShopIntegralTypeEntity;
import com.ixralio.live.mvp.shop.entity.ShopQrCodeEntity;
import com.ixralio.live.mvp.shop.entity.ShopScrollTitleEntity;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;
import com.ixralio.live.mvp.shop.entity.ShopWithdrawAryEntity;
import com.ixralio.live.mvp.shop.entity.ShopWithdrawInfoEntity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.entity.UserStatusEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * Acts as the framework's IModel but is a thin pass-through, with no caching, retry or response
 * mapping of its own.
 */
public class ShopRepository implements IModel {
    /**
     * 用来管理网络请求层
     */
    private IRepositoryManager mManager;

    /**
     * The manager is required: every method dereferences it, so a null here only fails on the
     * first call, with a NullPointerException.
     */
    public ShopRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }


    /**
     * Left empty because the class owns no subscriptions or resources; disposing the returned
     * Observables is the subscriber's job.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * The service is fetched from the manager on every call rather than held in a field, so reuse
     * of service instances is up to the manager. The options map is handed over as is, with no
     * copy or validation, so null or missing keys reach the service unchanged.
     */
    public Observable<BaseResponse<ShopFilterEntity>> queryShopFilterInfo(Map<String, String> options) {

        return mManager.createRetrofitService(ShopService.class).queryShopFilterInfo(options);
    }


    /**
     * queryShopType and getShopType share a signature and result type but call two separate
     * ShopService methods, so choose by the endpoint needed.
     */
    public Observable<BaseResponse<List<ShopTypeEntity>>> queryShopType(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopType(options);
    }

    public Observable<BaseResponse<List<ShopTypeEntity>>> getShopType(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).getShopType(options);
    }


    /**
     * Returns one ShopAryEntity wrapper, not a List; queryIntegralShopAry and queryShopHomeAry
     * below use the same result type.
     */
    public Observable<BaseResponse<ShopAryEntity>> queryShopAry(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopAry(options);
    }


    /**
     * Yields List<ShopEntity>, the same element type that queryHomeIntegralShopAry returns.
     */
    public Observable<BaseResponse<List<ShopEntity>>> queryShopRecommend(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopRecommend(options);
    }



    /**
     * Banners come back as the common BannerEntity rather than a shop entity type.
     */
    public Observable<BaseResponse<List<BannerEntity>>> queryShopBanner(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopBanner(options);
    }


    /**
     * First of the three calls routed to CommonService instead of ShopService; its map keys follow
     * that interface.
     */
    public Observable<BaseResponse<List<AreaEntity>>> queryAreaAry(Map<String, String> options) {

       return mManager.createRetrofitService(CommonService.class).queryAreaAry(options);
    }


    public Observable<BaseResponse<ShopInfoEntity>> queryShopInfo(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopInfo(options);
    }


    public Observable<BaseResponse<ShopEnteringInfoEntity>> queryShopEnteringInfo(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopEnteringInfo(options);
    }


    /**
     * Calls whose payload the app does not model return BaseResponse<JsonElement>, which leaves
     * the body as a raw Gson tree for the caller to read or ignore; the same holds for every
     * JsonElement method here.
     */
    public Observable<BaseResponse<JsonElement>> addShopInfo(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).addShopInfo(options);
    }


    public Observable<BaseResponse<PictureEntity>> updateImg(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).updateImg(options);
    }


    public Observable<BaseResponse<IntegralShopEntity>> getShopStatus(Map<String, String> options) {

        return mManager.createRetrofitService(ShopService.class).getShopStatus(options);
    }


    public Observable<BaseResponse<JsonElement>> putSaveIntegral(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).putSaveIntegral(options);
    }


    public Observable<BaseResponse<JsonElement>> compileAddShopInfo(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).compileAddShopInfo(options);
    }


    public Observable<BaseResponse<JsonElement>> saveShopPaperwork(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).saveShopPaperwork(options);
    }



    public Observable<BaseResponse<ShopIntegralInfoEntity>> queryShopIntegralInfo(Map<String, String> options) {

       return mManager.createRetrofitService(ShopService.class).queryShopIntegralInfo(options);
    }

    /**
     * createdBank and updateBank return raw JSON only; the typed bank details come from
     * getBankInfo and the list from queryBankAry.
     */
    public Observable<BaseResponse<JsonElement>> createdBank(Map<String, String> options) {
        return mManager.createRetrofitService(ShopService.class).createdBank(options);
    }

    public Observable<BaseResponse<JsonElement>> updateBank(Map<String, String> options) {
        return mManager.createRetrofitService(ShopService.class).updateBank(options);
    }

    public Observable<BaseResponse<BankInfoEntity>> getBankInfo(Map<String, String> options) {
        return mManager.createRetrofitService(ShopService.class).getBankInfo(options);
    }

    public Observable<BaseResponse<ShopQrCodeEntity>> queryShopQrCodeInfo(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopQrCodeInfo(options);
    }



    /**
     * queryCode and judgeCode go to CommonService, so their request keys follow that shared
     * interface rather than ShopService.
     */
    public Observable<BaseResponse<JsonElement>> queryCode(Map<String, String> options) {
       return mManager.createRetrofitService(CommonService.class).queryCode(options);
    }

    public Observable<BaseResponse<JsonElement>> judgeCode(Map<String, String> options) {
       return mManager.createRetrofitService(CommonService.class).judgeCode(options);
    }


    /**
     * Nothing here refreshes queryClerkAry after deleteClerk or bindClerk; a caller that shows the
     * clerk list must request it again.
     */
    public Observable<BaseResponse<JsonElement>> deleteClerk(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).deleteClerk(options);
    }


    public Observable<BaseResponse<JsonElement>> bindClerk(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).bindClerk(options);
    }


    public Observable<BaseResponse<List<ClerkEntity>>> queryClerkAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryClerkAry(options);
    }


    public Observable<BaseResponse<List<BankEntity>>> queryBankAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryBankAry(options);
    }


    public Observable<BaseResponse<ShopDataEntity>> queryShopData(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopData(options);
    }


    /**
     * compileShopData returns raw JSON, not a ShopDataEntity, so showing the stored values
     * afterwards takes another queryShopData call.
     */
    public Observable<BaseResponse<JsonElement>> compileShopData(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).compileShopData(options);
    }

    public Observable<BaseResponse<IntegralShopInfoEntity>> integralQueryShopinfo(Map<String, String> options) {

        return mManager.createRetrofitService(ShopService.class).integralQueryShopinfo(options);
    }


    /**
     * One of the two calls made on UserService rather than ShopService.
     */
    public Observable<BaseResponse<UserMoneyEntity>> queryUserMoney(Map<String, String> options) {
       return mManager.createRetrofitService(UserService.class).queryUserMoney(options);
    }


    public Observable<BaseResponse<UserStatusEntity>> queryUserStatus(Map<String, String> options) {
       return mManager.createRetrofitService(UserService.class).queryUserStatus(options);
    }


    /**
     * Although it has User in its name, this call goes through ShopService, not UserService;
     * moving it to the other interface would mean matching that interface's map keys.
     */
    public Observable<BaseResponse<JsonElement>> compileUserPayPassword(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).compileUserPayPassword(options);
    }

    public Observable<BaseResponse<JsonElement>> compileShopPayPassword(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).compileShopPayPassword(options);
    }


    /**
     * Unlike the other write calls here, this one yields a typed CashWithdrawalEntity instead of
     * raw JSON.
     */
    public Observable<BaseResponse<CashWithdrawalEntity>> saveShopWithdraw(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).saveShopWithdraw(options);
    }


    /**
     * Returns a single info object, while queryShopWithdrawAry below returns a
     * ShopWithdrawAryEntity wrapper rather than a List.
     */
    public Observable<BaseResponse<ShopWithdrawInfoEntity>> queryShopWithdrawInfo(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopWithdrawInfo(options);
    }

    public Observable<BaseResponse<ShopWithdrawAryEntity>> queryShopWithdrawAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopWithdrawAry(options);
    }

    public Observable<BaseResponse<ShopIntegralAnnalEntity>> queryIntegralAnnalAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryIntegralAnnalAry(options);
    }

    /**
     * judgeShopPassword and compileShopPassword are independent calls; this class does not chain
     * them, so any check-then-change order is up to the presenter.
     */
    public Observable<BaseResponse<JsonElement>> judgeShopPassword(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).judgeShopPassword(options);
    }


    public Observable<BaseResponse<JsonElement>> compileShopPassword(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).compileShopPassword(options);
    }


    public Observable<BaseResponse<List<ShopScrollTitleEntity>>> queryScrollTitle(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryScrollTitle(options);
    }


    /**
     * Returns a bare List, while queryIntegralShopAry right after wraps its results in
     * ShopAryEntity.
     */
    public Observable<BaseResponse<List<ShopEntity>>> queryHomeIntegralShopAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryHomeIntegralShopAry(options);
    }

    public Observable<BaseResponse<ShopAryEntity>> queryIntegralShopAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryIntegralShopAry(options);
    }


    /**
     * Returns a List, whereas queryIntegralType below returns a single ShopIntegralTypeEntity.
     */
    public Observable<BaseResponse<List<ShopCostomTypeEntity>>> queryCostomType(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryCostomType(options);
    }


    public Observable<BaseResponse<ShopIntegralTypeEntity>> queryIntegralType(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryIntegralType(options);
    }


    public Observable<BaseResponse<ShopAryEntity>> queryShopHomeAry(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopHomeAry(options);
    }



    /**
     * Shares ShopTypeEntity with queryShopType and getShopType, so parent and child types come
     * back in the same element type.
     */
    public Observable<BaseResponse<List<ShopTypeEntity>>> queryShopChildType(Map<String, String> options) {
       return mManager.createRetrofitService(ShopService.class).queryShopChildType(options);
    }


}
