/*
 * Declares the HTTP endpoints that the shop and merchant screens call through Retrofit. They cover
 * shop types, listings and details, points balances and withdrawals, banners, merchant application
 * drafts, bank cards, clerks and pay passwords. Each method takes a plain string map. GET methods
 * send it as query parameters through @QueryMap, and @FormUrlEncoded POST methods send it as a
 * form body through @FieldMap. Retrofit.create builds the implementation, and a request goes out
 * only when the returned Observable is subscribed or the returned Call is enqueued or executed.
 * Only integralPayment returns a Call; InputPayPasswordDialog uses it with enqueue, and every
 * other method returns an RxJava Observable of BaseResponse.
 */
package com.ixralio.live.mvp.shop.persenter;

import com.google.gson.JsonElement;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.BaseResponse;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShopService {

    /**
     * description：   获取店铺类型
     */
    @GET("Shop/get_shoptype_second_level_list")
    Observable<BaseResponse<List<ShopTypeEntity>>> queryShopChildType(@QueryMap Map<String, String> map);

    /**
     * description：   上传图片
     */
    @FormUrlEncoded
    @POST("Upload/index")
    Observable<BaseResponse<PictureEntity>> updateImg(@FieldMap Map<String, String> map);


    /**
     * description：   获取店铺积分信息
     */
    @FormUrlEncoded
    @POST("Integralshop/get_shop_integral")
    Observable<BaseResponse<ShopIntegralInfoEntity>> queryShopIntegralInfo(@FieldMap Map<String, String> map);

    /**
     * description：   获取现金券提现列表
     */
    @FormUrlEncoded
    @POST("Integralshop/shop_withdrawals_list")
    Observable<BaseResponse<ShopWithdrawAryEntity>> queryShopWithdrawAry(@FieldMap Map<String, String> map);

    /**
     * description：   获取店铺类型
     */
    @GET("Shop/get_shoptypelist1")
    Observable<BaseResponse<List<ShopTypeEntity>>> queryShopType(@QueryMap Map<String, String> map);

    /**
     * description：   获取店铺类型
     */
    @GET("Shop/getShopType")
    Observable<BaseResponse<List<ShopTypeEntity>>> getShopType(@QueryMap Map<String, String> map);

    /**
     * description：   商户积分支付
     */
    @FormUrlEncoded
    @POST("Integraluser/user_payment")
    Call<BaseResponse<JsonElement>> integralPayment(@FieldMap Map<String, String> map);

    /**
     * description：   查询企业信息
     */
    @FormUrlEncoded
    @POST("Integralshop/get_shop_info")
    Observable<BaseResponse<IntegralShopInfoEntity>> integralQueryShopinfo(@FieldMap Map<String, String> map);

    /**
     * description：   查询积分列表
     */
    @GET("Shop/get_shop_integral_list")
    Observable<BaseResponse<ShopAryEntity>> queryIntegralShopAry(@QueryMap Map<String, String> map);


    /**
     * description：   查询筛选地区
     */
    @GET("Shop/get_areatypelist")
    Observable<BaseResponse<ShopFilterEntity>> queryShopFilterInfo(@QueryMap Map<String, String> map);

    /**
     * description：   查询商户列表
     */
    @GET("Shop/get_shoplist1")
    Observable<BaseResponse<ShopAryEntity>> queryShopAry(@QueryMap Map<String, String> map);


    /**
     * description：   查询推荐商户列表
     */
    @GET("Shop/get_remshop1")
    Observable<BaseResponse<List<ShopEntity>>> queryShopRecommend(@QueryMap Map<String, String> map);


    /**
     * description：   查询商户详情
     */
    @FormUrlEncoded
    @POST("Shop/get_shopinfo1")
    Observable<BaseResponse<ShopInfoEntity>> queryShopInfo(@FieldMap Map<String, String> map);


    /**
     * description：   获取商城类型
     */
    @FormUrlEncoded
    @POST("Shop/get_shop_integral_type_list")
    Observable<BaseResponse<ShopIntegralTypeEntity>> queryIntegralType(@FieldMap Map<String, String> map);

    /**
     * Posts the given fields to Shop/get_shop_pay_userlist and emits the server's list of
     * ShopScrollTitleEntity directly, with no wrapper entity.
     */
    @FormUrlEncoded
    @POST("Shop/get_shop_pay_userlist")
    Observable<BaseResponse<List<ShopScrollTitleEntity>>> queryScrollTitle(@FieldMap Map<String, String> map);


    /**
     * description：   获取提现详情
     */
    @FormUrlEncoded
    @POST("Integralshop/shop_withdrawals_info")
    Observable<BaseResponse<ShopWithdrawInfoEntity>> queryShopWithdrawInfo(@FieldMap Map<String, String> map);


    /**
     * description：   获取商城类型
     */
    @FormUrlEncoded
    @POST("Shop/get_shop_custom_type")
    Observable<BaseResponse<List<ShopCostomTypeEntity>>> queryCostomType(@FieldMap Map<String, String> map);

    /**
     * description：   积分兑换列表
     */
    @GET("Shop/get_shoplist_custom_type")
    Observable<BaseResponse<ShopAryEntity>> queryShopHomeAry(@QueryMap Map<String, String> map);

    /**
     * description：   积分兑换首页积分列表
     */
    @FormUrlEncoded
    @POST("Shop/get_shop_integral_first_list")
    Observable<BaseResponse<List<ShopEntity>>> queryHomeIntegralShopAry(@FieldMap Map<String, String> map);

    /**
     * description：   积分兑换积分列表
     */
    @FormUrlEncoded
    @POST("Integralshop/get_shop_integral_list")
    Observable<BaseResponse<ShopIntegralAnnalEntity>> queryIntegralAnnalAry(@FieldMap Map<String, String> map);


    /**
     * description：   获取商城二维码
     */
    @FormUrlEncoded
    @POST("Integralshop/shop_in_qr_code")
    Observable<BaseResponse<ShopQrCodeEntity>> queryShopQrCodeInfo(@FieldMap Map<String, String> map);

    /**
     * description：   获取轮播图
     */
    @FormUrlEncoded
    @POST("Banner/get_bannerlist")
    Observable<BaseResponse<List<BannerEntity>>> queryShopBanner(@FieldMap Map<String, String> map);

    /**
     * description：   添加草稿店铺资料
     */
    @FormUrlEncoded
    @POST("Merchant/add_draft_shop_info")
    Observable<BaseResponse<JsonElement>> addShopInfo(@FieldMap Map<String, String> map);

    /**
     * description：   修改提交店铺资料
     */
    @FormUrlEncoded
    @POST("Merchant/edit_shop_info")
    Observable<BaseResponse<JsonElement>> compileShopData(@FieldMap Map<String, String> map);


    /**
     * description：   查询店铺入驻信息
     */
    @FormUrlEncoded
    @POST("Merchant/get_shop_apply_info")
    Observable<BaseResponse<ShopEnteringInfoEntity>> queryShopEnteringInfo(@FieldMap Map<String, String> map);


    /**
     * description：   修改草稿店铺资料
     */
    @FormUrlEncoded
    @POST("Merchant/edit_draft_shop_info")
    Observable<BaseResponse<JsonElement>> compileAddShopInfo(@FieldMap Map<String, String> map);


    /**
     * description：   保存店铺资质文件
     */
    @FormUrlEncoded
    @POST("Merchant/edit_shop_material_apply")
    Observable<BaseResponse<JsonElement>> saveShopPaperwork(@FieldMap Map<String, String> map);


    /**
     * description：   查询店铺信息
     */
    @FormUrlEncoded
    @POST("Merchant/get_shop_info_end")
    Observable<BaseResponse<ShopDataEntity>> queryShopData(@FieldMap Map<String, String> map);


    /**
     * description：   获取绑定的银行卡列表
     */
    @FormUrlEncoded
    @POST("Merchant/get_shop_bank_list")
    Observable<BaseResponse<List<BankEntity>>> queryBankAry(@FieldMap Map<String, String> map);

    /**
     * description：   获取绑定的店员列表
     */
    @FormUrlEncoded
    @POST("Merchant/clerk_list")
    Observable<BaseResponse<List<ClerkEntity>>> queryClerkAry(@FieldMap Map<String, String> map);


    /**
     * description：   查询银行卡信息信息
     */
    @FormUrlEncoded
    @POST("Merchant/getBankInfo")
    Observable<BaseResponse<BankInfoEntity>> getBankInfo(@FieldMap Map<String, String> map);


    /**
     * description：   添加银行卡
     */
    @FormUrlEncoded
    @POST("Merchant/createdBank")
    Observable<BaseResponse<JsonElement>> createdBank(@FieldMap Map<String, String> map);


    /**
     * description：   修改银行卡
     */
    @FormUrlEncoded
    @POST("Merchant/updateBank")
    Observable<BaseResponse<JsonElement>> updateBank(@FieldMap Map<String, String> map);

    /**
     * description：   绑定店员
     */
    @FormUrlEncoded
    @POST("Merchant/bind_clerk")
    Observable<BaseResponse<JsonElement>> bindClerk(@FieldMap Map<String, String> map);

    /**
     * description：   删除绑定店员
     */
    @FormUrlEncoded
    @POST("Merchant/del_bind_clerk")
    Observable<BaseResponse<JsonElement>> deleteClerk(@FieldMap Map<String, String> map);


    /**
     * description：   店铺提现
     */
    @FormUrlEncoded
    @POST("Integralshop/shop_intergral_withdrawals_apply")
    Observable<BaseResponse<CashWithdrawalEntity>> saveShopWithdraw(@FieldMap Map<String, String> map);

    /**
     * description：   店铺提现
     */
    @FormUrlEncoded
    @POST("Merchant/putSaveIntegral")
    Observable<BaseResponse<JsonElement>> putSaveIntegral(@FieldMap Map<String, String> map);

    /**
     * description：   验证商户支付密码
     */
    @FormUrlEncoded
    @POST("Integralshop/validate_shop_pay_pass_word")
    Observable<BaseResponse<JsonElement>> judgeShopPassword(@FieldMap Map<String, String> map);


    /**
     * description：   编辑商户支付密码
     */
    @FormUrlEncoded
    @POST("Integralshop/edit_shop_pay_pass_word")
    Observable<BaseResponse<JsonElement>> compileShopPassword(@FieldMap Map<String, String> map);

    /**
     * description：   编辑找回商户支付密码
     */
    @FormUrlEncoded
    @POST("Integralshop/edit_back_shop_pay_pass_word")
    Observable<BaseResponse<JsonElement>> compileShopPayPassword(@FieldMap Map<String, String> map);

    /**
     * description：   编辑找回用户支付密码
     */
    @FormUrlEncoded
    @POST("Integraluser/edit_back_user_pay_pass_word")
    Observable<BaseResponse<JsonElement>> compileUserPayPassword(@FieldMap Map<String, String> map);

    /**
     * description：   获取店铺状态
     */
    @FormUrlEncoded
    @POST("Merchant/getShopStatus")
    Observable<BaseResponse<IntegralShopEntity>> getShopStatus(@FieldMap Map<String, String> map);
}
