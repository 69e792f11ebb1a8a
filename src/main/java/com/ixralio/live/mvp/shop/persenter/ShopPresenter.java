/*
 * Sends merchant, points-store shop, clerk, bank card, withdrawal and payment-password requests
 * through ShopRepository, and reports each result back on a framework Message. Each request method
 * packs its arguments into a key/value body with ApiUtils.getBodyMap, subscribes on the io
 * scheduler and delivers on the Android main thread. On success it writes the response, or an
 * echoed argument, into message.obj, sets message.what to one of the int codes declared below, and
 * calls handleMessageToTarget. updateImg is the one exception: its upload result feeds
 * putSaveIntegral, which sends the reply on the same Message. The methods share only mModel,
 * mErrorHandler and the disposables registered through addDispose.
 */
package com.ixralio.live.mvp.shop.persenter;

import anet.channel.util.StringUtils;

import com.google.gson.JsonElement;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商家
 */
public class ShopPresenter extends BasePresenter<ShopRepository> {

    /**
     * Error handler taken from the AppComponent and handed to every ErrorHandleSubscriber built
     * below. It is read only at the moment a subscriber is constructed, and onDestroy sets it to
     * null.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * Builds the presenter from the app's dependency graph. The repository becomes mModel in
     * BasePresenter, and the error handler comes from the same component, so both share its
     * lifetime.
     */
    public ShopPresenter(AppComponent appComponent) {
        // The repository manager creates the ShopRepository instance that BasePresenter stores as
        // mModel. Every request method below calls into that mModel.
        super(appComponent.repositoryManager().createRepository(ShopRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Codes written to message.what so the target's handler can tell which request answered. The
     * values are not in declaration order: QUERY_SHOP_TYPE 10000 is declared after this 10001.
     * Error codes follow no single rule. Some are the negated success code, so
     * QUERY_SHOP_WITHDRAW_ARY 10029 fails as -10029 and SAVE_SHOP_WITHDRAW 10027 fails as -10027.
     * Others are separate positive values, such as QUERY_SHOP_ARY_ERROR 10005,
     * QUERY_INTEGRAL_SHOP_TYPE_ERROR 10046 and the shared SHOP_HOME_ERROR 10039. Changing a value
     * changes what every receiving view matches on.
     */
    public static final int QUERY_SHOP_FILTER          = 10001;
    // 查询商家分类
    public static final int QUERY_SHOP_TYPE            = 10000;
    // 获取商家列表
    public static final int QUERY_SHOP_ARY             = 10002;
    // 查询商家推荐
    public static final int QUERY_SHOP_RECOMMEND       = 10003;
    // 查询轮播图
    public static final int QUERY_SHOP_BANNER          = 10004;
    // 查询商家列表错误
    public static final int QUERY_SHOP_ARY_ERROR       = 10005;
    // 查询商家信息
    public static final int QUERY_SHOP_INFO            = 10006;
    // 查询区域
    public static final int QUERY_AREA                 = 10007;
    // 添加商户 获取资料
    public static final int QUERY_ENTERING_INFO        = 10008;
    // 添加商户 获取资料 入驻
    public static final int ADD_SHOP_INFO              = 10009;
    // 重新编辑添加商家的信息
    public static final int CPMPILE_ADD_SHOP_INFO      = 10010;
    // 重新编辑添加商家的资料
    public static final int SAVE_SHOP_PAPERWORK        = 10011;
    // 根据商家的id获取商户积分
    public static final int QUERY_SHOP_INTEGRAL_INFO   = 10012;
    // 查询商家二维码
    public static final int QUERY_SHOP_QRCODE_INFO     = 10013;
    // 查询验证码
    public static final int QUERY_CODE                 = 10014;
    // 验证验证码是否正整
    public static final int JUDGE_CODE                 = 10015;
    // 绑定店员
    public static final int BIND_CLERK                 = 10016;
    // 删除店员
    public static final int DELETE_CLERK               = 10017;
    // 查询店员的列表
    public static final int QUERY_CLERK_ARY            = 10018;
    // 查询银行列表
    public static final int QUERY_BANK_ARY             = 10019;
    // 查询商家介绍、积分规则、商家推荐
    public static final int QUERY_SHOP_DATA            = 10020;
    // 编辑商家介绍、积分规则、商家推荐
    public static final int COMPILE_SHOP_DATA          = 10021;
    // 积分商城查询店铺信息
    public static final int INTEGRAL_QUERY_SHOP_INFO   = 10022;
    // 积分商城查询用户余额
    public static final int INTEGRAL_QUERY_USER_MONEY  = 10023;
    // 积分商城查找用户支付密码的状态
    public static final int INTEGRAL_QUERY_USER_STATUS = 10024;
    // 积分商城 用户修改资金密码
    public static final int COMPILE_USER_PAY_PASSWORD  = 10025;
    // 积分商户 商家修改支付密码
    public static final int COMPILE_SHOP_PAY_PASSWORD  = 10026;
    // 积分商户 提现
    public static final int SAVE_SHOP_WITHDRAW         = 10027;
    // 积分商城查询商家信息
    public static final int QUERY_SHOP_WITHDRAW_INFO   = 10028;
    // 查询商家提现列表
    public static final int QUERY_SHOP_WITHDRAW_ARY    = 10029;
    // 查询商家提现列表异常
    public static final int QUERY_SHOP_WITHDRAW_ARY_ERROR = -10029;
    // 提现失败
    public static final int SAVE_SHOP_WITHDRAW_ERROR      = -10027;
    // 查询商户积分流水列表
    public static final int QUERY_SHOP_INTEGRAL_ANNAL        = 10030;
    // 查询商户积分流水列表异常
    public static final int QUERY_SHOP_INTEGRAL_ANNAL_ERROR  = -10030;
    // 判断商家的支付密码 动态验证码
    public static final int JUDGE_SHOP_PASSWORD              = 10031;
    // 创建商家支付密码
    public static final int COMPILE_SHOP_PASSWORD            = 10032;
    // 查询kol推广规则
    public static final int QUERY_SCROLL_TITLE               = 10033;
    // 查询门店列表
    public static final int QUERY_INTEGRAL_SHOP              = 10034;
    // 查询自定义类型表的列表
    public static final int QUERY_COSTOM_TYPE                = 10035;
    // 查询商家列表 首页
    public static final int QUERY_SHOP_HOME_ARY              = 10036;
    // 查询商家列表 首页 异常
    public static final int QUERY_SHOP_HOME_ARY_ERROR        = -10036;
    // 总出错
    public static final int SHOP_HOME_ERROR                  = 10039;
    // 积分类型
    public static final int QUERY_INTEGRAL_TYPE              = 10038;
    // 根据 t_id 查询商家的二级类型
    public static final int QUERY_CHILD_TYPE                 = 10038;
    // 获取商家列表
    public static final int QUERY_INTEGRAL_SHOP_ARY          = 10037;
    // 获取商家列表 报错
    public static final int QUERY_INTEGRAL_SHOP_ARY_ERROR    = -10037;
    // 添加银行
    public static final int SHOP_CREATE_BANK                 = 10040;
    // 获取银行信息
    public static final int SHOP_GET_BANK_INFO               = 10041;
    // 校验门店是否能修改
    public static final int SHOP_GET_INTEGRAL_SHOP_INFO     = 10042;
    // 保存门店修改信息
    public static final int SHOP_SAVE_INTEGRAL_SHOP_INFO     = 10044;
    // 获取积分分类列表
    public static final int QUERY_INTEGRAL_SHOP_TYPE         = 10045;
    // 获取积分分类列表 异常
    public static final int QUERY_INTEGRAL_SHOP_TYPE_ERROR   = 10046;

    /**
     *  获取商家筛选列表
     *
     * @param message
     */
    public void queryShopFilterInfo(final Message message) {
        // When no repository is attached, the method returns before building a request, so the
        // target receives no message at all, not even an error code. Only some methods here have
        // this guard.
        if (null == mModel) {
            return;
        }
        // ApiUtils.getBodyMap() with no pairs still yields the request body for a parameterless
        // call. The filter response arrives as a single ShopFilterEntity and goes to the target
        // unchanged.
        mModel.queryShopFilterInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // doOnSubscribe sits above subscribeOn, so in RxJava 2 this callback runs on
                    // the io thread when the subscription is made.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the base presenter, so it is held
                        // alongside every other request this presenter has started.
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopFilterEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopFilterEntity>(mErrorHandler) {
                    // Runs on the main thread because of observeOn above, so the target can touch
                    // views when it handles the message.
                    @Override
                    public void onNext(ShopFilterEntity obj) {
                        // The caller's Message is reused as the reply: obj and what are
                        // overwritten in place before it is dispatched.
                        message.obj = obj;
                        message.what = QUERY_SHOP_FILTER;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  查询商家分类
     *
     * @param message
     */
    public void queryShopType(final Message message) {
        // Loads the merchant category list. Unlike queryShopFilterInfo, a failure here is reported
        // to the target as well as to the shared handler.
        if (null == mModel) {
            return;
        }
        mModel.queryShopType(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopTypeEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopTypeEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_TYPE;
                        message.handleMessageToTarget();
                    }

                    // Failure path: the shared handler sees the error first through super.onError,
                    // then the target is switched to its error view, then it gets SHOP_HOME_ERROR.
                    // obj is not reset, so it still holds whatever the caller or an earlier reply
                    // left in it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.getTarget().showErrorView();
                        // SHOP_HOME_ERROR is also sent by queryShopBanner, queryScrollTitle, the
                        // four-argument queryIntegralShopAry and queryCostomType. what alone does
                        // not tell the target which of these five requests failed.
                        message.what = SHOP_HOME_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *  查询商家分类 积分分类
     *
     * @param message
     */
    public void getShopType(final Message message) {
        // Same flow as queryShopType, with a different repository call and different codes.
        // Success is QUERY_INTEGRAL_SHOP_TYPE and failure is QUERY_INTEGRAL_SHOP_TYPE_ERROR, so
        // this failure can be told apart from the home-screen ones.
        if (null == mModel) {
            return;
        }
        mModel.getShopType(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopTypeEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopTypeEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_INTEGRAL_SHOP_TYPE;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error view is shown before the error code is dispatched, so the
                        // target's handler for QUERY_INTEGRAL_SHOP_TYPE_ERROR runs with that view
                        // already showing.
                        message.getTarget().showErrorView();
                        message.what = QUERY_INTEGRAL_SHOP_TYPE_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     * 获取轮播图
     *
     * @param message
     * @param pCode
     */
    public void queryShopBanner(final Message message, final String pCode) {
        // Fetches banner images for one placement. The caller supplies only a prefix, and the
        // "banner" suffix is appended here.
        if (null == mModel) {
            return;
        }
        // p_code is the prefix joined directly to "banner", with no separator. For example, pCode
        // "shop" is sent as "shopbanner". By Java string concatenation, a null pCode is sent as
        // "nullbanner".
        mModel.queryShopBanner(ApiUtils.getBodyMap("p_code",  pCode+"banner"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<BannerEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<BannerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BannerEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_BANNER;
                        message.handleMessageToTarget();
                    }

                    // This override does not call super.onError, so the failure never goes through
                    // the subscriber's mErrorHandler processing. Only the SHOP_HOME_ERROR code
                    // reaches the target, and obj keeps its previous value.
                    @Override
                    public void onError(Throwable t) {
                        message.what = SHOP_HOME_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  获取商家列表
     *
     * @param message
     */
    public void queryShopAry(final Message message, int mPage, String s_t_id, String t_s_t_id, String area_id, String s_q_id,String sort,String lat,String lng,String type) {
        // Loads one page of the filtered merchant list. All filter values travel as strings, and
        // the page number is the only int converted here.
        if (null == mModel) {
            return;
        }
        // getBodyMap takes alternating key and value arguments, so the order of each pair matters.
        // For example, mPage 3 is sent as "page" with value "3". The filters s_t_id, t_s_t_id,
        // area_id, s_q_id, sort, lat, lng and type are passed through exactly as given.
        mModel.queryShopAry(ApiUtils.getBodyMap("page", String.valueOf(mPage), "s_t_id", s_t_id, "t_s_t_id", t_s_t_id, "area_id",area_id,"s_q_id",s_q_id,"sort",sort,"lat",lat,"lng",lng,"type",type))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopAryEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopAryEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_ARY;
                        message.handleMessageToTarget();
                    }

                   // On failure the shared handler runs first, then the target gets
                   // QUERY_SHOP_ARY_ERROR with obj left unchanged. A paging view can use this code
                   // to stop its loading state.
                   @Override
                    public void onError(Throwable t) {
                       super.onError(t);
                       message.what = QUERY_SHOP_ARY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  查询商家推荐列表
     *
     * @param message
     * @param s_t_id
     */
    public void queryShopRecommend(final Message message,  String s_t_id) {
        // Recommended merchants for one category id. The list arrives as List<ShopEntity>, and
        // failures are handled only by mErrorHandler, because onError is not overridden.
        if (null == mModel) {
            return;
        }
        // s_t_id is the only body parameter. Its value is forwarded exactly as received.
        mModel.queryShopRecommend(ApiUtils.getBodyMap("s_t_id", s_t_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_RECOMMEND;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  查询商家信息
     *
     * @param message
     * @param s_id
     */
    public void queryShopInfo(final Message message, String s_id) {
        // Details of one merchant, keyed by s_id. This method and the ones after it, except
        // queryShopHomeAry, use mModel without a null check.
        mModel.queryShopInfo(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopInfoEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopInfoEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  添加商家 获取资料
     *
     * @param message
     */
    public void queryShopEnteringInfo(final Message message) {
        // Loads the data needed before a new merchant registers. It takes no parameters, and the
        // response is forwarded whole as a ShopEnteringInfoEntity.
        mModel.queryShopEnteringInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopEnteringInfoEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopEnteringInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopEnteringInfoEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_ENTERING_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  查询区域
     *
     * @param message
     * @param isShowAll
     */
    public void queryAreaAry(final Message message, final int isShowAll) {
        // The target is read once, before the request, because applySchedulersWithErrorDispatch
        // takes the view as an argument, unlike the noLoading variant used elsewhere.
        final IView view = message.getTarget();

        // isShowAll is an int flag sent as its decimal text. For example, 1 goes out as "1" and 0
        // as "0".
        mModel.queryAreaAry(ApiUtils.getBodyMap("is_show_all", String.valueOf(isShowAll)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<AreaEntity>> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<List<AreaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AreaEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_AREA;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     *  商家入住
     *
     * @param message
     */
    public void addShopInfo(final Message message, String s_name, String phone_num, String area_id, String s_t_id, String address, String lng, String lat) {
        // Submits a new merchant registration. The view is captured first so the compose step
        // below can be given it.
        final IView view = message.getTarget();

        // Seven fields are sent as key/value pairs: name, phone, area, category, address and
        // coordinates. lng and lat are strings here, not doubles, so they are sent exactly as the
        // caller formatted them.
        mModel.addShopInfo(ApiUtils.getBodyMap("s_name", s_name, "phone_num", phone_num, "area_id",
                area_id, "s_t_id", s_t_id, "address", address, "lng", lng, "lat", lat))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement mJsonElement) {
                        // Only the "id" member of the response is kept. The JsonElement is
                        // serialised back to text and read by JsonUtil, so the target receives a
                        // String id instead of the raw response.
                        String mS_id = JsonUtil.getString(mJsonElement.toString(), "id");
                        message.obj = mS_id;
                        message.what = ADD_SHOP_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *  重新编辑商家信息
     *
     * @param message
     */
    public void compileAddShopInfo(final Message message, String s_name, String phone_num, String area_id, String s_t_id, String address, String lng, String lat,String id) {
        // Edits an existing merchant registration. It has the same fields as addShopInfo plus the
        // record id.
        final IView view = message.getTarget();
        mModel.compileAddShopInfo(ApiUtils.getBodyMap("s_name", s_name, "phone_num", phone_num, "area_id",
                area_id, "s_t_id", s_t_id, "address", address, "lng", lng, "lat", lat,"id",id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement mJsonElement) {
                        // Unlike addShopInfo, the whole JsonElement is passed on, so the target
                        // must pull out any fields it needs itself.
                        message.obj = mJsonElement;
                        message.what = CPMPILE_ADD_SHOP_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *  重新编辑商家的资料
     *
     * @param message
     */
    public void saveShopPaperwork(final Message message, final String type, String corporation_name, String bl_pic_url_data, String id_pic_url_data, String id_pic_url_data1, String id_num, String bank_num, String bank_mobile_num, String bl_num, String bl_name, String bl_type, String bl_expire_time, String id, String bank_name, String bank_address, String p_mobile, String contacts) {
        // Saves merchant paperwork: licence, identity and bank fields along with the record id.
        // The response body is not used.
        final IView view = message.getTarget();
        // Nineteen key/value pairs are sent. Each key is written next to its argument, so renaming
        // a parameter does not change the wire name.
        mModel.saveShopPaperwork(ApiUtils.getBodyMap("type", type, "corporation_name", corporation_name, "bl_pic_url_data",
                bl_pic_url_data, "id_pic_url_data", id_pic_url_data, "id_pic_url_data1", id_pic_url_data1,
                "id_num", id_num, "bank_num", bank_num, "bank_mobile_num", bank_mobile_num, "bl_num", bl_num,
                "bl_name", bl_name, "bl_type", bl_type, "bl_expire_time", bl_expire_time, "id", id,"bank_name",bank_name,"bank_address",bank_address,"p_mobile",p_mobile,"contacts",contacts))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement mJsonElement) {
                        // The request's own type argument is echoed in obj, not the server
                        // response. This lets the target tell which paperwork section was saved.
                        // type is final so the inner subscriber can read it.
                        message.obj = type;
                        message.what = SAVE_SHOP_PAPERWORK;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *  上传图片
     *
     * @param message
     */
    public void updateImg(final Message message, String files, final String shopId, final String type,
                               final String id_pic_url, final String id_pic_url1, final String peopleNumber,
                               final String corporation_name, final String bankName, final String bankNumber,
                               final String bankAddress, final String phoneNumber, final String p_mobile) {
        // First step of a two-step save: the upload runs here, and its picture URLs are passed
        // into putSaveIntegral, which makes the second request and sends the only reply message.
        final IView view = message.getTarget();

        // The whole upload payload goes out under the single key "files". Every other argument is
        // held in final locals for the follow-up request.
        mModel.updateImg(ApiUtils.getBodyMap("files", files))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<PictureEntity> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<PictureEntity>(mErrorHandler) {
                    // If the upload fails, no message is sent, because only mErrorHandler handles
                    // this subscriber's errors. In that case putSaveIntegral is never called.
                    @Override
                    public void onNext(PictureEntity mPictureEntity) {
                        // The caller's existing URLs are the starting values. An uploaded picture
                        // replaces them only when the server returned one for that slot.
                        String id_pic_url_data = id_pic_url;
                        String id_pic_url_data1 = id_pic_url1;
                        mPictureEntity.url.get(1);
                        // 上传成功的图片替换原有地址，空的保留原值
                        if (!StringUtils.isBlank(mPictureEntity.url.get(0))) {
                            id_pic_url_data = mPictureEntity.url.get(0);
                        }
                        // The response list must hold at least two entries: index 0 belongs to the
                        // first identity picture and index 1 to the second. For example, if index
                        // 0 holds a new URL and index 1 is blank, only id_pic_url is replaced and
                        // id_pic_url1 is sent unchanged.
                        if (!StringUtils.isBlank(mPictureEntity.url.get(1))) {
                            id_pic_url_data1 = mPictureEntity.url.get(1);
                        }
                        // The same Message moves on to the second request, so the target is told
                        // once, with SHOP_SAVE_INTEGRAL_SHOP_INFO, after both steps succeed.
                        putSaveIntegral(message,shopId,type, id_pic_url_data, id_pic_url_data1, peopleNumber,
                                corporation_name, bankName, bankNumber, bankAddress, phoneNumber, p_mobile);
                    }

                });
    }

    /**
     * Checks a points-store shop by s_id and delivers the result as an IntegralShopEntity with
     * code SHOP_GET_INTEGRAL_SHOP_INFO. Failures are handled only by mErrorHandler.
     */
    public void getShopStatus(final Message message,final String s_id){
        final IView view = message.getTarget();
        mModel.getShopStatus(ApiUtils.getBodyMap("s_id",s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<IntegralShopEntity> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<IntegralShopEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IntegralShopEntity obj) {
                        message.obj = obj;
                        message.what = SHOP_GET_INTEGRAL_SHOP_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * Saves the points-store shop's identity and bank details. It is called directly or after
     * updateImg has resolved the picture URLs.
     */
    public void putSaveIntegral(final Message message, final String shopId, final String type,
                                String id_pic_url_data, String id_pic_url_data1, String peopleNumber,
                                String corporation_name, String bankName, String bankNumber,
                                String bankAddress, String phoneNumber, String p_mobile){
        final IView view = message.getTarget();
        // Parameter names differ from the wire keys. peopleNumber is sent as id_num, phoneNumber
        // as bank_mobile_num, bankName and bankNumber as bank_name and bank_num, and the picture
        // arguments as id_pic_url and id_pic_url1.
        mModel.putSaveIntegral(ApiUtils.getBodyMap("s_id", shopId, "type", type,"id_pic_url", id_pic_url_data, "id_pic_url1", id_pic_url_data1,
                "id_num",  peopleNumber,"corporation_name", corporation_name, "bank_name", bankName, "bank_num", bankNumber, "bank_address",
                bankAddress, "bank_mobile_num", phoneNumber,"p_mobile", p_mobile))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement mJsonElement) {
                        // As in saveShopPaperwork, type is echoed instead of the response, so the
                        // target knows which edit was saved.
                        message.obj = type;
                        message.what = SHOP_SAVE_INTEGRAL_SHOP_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  根据商家的id获取商户积分
     *
     * @param message
     * @param s_id
     */
    public void queryShopIntegralInfo(final Message message, final String s_id) {
        // Fetches one merchant's points balance data by s_id, with no custom error handling.
        mModel.queryShopIntegralInfo(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopIntegralInfoEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopIntegralInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopIntegralInfoEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_INTEGRAL_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *创建银行信息
     *
     * @param message
     */

    public void createdBank(final Message message, String bank_name, String bank_num, String mobile_num, String bank_address){
        // Adds a bank card from name, number, reserved mobile and branch address. The response
        // body is ignored.
        mModel.createdBank(ApiUtils.getBodyMap("bank_name", bank_name,"bank_num", bank_num,"mobile_num", mobile_num, "bank_address",bank_address))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // Only what is set, so obj still carries whatever the caller or an earlier
                        // reply left in it. updateBank sends the same SHOP_CREATE_BANK code.
                        message.what = SHOP_CREATE_BANK;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *修改银行信息
     *
     * @param message
     */
    public void updateBank(final Message message, String id, String bank_name, String bank_num,String mobile_num, String bank_address){
        // Updates the bank card identified by id. The fields match createdBank except for the id.
        mModel.updateBank(ApiUtils.getBodyMap("id", id, "bank_name", bank_name, "bank_num", bank_num, "mobile_num",mobile_num,"bank_address", bank_address))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // Reuses SHOP_CREATE_BANK, so the target handles create and update replies
                        // in the same branch and cannot tell them apart by what.
                        message.what = SHOP_CREATE_BANK;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *获取银行信息
     *
     * @param message
     */
    public void getBankInfo(final Message message, final String id){
        // Loads one bank card by id. The result is a BankInfoEntity, sent with SHOP_GET_BANK_INFO.
        mModel.getBankInfo(ApiUtils.getBodyMap("id", id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BankInfoEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<BankInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankInfoEntity obj) {
                        message.obj = obj;
                        message.what = SHOP_GET_BANK_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     * 根据商家的id查询商家的二维码信息
     *
     * @param message
     * @param s_id
     */
    public void queryShopQrCodeInfo(final Message message, final String s_id) {
        // Fetches the merchant's QR code data by s_id. The entity is forwarded unchanged.
        mModel.queryShopQrCodeInfo(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopQrCodeEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopQrCodeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopQrCodeEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_QRCODE_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     * 查询验证码
     *
     * @param message
     */
    public void queryCode(final Message message, final String mobile_num, final String type) {
        // Requests a verification code for mobile_num. type is forwarded exactly as given, and the
        // raw JsonElement is returned.
        mModel.queryCode(ApiUtils.getBodyMap("mobile_num", mobile_num,"type",type))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = QUERY_CODE;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     *  验证验证码是否正整
     *
     * @param mobile_num
     * @param code
     */
    public void judgeCode(final Message message, String mobile_num, String code) {
        // Checks a code against a mobile number. The target reads the outcome from the raw
        // JsonElement in obj.
        mModel.judgeCode(ApiUtils.getBodyMap("mobile_num", mobile_num, "code", code))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = JUDGE_CODE;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     * 绑定店员
     *
     * @param message
     */
    public void bindClerk(final Message message, String mobile_num, String code, String clerk_name, String s_id) {
        // Binds a clerk to shop s_id using the clerk's phone, verification code and name. This
        // call uses the view-aware compose variant via message.getTarget().
        mModel.bindClerk(ApiUtils.getBodyMap("mobile_num", mobile_num, "code", code,
                "clerk_name", clerk_name, "s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // The raw response goes to the target with BIND_CLERK. It is the target
                        // that refreshes any clerk list.
                        message.obj = obj;
                        message.what = BIND_CLERK;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  删除店员
     *
     * @param message
     * @param s_id
     */
    public void deleteClerk(final Message message, final String u_u_id, String s_id,final int postion) {
        // Removes clerk u_u_id from shop s_id. postion is not sent to the server; it is kept only
        // for the reply.
        mModel.deleteClerk(ApiUtils.getBodyMap("u_u_id", u_u_id,  "s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // obj is the list position the caller passed, autoboxed to Integer, not
                        // server data. For example, deleting the third row sends obj 2 if the
                        // caller counts from zero, so the target can drop that row without
                        // reloading.
                        message.obj = postion;
                        message.what = DELETE_CLERK;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  查询店员的列表
     *
     * @param message
     * @param s_id
     */
    public void queryClerkAry(final Message message, String s_id){
        // Loads the clerks of shop s_id as a List<ClerkEntity>.
        mModel.queryClerkAry(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ClerkEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ClerkEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ClerkEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_CLERK_ARY;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     *  查询银行列表
     *
     * @param message
     * @param s_id
     */
    public void queryBankAry(final Message message, String s_id){
        // Loads the bank cards of shop s_id as a List<BankEntity>.
        mModel.queryBankAry(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<BankEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<BankEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BankEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_BANK_ARY;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     *查询商家介绍、积分规则、商家推荐
     *
     * @param message
     */
    public void queryShopData(final Message message, String s_id){
        // Loads the shop's introduction, points rules and recommendation text together in one
        // ShopDataEntity.
        mModel.queryShopData(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopDataEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopDataEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopDataEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_DATA;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *编辑商家介绍、积分规则、商家推荐
     *
     * @param message
     */
    public void compileShopData(final Message message,String s_id,final String type,String content, String lat,String lng){
        // Saves one of those texts. type selects which one, content holds the text, and lat and
        // lng are sent with it as strings.
        mModel.compileShopData(ApiUtils.getBodyMap("s_id", s_id,"type",type,"content",content, "lat",lat,"lng",lng))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // The type argument is echoed, so the target knows which text was saved
                        // without parsing the response.
                        message.obj = type;
                        message.what = COMPILE_SHOP_DATA;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  积分商城查询店铺信息
     *
     * @param message
     * @param s_id
     */
    public void integralQueryShopinfo(final Message message, String s_id){
        // Points-store shop details by s_id, delivered with INTEGRAL_QUERY_SHOP_INFO.
        mModel.integralQueryShopinfo(ApiUtils.getBodyMap("s_id", s_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<IntegralShopInfoEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<IntegralShopInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IntegralShopInfoEntity obj) {
                        message.obj = obj;
                        message.what = INTEGRAL_QUERY_SHOP_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *积分商城查询用户余额
     *
     * @param message
     */
    public void queryUserMoney(final Message message){
        // Current user balance for the points store. The body carries no parameters.
        mModel.queryUserMoney(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<UserMoneyEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserMoneyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserMoneyEntity obj) {
                        message.obj = obj;
                        message.what = INTEGRAL_QUERY_USER_MONEY;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *积分商城查找用户支付密码的状态
     *
     * @param message
     */
    public void queryUserStatus(final Message message){
        // Whether the current user has set a payment password. It returns a UserStatusEntity, and
        // the body carries no parameters.
        mModel.queryUserStatus(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<UserStatusEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserStatusEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserStatusEntity obj) {
                        message.obj = obj;
                        message.what = INTEGRAL_QUERY_USER_STATUS;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  积分商城用户修改资金密码
     *
     * @param message
     * @param code
     */
    public void compileUserPayPassword(final Message message,String pass_word,String code){
        // Sets the user's payment password, verified by an SMS code. The raw response is passed on
        // under COMPILE_USER_PAY_PASSWORD.
        mModel.compileUserPayPassword(ApiUtils.getBodyMap("pass_word", pass_word,"code", code))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = COMPILE_USER_PAY_PASSWORD;
                        message.handleMessageToTarget();
                    }

                });
    }
    /**
     *  积分商户 修改支付密码
     *
     * @param message
     * @param code
     */
    public void compileShopPayPassword(final Message message,final String pass_word,String code){
        // Same request shape as compileUserPayPassword, but it goes to the merchant-side
        // repository call and replies with COMPILE_SHOP_PAY_PASSWORD.
        mModel.compileShopPayPassword(ApiUtils.getBodyMap("pass_word", pass_word,"code", code))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = COMPILE_SHOP_PAY_PASSWORD;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *  积分商户 提现
     *
     * @param message
     * @param pass_word
     */
    public void saveShopWithdraw(final Message message,final String pass_word,String s_id,String intergral_amount,String rate){
        // Requests a points withdrawal for shop s_id. The password, amount and rate are sent as
        // given. Note the wire key spelling intergral_amount.
        mModel.saveShopWithdraw(ApiUtils.getBodyMap("pass_word", pass_word,"s_id", s_id,
                "intergral_amount", intergral_amount,"rate",rate))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<CashWithdrawalEntity> applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<CashWithdrawalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashWithdrawalEntity obj) {
                        message.obj = obj;
                        message.what = SAVE_SHOP_WITHDRAW;
                        message.handleMessageToTarget();
                    }

                   // The shared handler runs first, then the target gets SAVE_SHOP_WITHDRAW_ERROR
                   // (-10027) with obj unchanged, so it can leave any waiting state after a failed
                   // withdrawal.
                   @Override
                  public void onError(Throwable t) {
                       super.onError(t);
                       message.what = SAVE_SHOP_WITHDRAW_ERROR;
                      message.handleMessageToTarget();
                   }
                });
    }

    /**
     *  积分商城查询商家信息
     *
     * @param message
     * @param id
     */
     public void queryShopWithdrawInfo(final Message message,final String shop_id,final String id){
         // Withdrawal details for record id in shop shop_id. shop_id is sent under the key s_id.
         mModel.queryShopWithdrawInfo(ApiUtils.getBodyMap("s_id", shop_id,"id", id))
                 .doOnSubscribe(new Consumer<Disposable>() {
                     @Override
                     public void accept(Disposable disposable) throws Exception {
                         addDispose(disposable);
                     }
                 })
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .compose(RxUtils.<ShopWithdrawInfoEntity> noLoadingAnimationWithErrorDispatch())
                 .subscribe(new ErrorHandleSubscriber<ShopWithdrawInfoEntity>(mErrorHandler) {
                     @Override
                     public void onNext(ShopWithdrawInfoEntity obj) {
                         message.obj = obj;
                         message.what = QUERY_SHOP_WITHDRAW_INFO;
                         message.handleMessageToTarget();
                     }
                 });
     }

    /**
     *  查询商家提现列表
     * @param message
     */
    public void queryShopWithdrawAry(final Message message,final String shop_id,final int page){
        // One page of the shop's withdrawal history. For example, page 1 is sent as "1".
        mModel.queryShopWithdrawAry(ApiUtils.getBodyMap("s_id", shop_id, "page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopWithdrawAryEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopWithdrawAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopWithdrawAryEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_WITHDRAW_ARY;
                        message.handleMessageToTarget();
                    }

                   // super.onError is not called here, so mErrorHandler does not see this failure.
                   // The target gets only -10029, with obj unchanged.
                   @Override
                   public void onError(Throwable t) {
                       message.what = QUERY_SHOP_WITHDRAW_ARY_ERROR;
                       message.handleMessageToTarget();
                   }
                });
    }
    /**
     *  查询商户流水列表
     *
     * @param message
     * @param s_id
     */
    public void queryIntegralAnnalAry(final Message message,final String s_id,final int page,String type) {
        // One page of the shop's points ledger, filtered by type. The page number becomes its
        // decimal text.
        mModel.queryIntegralAnnalAry(ApiUtils.getBodyMap("s_id", s_id, "page",String.valueOf(page),"type",type))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopIntegralAnnalEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopIntegralAnnalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopIntegralAnnalEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_INTEGRAL_ANNAL;
                        message.handleMessageToTarget();
                    }

                   // As with the withdrawal list, only the code -10030 reaches the target, and the
                   // shared handler is skipped.
                   @Override
                    public void onError(Throwable t) {
                       message.what = QUERY_SHOP_INTEGRAL_ANNAL_ERROR;
                       message.handleMessageToTarget();
                   }
                });
    }

    /**
     *   判断商家的支付密码 动态验证码
     *
     * @param message
     * @param old_pass_word
     */
    public void judgeShopPassword(final Message message, final String old_pass_word){
        // Checks the merchant's current payment password before a change. The view-aware compose
        // variant is used, and the response goes to the target as JUDGE_SHOP_PASSWORD.
        mModel.judgeShopPassword(ApiUtils.getBodyMap("old_pass_word", old_pass_word))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = JUDGE_SHOP_PASSWORD;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     *   商家创建支付密码
     *
     * @param message
     * @param old_pass_word
     */
    public void compileShopPassword(final Message message, final String old_pass_word, final String pass_word){
        // Sets a new merchant payment password. The old password is sent alongside it for
        // verification.
        mModel.compileShopPassword(ApiUtils.getBodyMap("old_pass_word", old_pass_word, "pass_word", pass_word))
               .doOnSubscribe(new Consumer<Disposable>() {
                   @Override
                 public void accept(Disposable disposable) throws Exception {
                         addDispose(disposable);
                     }
                 })
                .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(RxUtils.<JsonElement> applySchedulersWithErrorDispatch(message.getTarget()))
               .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                   @Override
                    public void onNext(JsonElement mJsonElement) {
                             // Only what is set. The response body is dropped and obj is left
                             // unchanged.
                             message.what = COMPILE_SHOP_PASSWORD;
                        message.handleMessageToTarget();
                   }
              });
        }
    /**
     *   查询kol推广规则
     *
     * @param message
     */
    public void queryScrollTitle(final Message message) {
        // KOL promotion rules shown as scrolling titles. A failure is reported as the shared
        // SHOP_HOME_ERROR.
        mModel.queryScrollTitle(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopScrollTitleEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopScrollTitleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopScrollTitleEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_SCROLL_TITLE;
                        message.handleMessageToTarget();
                    }

                  // super.onError is skipped, so this failure bypasses mErrorHandler and reaches
                  // the target only as SHOP_HOME_ERROR.
                  @Override
                   public void onError(Throwable t) {
                        message.what = SHOP_HOME_ERROR;
                       message.handleMessageToTarget();
                    }
                });
    }
    /**
     *   查询商家列表 首页 积分商城
     *
     * @param message
     */
    public void queryIntegralShopAry(final Message message,  final double lat,  final double lng,  final String area_name) {
        // This four-argument overload feeds the points-store home list through
        // queryHomeIntegralShopAry. Its parameter types differ from the six-argument overload
        // below, so Java picks between them at compile time. lat and lng become strings with
        // String.valueOf. For example, 31.5 becomes "31.5", but values under 0.001 in magnitude
        // are printed in exponent form, such as "1.0E-4".
        mModel.queryHomeIntegralShopAry(ApiUtils.getBodyMap("lat", String.valueOf(lat), "lng", String.valueOf(lng),"area_name",area_name))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopEntity> obj) {
                        message.obj = obj;
                        message.what = QUERY_INTEGRAL_SHOP;
                        message.handleMessageToTarget();
                    }

                  // Failure sends SHOP_HOME_ERROR without super.onError, the same as the other
                  // home-screen loaders.
                  @Override
                  public void onError(Throwable t) {
                        message.what = SHOP_HOME_ERROR;
                      message.handleMessageToTarget();
                  }
                });
    }
    /**
     *   查询自定义类表类型列表
     *
     * @param message
     */
    public void queryCostomType(final Message message) {
        // Loads the list of custom type entries. A failure joins the shared SHOP_HOME_ERROR path.
        mModel.queryCostomType(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopCostomTypeEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopCostomTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopCostomTypeEntity> obj) {
                        message.obj = obj;
                        message.what =QUERY_COSTOM_TYPE;
                        message.handleMessageToTarget();
                    }

                  // As in queryScrollTitle, the error does not go through mErrorHandler; only the
                  // code is dispatched.
                  @Override
                  public void onError(Throwable t) {
                        message.what = SHOP_HOME_ERROR;
                      message.handleMessageToTarget();
                  }
                });
    }
    /**
     *   查询积分分类 积分商城
     *
     * @param message
     */
    public void queryIntegralType(final Message message) {
        // Points category data for the points store, as a single ShopIntegralTypeEntity. Failures
        // reach only mErrorHandler.
        mModel.queryIntegralType(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopIntegralTypeEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopIntegralTypeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopIntegralTypeEntity obj) {
                        message.obj = obj;
                        // QUERY_INTEGRAL_TYPE carries the ShopIntegralTypeEntity built from this
                        // response.
                        message.what =QUERY_INTEGRAL_TYPE;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *   根据 t_id（上级类型id） 查询商家二级类型列表
     *
     * @param message
     * @param t_id
     */
    public void queryShopChildType(final Message message,final String t_id) {
        // Child categories under parent t_id, returned as a List<ShopTypeEntity>, the same element
        // type as the top-level queryShopType.
        mModel.queryShopChildType(ApiUtils.getBodyMap("t_id", t_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<List<ShopTypeEntity>> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<ShopTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ShopTypeEntity> obj) {
                        message.obj = obj;
                        // QUERY_CHILD_TYPE carries the child list for the parent t_id that was
                        // requested.
                        message.what =QUERY_CHILD_TYPE;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  首页查询
     * @param message
     * @param page
     */
    public void queryShopHomeAry(final Message message, String t_id, final int page, final String area_id, final double lat, final double lng) {
        // The home-screen list guards against a missing repository like the first few methods.
        // With no mModel the target gets no reply.
        if (null == mModel) {
            return;
        }
        // lat and lng are doubles turned into text here. For example, lng 121.47 goes out as
        // "121.47". page becomes its decimal text.
        mModel.queryShopHomeAry(ApiUtils.getBodyMap("t_id", t_id, "page", String.valueOf(page), "area_id", area_id,
                "lat", String.valueOf(lat), "lng", String.valueOf(lng)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopAryEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopAryEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_HOME_ARY;
                        message.handleMessageToTarget();
                    }

                    // The failure goes straight to the target as QUERY_SHOP_HOME_ARY_ERROR
                    // (-10036), without super.onError. obj is unchanged.
                    @Override
                    public void onError(Throwable t) {
                        message.what = QUERY_SHOP_HOME_ARY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }
    /**
     *  积分商家查询
     * @param message
     * @param page
     */
    public void queryIntegralShopAry(final Message message, final String t_id, final int page,  final double lat,  final double lng, final String area_id) {
        // This six-argument overload calls the repository's queryIntegralShopAry. The t_id
        // parameter is sent under the key s_t_id, not t_id.
        mModel.queryIntegralShopAry(ApiUtils.getBodyMap("s_t_id", t_id, "page", String.valueOf(page),
                "lat",String.valueOf(lat),
                "lng",String.valueOf(lng),
                "area_id",area_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ShopAryEntity> noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopAryEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_INTEGRAL_SHOP_ARY;
                        message.handleMessageToTarget();
                    }

                    // Paging failure is reported as QUERY_INTEGRAL_SHOP_ARY_ERROR (-10037), and
                    // the shared handler is skipped.
                    @Override
                    public void onError(Throwable t) {
                        message.what = QUERY_INTEGRAL_SHOP_ARY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the handler reference is cleared.
        super.onDestroy();
        // Subscribers built before this point were given the handler in their constructors. Only a
        // request started after destroy would read the now-null field.
        this.mErrorHandler = null;
    }

}
