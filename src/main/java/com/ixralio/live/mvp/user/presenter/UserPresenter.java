/*
 * Turns user, wallet, membership and alliance requests from a view into server calls on the
 * UserRepository model, and reports each outcome back through the caller's Message. A request
 * method builds a form map with ApiUtils.getBodyMap, or takes one from the caller. It hands the
 * subscription to addDispose, runs the call on the io scheduler, observes on the Android main
 * thread, applies an RxUtils transformer and subscribes with an ErrorHandleSubscriber bound to the
 * shared RxErrorHandler. On success the entity goes into message.obj, a code declared below goes
 * into message.what, and handleMessageToTarget delivers it. onDestroy clears the handler, so
 * requests belong between construction and destroy.
 */
package com.ixralio.live.mvp.user.presenter;

import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.tencent.TIMFriendResult;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.app.pay.PayInfoEntity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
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
 * ================================================
 * 描述: 个人
 * ================================================
 */

public class UserPresenter extends BasePresenter<UserRepository> {
    /**
     * Result codes written into message.what; the code is what marks which request a delivered
     * message answers, so each value must stay unique. Most success codes are followed by their
     * failure code at the next value, for example QUERY_FANS_FOLOOW 10002 and
     * QUERY_FANS_FOLOOW_ERROR 10003. The user-info failure code is the odd one: it is the negative
     * of its success code, -10000. Several methods share one code, such as the three
     * recommend-list calls that all report EARN_INTEGRAL_INFO_MY, so replies from those methods
     * look alike to the view.
     */
    public static final int QUERY_USERINFO_ERROR = -10000;
    public static final int QUERY_USERINFO = 10000;
    public static final int QUERY_CERTIFICATION_STUTAS = 10001;
    public static final int QUERY_FANS_FOLOOW = 10002;
    public static final int QUERY_FANS_FOLOOW_ERROR = 10003;
    public static final int COMPILE_FOLLOW = 10004; //关注，取消
    public static final int QUERY_RECHARGE = 10005; //充值方式
    public static final int QUERY_WX_PAY = 10006; //微信支付
    public static final int QUERY_ALI_PAY = 10007; //阿里支付
    public static final int QUERY_HOME_PAGE = 10008; //个人主页元素
    public static final int QUERY_REPORT = 10009; //举报类型
    public static final int QUERY_MONEY = 10010; //自己的金额
    public static final int QUERY_AREA = 10011; //区域
    public static final int COMPILE_INFO = 10012; //编辑信息
    public static final int QUERY_BLACK = 10013; //黑名单
    public static final int REMOVE_BLACK = 10014; //移除黑名单
    public static final int QUERY_BLACK_ERROR = 10015; //黑名单失败
    public static final int QUERT_RECHARGE_ANNAL = 10016; //充值记录
    public static final int QUERT_RECHARGE_ANNAL_ERROR = 10017; //充值记录
    public static final int QUERT_EXCHANGE_ANNAL = 10018; //兑换钻石记录
    public static final int QUERT_EXCHANGE_ANNAL_ERROR = 10019; //兑换钻石记录错误
    public static final int QUERY_WITHDRAW_INFO = 10020; //提现类型
    public static final int BIND_BANK = 10021; //绑定银行卡
    public static final int WITHDRAW = 10022; //提现
    public static final int QUERT_WITHDRAW_ANNAL = 10023; //提现记录
    public static final int QUERT_WITHDRAW_ANNAL_ERROR = 10024; //提现记录错误信息
    public static final int QUERY_RECOMMEND_ANCHOR = 10025; //推荐主播
    public static final int QUERT_UNION_ANNAL = 10026; //工会收益记录
    public static final int QUERT_UNION_ANNAL_ERROR = 10027; //工会收益记录错误
    public static final int QUERY_USER_TYPE = 10028;  //主播/普通会员
    public static final int QUERT_INTEGRAL_ANNAL = 10029; //积分记录
    public static final int QUERT_INTEGRAL_ANNAL_ERROR = 10030; //积分记录错误
    public static final int QUERT_CASH_RECORD = 10031; //现金流水
    public static final int QUERT_CASH_RECORD_ERROR = 10032; //现金流水错误
    public static final int QUERT_CASH_RECORD_INFO = 10033; //现金流水详情
    public static final int EARN_INTEGRAL_INFO = 10034; //赚积分
    public static final int EARN_INTEGRAL_INFO_ERROR = 10035; //赚积分错误
    public static final int EARN_INTEGRAL_INFO_MY = 10036; //赚积分--我的推荐
    public static final int EARN_INTEGRAL_INFO_MY_ERROR = 10037; //赚积分--我的推荐错误
    public static final int EARN_INTEGRAL_INFO_RECOMMEND = 10038; //赚积分--推荐收益
    public static final int EARN_INTEGRAL_INFO_RECOMMEND_ERROR = 10039; //赚积分--推荐收益错误
    public static final int QUERY_HOST_MONEY = 10040; //主播系统收益
    public static final int QUERY_VIP_MEMBER_HOME = 10041; //会员中心首页
    public static final int QUERY_VIP_MEMBER_BANK_LIST = 10042; //会员中心银行卡列表
    public static final int QUERY_VIP_MEMBER_BANK_ADD = 10043; //会员中心添加银行卡
    public static final int QUERY_VIP_MEMBER_INTEGRAL_RECORD = 10044; //会员中心积分记录
    public static final int QUERY_VIP_MEMBER_INTEGRAL_RECORD_ERROR = 10045; //会员中心积分记录错误
    public static final int QUERY_VIP_MEMBER_BANK_INFO = 10046; //会员中心银行卡信息
    public static final int QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL = 10047; //会员中心提现申请
    public static final int QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_ERROR = 10048; //会员中心提现申请错误
    public static final int QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_INFO = 10049; //会员中心提现申请详情
    public static final int SET_VIP_MEMBER_TRANSFER = 10050; //会员中心转钻
    public static final int GETT_VIP_MEMBER_TRANSFER_LIST = 10051; //会员中心转钻记录
    public static final int GETT_VIP_MEMBER_TRANSFER_LIST_ERROR = 10052; //会员中心转钻记录错误
    public static final int GET_MEDALS_HONOR = 10053; //会员炭榜
    public static final int GET_MEDALS_HONOR_GIFT_LIST = 10054; //会员炭榜领取记录
    public static final int GET_MEDALS_HONOR_GIFT_LIST_ERROR = 10055; //会员炭榜领取记录错误
    public static final int GET_RECEIVE_GOODS_ADDRESS_LIST = 10056; //我的收货地址
    public static final int GET_RECEIVE_GOODS_ADDRESS_LIST_ERROR = 10057; //我的收货地址错误
    public static final int ADD_RECEIVE_GOODS_ADDRESS = 10058; //添加收货地址
    public static final int ADD_RECEIVE_GOODS_ADDRESS_ERROR = 10059; //收获地址错误
    public static final int QUERY_AREA_ALL = 10060; //区域
    public static final int QUERY_HONOR_GIFT_INFO = 10061; //会员炭榜领取奖励
    public static final int SET_HONOR_GIFT_RECEIVE = 10062; //会员炭榜领取奖励
    public static final int QUERY_RECHARGE_MEDAL = 10063; //获取支付炭榜记录
    public static final int QUERY_GIFT_PACKAGE_INFO = 10064 ; //礼包
    public static final int BUY_GIFT_PACKAGE = 10065; //购买大礼包
    public static final int QUERY_MY_MEMBER_GIFT_PACKAGE = 10066; //我的礼包记录
    public static final int TRANS_TO_OTHER = 10067; //转赠给他人
    public static final int SIGN_IN=10068;//签到
    public static final int DIAMONDS_ANNAL=10069;//取钻石列表
    public static final int DIAMONDS_ANNAL_ERROR=10070;//取钻石列表 请求错误
    public static final int SHARE_RECOMMENDED_QR_CODE=10071;//分享推荐二维码
    public static final int ALLIANCE_TRANSFER_TO_OTHER = 10072; //盟转钻
    public static final int GUILD_DETAILS=10073;//公会详情
    public static final int INTEGRAL_TO_MEMBER=10074;//积分同步会员可提现金额
    /**
     * Shared RxJava error handler taken from the AppComponent. It is passed into every
     * ErrorHandleSubscriber built below and set to null in onDestroy, after which any new
     * subscriber would be given null.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * Asks the component's repository manager for the UserRepository and hands it to
     * BasePresenter, which exposes it as mModel to every request method. The error handler comes
     * from the same component, so both share the app-wide setup.
     */
    public UserPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(UserRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Loads the current user's profile. The body always carries u_id and room_id as the fixed text
     * "0", whatever the message holds. A failure is reported twice: to the shared handler through
     * super.onError and to the view as QUERY_USERINFO_ERROR.
     */
    public void queryUserInfo(Message message) {
        // Operator order matters here and in every method below. subscribeOn puts the network call
        // on the io scheduler, and observeOn brings onNext and onError back to the Android main
        // thread, so the Message is filled and delivered on that thread. The transformer receives
        // the view taken from the message.
        mModel.queryUserInfo(ApiUtils.getBodyMap(
                "u_id", "0",
                "room_id", "0"
        ))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoEntity entity) {
                        // The decoded entity travels to the view in obj; the view has to cast it
                        // back to UserInfoEntity when it sees QUERY_USERINFO.
                        message.obj = entity;
                        message.what = QUERY_USERINFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the shared RxErrorHandler processes the throwable
                        // before the view is told. message.obj is not reset on this path, so it
                        // still holds whatever the caller put there.
                        super.onError(t);
                        message.what = QUERY_USERINFO_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * Checks certification status with a map the caller built, sent unchanged. Only success is
     * delivered, because there is no onError override: a failure goes to ErrorHandleSubscriber's
     * default handling and the view receives no message. The transformer used here is the variant
     * that takes no view.
     */
    public void queryCertificationStatus(Message message, Map<String, String> map) {
        mModel.queryCertificationStatus(map)
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CertificationStatusEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CertificationStatusEntity entity) {
                        // The CertificationStatusEntity is handed over as is, with
                        // QUERY_CERTIFICATION_STUTAS marking it; no other method uses this code.
                        message.obj = entity;
                        message.what = QUERY_CERTIFICATION_STUTAS;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 粉丝列表
     */
    public void queryFollowAry(Message message, int page, String type, String uId) {
        // Because of operator precedence, "".trim() runs on the empty literal first and yields "",
        // so the value sent is simply page as decimal text; for example 2 becomes "2". type and
        // uId go out unchanged under type and u_id.
        mModel.queryFollowAry(
                ApiUtils.getBodyMap(
                        "page", page + "".trim(),
                        "type", type,
                        "u_id", uId
                )
        ).doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<FansFollowAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FansFollowAryEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_FANS_FOLOOW;
                        message.handleMessageToTarget();
                    }

                    // This override does not call super.onError, so the shared error handler never
                    // sees the failure; only the view learns of it, through
                    // QUERY_FANS_FOLOOW_ERROR.
                    @Override
                    public void onError(Throwable e) {
                        message.what = QUERY_FANS_FOLOOW_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * Follows or unfollows a user. The caller must put the target user id at objs[1] and the
     * current follow flag at objs[2], both as Strings, because they are cast directly; objs[0] is
     * not read. A flag of "0" sends type "1" and any other flag sends type "2"; for example
     * objs[2]="1" sends type "2".
     */
    public void compieFollow(Message message) {
        final String fUId = (String) message.objs[1];
        final String isFollow = (String) message.objs[2];
        mModel.compieFollow(ApiUtils.getBodyMap(
                "f_u_id", fUId,
                "type", isFollow.equals("0") ? "1" : "2"
        ))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        // On success the flag is flipped in the same array so the view sees the
                        // new state: "0" becomes "1" and any other value becomes "0". isFollow was
                        // captured before the request, so the flip is based on the flag as it was
                        // when the call started. Failures have no override and produce no message.
                        message.objs[2] = isFollow.equals("0") ? "1" : "0";
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }




    /**
     * 我的推荐
     *
     * @param page
     */
    public void getMyRecommend(Message message,int page){
        // page goes out as decimal text via string concatenation. Success and failure map to
        // EARN_INTEGRAL_INFO_MY and its error code, the same pair used by getMyVipRecommend and
        // getMyAllianceRecommend; only the model endpoint differs among the three.
        mModel.getMyRecommend(ApiUtils.getBodyMap("page",""+page))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<MyRecommendEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MyRecommendEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_MY;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the throwable before the view receives
                        // EARN_INTEGRAL_INFO_MY_ERROR; obj is left untouched.
                        super.onError(t);
                        message.what = EARN_INTEGRAL_INFO_MY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心我的推荐
     *
     * @param page
     */
    public void getMyVipRecommend(Message message,int page){
        // Same body shape and result codes as getMyRecommend, sent to the model's
        // getMyVipRecommend. String.valueOf(page) gives the same text as the concatenation used
        // there; for example 5 becomes "5" either way.
        mModel.getMyVipRecommend(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<MyRecommendEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MyRecommendEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_MY;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = EARN_INTEGRAL_INFO_MY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心 -盟电信 我的推荐
     *
     * @param page
     */
    public void getMyAllianceRecommend(Message message,int page){
        // Third variant of the recommend list, routed to getMyAllianceRecommend, with the same
        // MyRecommendEntity type and the same pair of codes as the two methods above.
        mModel.getMyAllianceRecommend(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<MyRecommendEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MyRecommendEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_MY;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = EARN_INTEGRAL_INFO_MY_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * VIP 银行列表
     *
     */
    public void getBankList(Message message){
        // Sends a body with no caller-supplied keys and delivers the List of BankEntity under
        // QUERY_VIP_MEMBER_BANK_LIST. With no onError override, a failed load is left to
        // ErrorHandleSubscriber's default handling and the view gets no message.
        mModel.getBankList(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<List<BankEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BankEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_BANK_LIST;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心-盟会员，电信 银行列表
     *
     */
    public void getAllianceBankList(Message message){
        // Alliance counterpart of getBankList. It reports under the same
        // QUERY_VIP_MEMBER_BANK_LIST code with the same list type, so the code alone does not
        // reveal which endpoint produced the list.
        mModel.getAllianceBankList(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<List<BankEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BankEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_BANK_LIST;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * 设置转钻
     *
     */
    public void setVipTransfer(Message message,String integralAmount){

        // Sends only integral_amount to the model's setVipTransfer and reports the raw JSON reply
        // as SET_VIP_MEMBER_TRANSFER. The amount is passed through as given, so any formatting or
        // range check has to happen before the call.
        mModel.setVipTransfer(ApiUtils.getBodyMap(
                "integral_amount",integralAmount
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = SET_VIP_MEMBER_TRANSFER;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The override only forwards to super, so the failure reaches the shared
                        // handler but no error code is delivered to the view.
                        super.onError(t);
                    }
                });
    }

    /**
     * 转钻(转给其他人)
     *
     */
    public void setVipTransferToOther(Message message,String integralAmount,String mobile,String integralTypes){

        // Uses the same model call as setVipTransfer but adds mobile and integral_types to the
        // body. Success is reported under TRANS_TO_OTHER instead of SET_VIP_MEMBER_TRANSFER, so
        // the two kinds of transfer carry different codes even though they hit one endpoint.
        mModel.setVipTransfer(ApiUtils.getBodyMap(
                "integral_amount",integralAmount,"mobile",mobile,"integral_types",integralTypes
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = TRANS_TO_OTHER;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in setVipTransfer, failure ends at the shared handler; the view
                        // receives nothing for a failed transfer.
                        super.onError(t);
                    }
                });
    }

    /**
     * VIP积分同步会员可提现金额
     *
     */
    public void setIntegralToMember(Message message,String num){

        // Sends the amount under the key num and delivers the raw JSON reply as
        // INTEGRAL_TO_MEMBER. Failure is left to the shared handler only, since onError just calls
        // super.
        mModel.setIntegralToMember(ApiUtils.getBodyMap(
                "num",num
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = INTEGRAL_TO_MEMBER;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 盟电信转钻(转给其他人)
     *
     */
    public void setAllianceTransferToOther(Message message,String integralAmount,String mobile,String integralTypes){

        // Alliance version of setVipTransferToOther: the same three body keys, routed to the
        // model's setAllianceTransfer, and reported under TRANS_TO_OTHER exactly like the VIP
        // variant.
        mModel.setAllianceTransfer(ApiUtils.getBodyMap(
                "integral_amount",integralAmount,"mobile",mobile,"integral_types",integralTypes
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = TRANS_TO_OTHER;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     *  盟电信转钻
     *
     */
    public void setAllianceTransfer(Message message,String integralAmount){
        // Sends only integral_amount to setAllianceTransfer. Although it shares that model call
        // with setAllianceTransferToOther, success is reported as ALLIANCE_TRANSFER_TO_OTHER, not
        // TRANS_TO_OTHER, and there is no onError override.
        mModel.setAllianceTransfer(ApiUtils.getBodyMap(
                "integral_amount",integralAmount))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = ALLIANCE_TRANSFER_TO_OTHER;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心提现申请
     *
     */
    public void setVipWithdrawApply(Message message,String integralCount,String payPassword){

        // Submits the integral count together with the pay password as plain form fields. Success
        // delivers a CashWithdrawalEntity under QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL.
        mModel.setVipWithdrawApply(ApiUtils.getBodyMap(
                "integral_count",integralCount,"pay_password",payPassword
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<CashWithdrawalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashWithdrawalEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler processes the error first; then the view gets
                        // QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_ERROR with obj still as the caller
                        // set it.
                        super.onError(t);
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 盟电信提现申请
     *
     */
    public void setAllianceWithdrawApply(Message message,String integralCount,String payPassword){

        // Alliance twin of setVipWithdrawApply, with identical body keys, entity type and result
        // codes; only the model method differs, so callers choose the endpoint by which method
        // they call.
        mModel.setAllianceWithdrawApply(ApiUtils.getBodyMap(
                "integral_count",integralCount,"pay_password",payPassword
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<CashWithdrawalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashWithdrawalEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * 会员中心 添加银行卡
     *
     */
    public void addBank(Message message,String bankNum,String bankName,String mobileNum,String trueName,String bankAddress){

        // Sends the five card fields. The JSON reply is ignored and only QUERY_VIP_MEMBER_BANK_ADD
        // is set, so message.obj keeps whatever the caller put there; a view must not expect reply
        // data in it.
        mModel.addBank(ApiUtils.getBodyMap(
                "bank_num",bankNum,"bank_name",bankName,"mobile_num",mobileNum,
                "true_name", trueName,"bank_address",bankAddress
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.what = QUERY_VIP_MEMBER_BANK_ADD;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心 添加银行卡
     *
     */
    public void addAllianceBank(Message message,String bankNum,String bankName,String mobileNum,String trueName,String bankAddress){

        // Alliance counterpart of addBank: the same five keys and the same code, with the reply
        // discarded in the same way.
        mModel.addAllianceBank(ApiUtils.getBodyMap(
                "bank_num",bankNum,"bank_name",bankName,"mobile_num",mobileNum,
                "true_name", trueName,"bank_address",bankAddress
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.what = QUERY_VIP_MEMBER_BANK_ADD;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心 编辑银行卡
     *
     */
    public void editBank(Message message,String id,String bankNum,String bankName, String mobileNum,
                         String trueName, String idNum,String bankAddress,int type){

        // Unlike addBank, this also sends the record id, id_num and type, with type turned into
        // text (for example 1 becomes "1"). It does store the JSON reply in message.obj, but it
        // reports under the same QUERY_VIP_MEMBER_BANK_ADD code as the add calls.
        mModel.editBank(ApiUtils.getBodyMap(
                "id",id,"bank_num",bankNum,"bank_name",bankName,"mobile_num",mobileNum,
                "true_name", trueName,"id_num",idNum,"bank_address",bankAddress,"type",String.valueOf(type)
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj=entity;
                        message.what = QUERY_VIP_MEMBER_BANK_ADD;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心 银行卡详细
     *
     */
    public void getVipBankInfo(Message message,String id){

        // Fetches one card by id and delivers the BankInfoEntity as QUERY_VIP_MEMBER_BANK_INFO. No
        // error code exists for it, so failures stop at the default handling and the view gets no
        // message.
        mModel.getVipBankInfo(ApiUtils.getBodyMap(
                "id",id
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })              .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<BankInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BankInfoEntity entity) {
                        message.obj=entity;
                        message.what = QUERY_VIP_MEMBER_BANK_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 主播版推荐餐订
     *
     * @param message
     * @param page
     * @param mount
     */
    public void getIncome(Message message,int page,String mount){

        // The mount argument is sent under the key month, and page as decimal text; for example
        // page 2 with "2024-01" would go out as page "2", month "2024-01". Success delivers
        // RecommendIncomeEntity as EARN_INTEGRAL_INFO_RECOMMEND.
        mModel.getIncome(
                ApiUtils.getBodyMap(
                        "page", ""+page,"month",mount
                )
        )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                              .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<RecommendIncomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendIncomeEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared handler is skipped and
                        // only EARN_INTEGRAL_INFO_RECOMMEND_ERROR reaches the view.
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 获取主播更新推荐餐聚
     *
     * @param message
     * @param page
     * @param mount
     */
    public void getVipIncome(Message message,int page,String mount){
        // Same body keys and codes as getIncome, routed to the model's getVipIncome. As there,
        // onError does not call super, so failures bypass the shared handler.
        mModel.getVipIncome(
                ApiUtils.getBodyMap(
                        "page", ""+page,"month",mount
                )
        )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                              .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<RecommendIncomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendIncomeEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 获取盟电信推荐餐订
     *
     * @param message
     * @param page
     * @param mount
     */
    public void getAllianceIncome(Message message,int page,String mount){
        // Third variant of the income list, sent to getAllianceIncome with the same page and month
        // keys and the same success and error codes as getIncome.
        mModel.getAllianceIncome(
                ApiUtils.getBodyMap(
                        "page", ""+page,"month",mount
                )
        )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                              .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<RecommendIncomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RecommendIncomeEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        message.what = EARN_INTEGRAL_INFO_RECOMMEND_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 地址列表
     *
     * @param message
     * @param page
     */
    public void getAddressList(Message message,int page){
        // Pages through saved delivery addresses, sending page as text. The onError override skips
        // super.onError and only sends GET_RECEIVE_GOODS_ADDRESS_LIST_ERROR to the view.
        mModel.getAddressList(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                              .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<AddressEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AddressEntity entity) {
                        message.obj = entity;
                        message.what = GET_RECEIVE_GOODS_ADDRESS_LIST;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        message.what = GET_RECEIVE_GOODS_ADDRESS_LIST_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }



    /**
     * 添加地址
     *
     * @param message
     * @param name
     * @param mobile
     * @param areaId
     * @param mount
     */
    public void addAddress(Message message,String name,String mobile,String areaId,String address,String mount){
        // The last argument, named mount, is sent as is_default, areaId goes under area_id and the
        // street text under address. Success and failure use ADD_RECEIVE_GOODS_ADDRESS and its
        // error code, which editAddress and deleteAddress also report.
        mModel.addAddress(ApiUtils.getBodyMap("name",name,"mobile",mobile,"area_id",areaId,"address",address,"is_default",mount))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                              .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = ADD_RECEIVE_GOODS_ADDRESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure reaches the shared handler first and then the view as
                        // ADD_RECEIVE_GOODS_ADDRESS_ERROR.
                        super.onError(t);
                        message.what = ADD_RECEIVE_GOODS_ADDRESS_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 编辑地址
     *
     * @param message
     * @param id
     * @param name
     * @param mobile
     * @param areaId
     * @param address
     * @param mount
     */
    public void editAddress(Message message,String id,String name,String mobile,String areaId,String address,String mount){
        // Same fields as addAddress plus the record id, again mapping mount to is_default. It
        // reports with the add codes, so a view that edits and adds at the same time cannot tell
        // the replies apart by code.
        mModel.editAddress(ApiUtils.getBodyMap("id",id,"name",name,"mobile",mobile,"area_id",areaId,"address",address,"is_default",mount))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = ADD_RECEIVE_GOODS_ADDRESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = ADD_RECEIVE_GOODS_ADDRESS_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 删除地址
     *
     * @param message
     * @param id
     */
    public void deleteAddress(Message message,String id){
        // Sends only the record id. It also reports under the ADD_RECEIVE_GOODS_ADDRESS pair, so
        // one code covers delete, edit and add replies, and the JSON reply goes into obj each
        // time.
        mModel.deleteAddress(ApiUtils.getBodyMap("id",id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                           .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = ADD_RECEIVE_GOODS_ADDRESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = ADD_RECEIVE_GOODS_ADDRESS_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员炭榜领取列表
     *
     * @param message
     * @param page
     */
    public void getHonorGifts(Message message,int page){
        // Pages through honor reward records, decoded as HonorEntity. Failure reaches the shared
        // handler and then the view as GET_MEDALS_HONOR_GIFT_LIST_ERROR.
        mModel.getHonorGifts(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                         .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<HonorEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HonorEntity entity) {
                        message.obj = entity;
                        message.what = GET_MEDALS_HONOR_GIFT_LIST;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = GET_MEDALS_HONOR_GIFT_LIST_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员炭榜
     *
     */
    public void getMedals(Message message){
        // Takes no parameters. Success delivers MedalsEntity under GET_MEDALS_HONOR, while failure
        // is only passed to super and the view gets nothing.
        mModel.getMedals(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                      .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<MedalsEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MedalsEntity entity) {
                        message.obj = entity;
                        message.what = GET_MEDALS_HONOR;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }





    /**
     * 获取会员炭榜奖励详情
     *
     * @param message
     * @param giftId
     */
    public void getGiftInfo(Message message,String giftId){
        // Looks up one reward by gift_id and delivers a HonorGiftEntity as QUERY_HONOR_GIFT_INFO.
        // The onError override only calls super, so no error code is delivered.
        mModel.getGiftInfo(ApiUtils.getBodyMap("gift_id",giftId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                           .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<HonorGiftEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HonorGiftEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_HONOR_GIFT_INFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 会员事件礼包详情
     *
     * @param message
     */
    public void getGiftPackageInfo(Message message){
        // Decodes into the same HonorGiftEntity type as getGiftInfo but reports under
        // QUERY_GIFT_PACKAGE_INFO, so the code, not the entity type, tells which call replied.
        mModel.getGiftPackageInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<HonorGiftEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HonorGiftEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_GIFT_PACKAGE_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 购买事件礼包
     *
     * @param message
     * @param payPassword 支付密码
     * @param pMobile 手机
     * @param userAddressId 地址id
     */
    public void buyGiftPackage(Message message,String payPassword,String pMobile,String userAddressId){
        // Sends the pay password, phone and address id under pay_password, p_mobile and
        // user_address_id. The reply is decoded as a VIPEntity and delivered as BUY_GIFT_PACKAGE;
        // failures get only the default handling.
        mModel.buyGiftPackage(ApiUtils.getBodyMap("pay_password",payPassword,"p_mobile",pMobile,"user_address_id",userAddressId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                          .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<VIPEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VIPEntity entity) {
                        message.obj = entity;
                        message.what = BUY_GIFT_PACKAGE;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 获取我的礼包列表
     *
     * @param message
     */
    public void getMemberGiftOrder(Message message){
        // Sends a body with no extra keys and delivers the MemberGiftEntity under
        // QUERY_MY_MEMBER_GIFT_PACKAGE; there is no failure code.
        mModel.getMemberGiftOrder(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<MemberGiftEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MemberGiftEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_MY_MEMBER_GIFT_PACKAGE;
                        message.handleMessageToTarget();
                    }
                });
    }



    /**
     * Claims a reward for a gift id and sends it to an address id. The reply body is dropped and
     * only SET_HONOR_GIFT_RECEIVE is set, so message.obj is whatever the caller left in it.
     */
    public void getReceiveGift(Message message, String giftId, String addressId) {
        mModel.getReceiveGift(ApiUtils.getBodyMap("gift_id", giftId,
                "address_id", addressId))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.what = SET_HONOR_GIFT_RECEIVE;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the recharge options and delivers the RechargeEntity under QUERY_RECHARGE; failures
     * produce no message for the view.
     */
    public void queryRechargeType(Message message) {
        mModel.queryRechargeType(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<RechargeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RechargeEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_RECHARGE;
                        message.handleMessageToTarget();
                    }

                });
    }

    public void queryRechargeAnnal(Message message, int page) {
        // The same precedence as in queryFollowAry applies: "".trim() runs on the empty literal,
        // so the body holds page as plain decimal text.
        mModel.queryRechargeAnnal(ApiUtils.getBodyMap("page", page + "".trim()))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<RechargeAnnalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RechargeAnnalEntity entity) {
                        message.obj = entity;
                        message.what =QUERT_RECHARGE_ANNAL;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The failure is reported to the shared handler, then
                        // QUERT_RECHARGE_ANNAL_ERROR tells the view that this page did not load.
                        super.onError(t);
                        message.what = QUERT_RECHARGE_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Requests payment data for one recharge option id and delivers the PayInfoEntity under
     * QUERY_WX_PAY; with no onError override, a failure produces no message.
     */
    public void queryWXPay(Message message, String id) {
        mModel.queryWXPay(ApiUtils.getBodyMap("id", id))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<PayInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_WX_PAY;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * Identical to queryWXPay except for the model call and the QUERY_ALI_PAY code. Both decode
     * the same PayInfoEntity type, so the what value is what separates the two payment paths.
     */
    public void queryAliPay(Message message, String id) {
        mModel.queryAliPay(ApiUtils.getBodyMap("id", id ))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<PayInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_ALI_PAY;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * Loads a user's homepage by u_id with the transformer that takes no view; only success is
     * delivered, as QUERY_HOME_PAGE.
     */
    public void queryUserHomePage(Message message, String uId) {
        mModel.queryUserHomePage(
                ApiUtils.getBodyMap("u_id", uId)
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserHomepageEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserHomepageEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_HOME_PAGE;
                        message.handleMessageToTarget();
                    }
                });
    }

    public void queryReport(final Message message, Map<String, String> map) {
        // The view is read from the message once and reused for the transformer. The caller-built
        // map is sent to the model unchanged.
        final IView view = message.getTarget();
        mModel.queryReport(map)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<List<ReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReportEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_REPORT;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches the user's own balance with a body that has no extra keys and delivers
     * UserMoneyEntity as QUERY_MONEY.
     */
    public void queryUserMoney(Message message) {
        mModel.queryUserMoney(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<UserMoneyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserMoneyEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_MONEY;
                        message.handleMessageToTarget();
                    }
                });
    }

    public void queryPayMedal(Message message, String id) {
        // Sends the recharge id and delivers a RechargeMedalEntity as QUERY_RECHARGE_MEDAL.
        mModel.queryPayMedal(ApiUtils.getBodyMap("id", id))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<RechargeMedalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RechargeMedalEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_RECHARGE_MEDAL;
                        message.handleMessageToTarget();
                    }

                    // The empty body does not call super, so a failure is swallowed: neither the
                    // shared handler nor the view hears about it.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 获取主播的推荐金额
     *
     * @param message 放回界面
     */
    public void getHostMoney(Message message){
        // Decodes into the same UserMoneyEntity as queryUserMoney but reports as QUERY_HOST_MONEY,
        // which keeps the two balances apart at the view.
        mModel.getHostMoney(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                          .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<UserMoneyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserMoneyEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_HOST_MONEY;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * isShow is sent as is_show_all in text form, for example 1 becomes "1". Results arrive under
     * QUERY_AREA, whereas queryAllArea uses QUERY_AREA_ALL for the same List of AreaEntity.
     */
    public void queryAreaAry(final Message message,int isShow) {
        final IView iView = message.getTarget();
        mModel.queryAreaAry(
                ApiUtils.getBodyMap("is_show_all",String.valueOf(isShow))
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(iView))
                .subscribe(new ErrorHandleSubscriber<List<AreaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AreaEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_AREA;
                        message.handleMessageToTarget();
                    }

                });
    }

    //全部区域
    public void queryAllArea(final Message message) {
        // Sends a body with no caller keys; the view is captured up front for the transformer, as
        // in queryAreaAry.
        final IView iView = message.getTarget();
        mModel.queryAllArea(
                ApiUtils.getBodyMap()
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(iView))
                .subscribe(new ErrorHandleSubscriber<List<AreaEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AreaEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_AREA_ALL;
                        message.handleMessageToTarget();
                    }

                });
    }




    /**
     * Edits one profile field. objs[0] must hold the field type and objs[1] the new content, both
     * Strings; a value of another type there throws ClassCastException before any request is made.
     * Success puts the JSON reply in obj under COMPILE_INFO.
     */
    public void compileUserInfo(Message message) {
        final String type = (String) message.objs[0];
        final String content = (String) message.objs[1];
        final IView iView = message.getTarget();
        mModel.compileUserInfo(ApiUtils.getBodyMap("type", type,
                "content", content))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(iView))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = COMPILE_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }


    /**
     * Pages through the blacklist, with page turned into text the same way as in queryFollowAry.
     */
    public void queryBlackAry(Message message, int page) {
        mModel.queryBlackAry(
                ApiUtils.getBodyMap("page", page + "".trim())
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserBlackEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserBlackEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_BLACK;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure first, then the view gets
                        // QUERY_BLACK_ERROR.
                        super.onError(t);
                        message.what = QUERY_BLACK_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    //赚积分
    public void earnIntegralInfo(Message message) {

        // Sends a body with no caller keys and delivers EarnIntegralEntity as EARN_INTEGRAL_INFO;
        // the failure path reports to both the shared handler and the view.
        mModel.earnIntegralInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<EarnIntegralEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EarnIntegralEntity entity) {
                        message.obj = entity;
                        message.what = EARN_INTEGRAL_INFO;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = EARN_INTEGRAL_INFO_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Removes a user from the blacklist in two steps: first the server call with de_u_id, then,
     * only after that call succeeds, the same id is removed through TencentImHelper. The view
     * receives REMOVE_BLACK only when both steps succeed.
     */
    public void delFriendBackz(Message message, String de_u_id) {

        mModel.delFriendBackz(
                ApiUtils.getBodyMap("de_u_id", de_u_id)
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement data) {
                        // The IM callback runs later. If it reports an error, a short toast is
                        // shown and no message is delivered, so the view is not told of the
                        // server-side success.
                        TencentImHelper.delBlackList(de_u_id, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("移除黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                ToastUtils.showShort("移除黑名单成功");
                                // data is the server reply captured from the outer onNext. It is
                                // attached only here, so the message goes out after the IM side
                                // has confirmed the removal.
                                message.obj = data;
                                message.what = REMOVE_BLACK;
                                message.handleMessageToTarget();
                            }
                        });
                    }
                });
    }

    /**
     * Pages through exchange records, page as text, delivering ExchangAnnaleEntity as
     * QUERT_EXCHANGE_ANNAL.
     */
    public void queryExchangeAnnal(Message message, int page) {
        mModel.queryExchangeAnnal(
                ApiUtils.getBodyMap("page", page + "".trim())
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ExchangAnnaleEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ExchangAnnaleEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_EXCHANGE_ANNAL;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure, then the view gets
                        // QUERT_EXCHANGE_ANNAL_ERROR with obj unchanged.
                        super.onError(t);
                        message.what = QUERT_EXCHANGE_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sends a body with no caller keys and delivers WithdrawInfoEntity as QUERY_WITHDRAW_INFO;
     * failures produce no message.
     */
    public void queryWithdrawInfo(Message message) {
        mModel.queryWithdrawInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                       .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<WithdrawInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WithdrawInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_WITHDRAW_INFO;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * Sends six identity and card fields and reports the raw reply as BIND_BANK. It uses the
     * model's bindBank, separate from addBank and editBank, and unlike addBank it includes id_num.
     */
    public void bindBank(Message message, String trueName, String idNum, String mobileNum,
                         String bankNum, String bankName, String bankAddress) {
        mModel.bindBank(
                ApiUtils.getBodyMap(
                        "true_name", trueName,
                        "id_num", idNum,
                        "mobile_num", mobileNum,
                        "bank_num", bankNum,
                        "bank_name", bankName,
                        "bank_address", bankAddress
                )
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                          .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = BIND_BANK;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * withdyaw, withdrawalsGold and withdrawalsIntegral all deliver WITHDRAW with the raw reply.
     * The first two send money and the third integral_count, each through a different model
     * method, so the view cannot tell them apart by code.
     */
    public void withdyaw(Message message, String money) {
        mModel.withdyaw(
                ApiUtils.getBodyMap("money", money)
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = WITHDRAW;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Same body key and code as withdyaw, sent to the model's withdrawalsGold.
     */
    public void withdrawalsGold(Message message, String money) {
        mModel.withdrawalsGold(
                ApiUtils.getBodyMap("money", money)
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                           .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = WITHDRAW;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sends the count under integral_count rather than money, still reporting WITHDRAW on success.
     */
    public void withdrawalsIntegral(Message message, String integralCount) {
        mModel.withdrawalsIntegral(
                ApiUtils.getBodyMap("integral_count", integralCount)
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                       .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        message.obj = entity;
                        message.what = WITHDRAW;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Pages through withdrawal records, page as text, delivering WithdrawAnnaleEntity as
     * QUERT_WITHDRAW_ANNAL.
     */
    public void queryWithdyawAnnale(Message message, int page) {
        mModel.queryWithdyawAnnale(
                ApiUtils.getBodyMap("page", page + "".trim())
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<WithdrawAnnaleEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WithdrawAnnaleEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_WITHDRAW_ANNAL;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure, then QUERT_WITHDRAW_ANNAL_ERROR is
                        // delivered.
                        super.onError(t);
                        message.what = QUERT_WITHDRAW_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Pages through union income records, delivering IncomeUnionAnnaleEntity as QUERT_UNION_ANNAL.
     */
    public void queryUnionAnnal(Message message, int page) {
        mModel.queryUnionAnnal(
                ApiUtils.getBodyMap("page", page + "".trim())
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<IncomeUnionAnnaleEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IncomeUnionAnnaleEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_UNION_ANNAL;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure first, then QUERT_UNION_ANNAL_ERROR
                        // goes to the view.
                        super.onError(t);
                        message.what = QUERT_UNION_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sends a body with no caller keys and delivers the List of RecommendAnchorEntity as
     * QUERY_RECOMMEND_ANCHOR.
     */
    public void queryRecommendAnchor(Message message) {
        mModel.queryRecommendAnchor(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                   .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<List<RecommendAnchorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RecommendAnchorEntity> entity) {
                        message.obj = entity;
                        message.what = QUERY_RECOMMEND_ANCHOR;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * Uses the transformer with no view and delivers UserTypeEntity as QUERY_USER_TYPE; there is
     * no failure message.
     */
    public void queryUserType(Message message) {
        mModel.queryUserType(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<UserTypeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserTypeEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_USER_TYPE;
                        message.handleMessageToTarget();
                    }

                });
    }

    /**
     * type is sent as text alongside page; for example page 1 with type 2 gives page "1", type
     * "2".
     */
    public void queryIntegralAnnalAry(Message message, int page, int type) {
        mModel.queryIntegralAnnalAry(
                ApiUtils.getBodyMap(
                        "page", String.valueOf(page),
                        "type", String.valueOf(type)
                )
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<IntegralAnnalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IntegralAnnalEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_INTEGRAL_ANNAL;
                        message.handleMessageToTarget();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure first, then
                        // QUERT_INTEGRAL_ANNAL_ERROR reaches the view.
                        super.onError(t);
                        message.what = QUERT_INTEGRAL_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Pages through cash records, delivering CashRecordEntity as QUERT_CASH_RECORD.
     */
    public void queryMyCashRecord(Message message, int page) {
        mModel.queryMyCashRecord(
                ApiUtils.getBodyMap("page", String.valueOf(page))
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CashRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashRecordEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_CASH_RECORD;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure, then the view gets
                        // QUERT_CASH_RECORD_ERROR.
                        super.onError(t);
                        message.what = QUERT_CASH_RECORD_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     *  会员中心积分记录
     *
     * @param message
     * @param page
     */
    public void queryUserVipRecord(Message message, int page) {
        // Decodes the same CashRecordEntity as the cash-record methods but reports under the
        // membership record codes.
        mModel.queryUserVipRecord(
                ApiUtils.getBodyMap("page", String.valueOf(page))
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CashRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashRecordEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_RECORD;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_RECORD_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

        /**
         *  盟电信提现记录
         *
         * @param message
         * @param page
         */
        public void queryAllianceRecord(Message message, int page) {
            // Alliance version of queryUserVipRecord: the same entity type and the same
            // QUERY_VIP_MEMBER_INTEGRAL_RECORD pair, sent to queryAllianceRecord.
            mModel.queryAllianceRecord(
                    ApiUtils.getBodyMap("page", String.valueOf(page))
            )
                    .doOnSubscribe(disposable -> addDispose(disposable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                    .subscribe(new ErrorHandleSubscriber<CashRecordEntity>(mErrorHandler) {
                        @Override
                        public void onNext(CashRecordEntity entity) {
                            message.obj = entity;
                            message.what = QUERY_VIP_MEMBER_INTEGRAL_RECORD;
                            message.handleMessageToTarget();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            message.what = QUERY_VIP_MEMBER_INTEGRAL_RECORD_ERROR;
                            message.handleMessageToTarget();
                        }
                    });
        }

    /**
     * Reuses the QUERT_CASH_RECORD pair and the CashRecordEntity type from queryMyCashRecord, so a
     * view that starts both gets messages it cannot tell apart.
     */
    public void queryMyIntegralRecord(Message message, int page) {
        mModel.queryMyIntegralRecord(
                ApiUtils.getBodyMap("page", String.valueOf(page))
        )
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CashRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashRecordEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_CASH_RECORD;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = QUERT_CASH_RECORD_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心 首页
     *
     * @param message 放回界面
     */
    public void getInfo(Message message){
        // Loads the membership home data as MemberEntity under QUERY_VIP_MEMBER_HOME; only success
        // is delivered.
        mModel.getInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<MemberEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MemberEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_HOME;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 获取银行电信信息
     *
     * @param message
     */
    public void getAllianceInfo(Message message){
        // Alliance counterpart of getInfo, reporting the same MemberEntity type under the same
        // code.
        mModel.getAllianceInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<MemberEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MemberEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_HOME;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心转钻记录
     *
     * @param message 放回界面
     * @param page 页数
     */
    public void getVipTransferList(Message message,int page){
        // Pages through transfer records, delivering VipTransferEntity as
        // GETT_VIP_MEMBER_TRANSFER_LIST.
        mModel.getVipTransferList(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VipTransferEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VipTransferEntity entity) {
                        message.obj = entity;
                        message.what = GETT_VIP_MEMBER_TRANSFER_LIST;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the failure first, then
                        // GETT_VIP_MEMBER_TRANSFER_LIST_ERROR goes to the view.
                        super.onError(t);
                        message.what = GETT_VIP_MEMBER_TRANSFER_LIST_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心-盟电信转钻记录
     *
     * @param message 放回界面
     * @param page 页数
     */
    public void getAllianceTransferList(Message message,int page){
        // Alliance version of getVipTransferList, with the same entity type and the same pair of
        // codes, routed to getAllianceTransferList.
        mModel.getAllianceTransferList(ApiUtils.getBodyMap("page",String.valueOf(page)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VipTransferEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VipTransferEntity entity) {
                        message.obj = entity;
                        message.what = GETT_VIP_MEMBER_TRANSFER_LIST;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = GETT_VIP_MEMBER_TRANSFER_LIST_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 会员中心积分提现记录详情
     *
     * @param message 放回界面
     * @param id 转钻记录id
     */
    public void queryMyCashRecordInfo(Message message,String id){
        // Fetches one record by id as CashRecordInfoEntity under QUERT_CASH_RECORD_INFO; onError
        // only forwards to super, so no error code reaches the view.
        mModel.queryMyCashRecordInfo(ApiUtils.getBodyMap("id",id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CashRecordInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashRecordInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_CASH_RECORD_INFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 会员中心积分提现记录详情
     *
     * @param message 放回界面
     * @param id 转钻记录id
     */
    public void queryVipCashRecordInfo(Message message,String id){
        // Fetches one record by id as VipCashRecordInfoEntity under
        // QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_INFO; failures reach only the shared handler.
        mModel.queryVipCashRecordInfo(ApiUtils.getBodyMap("id",id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VipCashRecordInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VipCashRecordInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_INFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

        /**
         * 会员中心-盟电信积分提现记录详情
         *
         * @param message 放回界面
         * @param id 转钻记录id
         */
        public void queryAllianceCashRecordInfo(Message message,String id){
            // Alliance version of queryVipCashRecordInfo, with the same entity type and code,
            // routed to queryAllianceCashRecordInfo.
            mModel.queryAllianceCashRecordInfo(ApiUtils.getBodyMap("id",id))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDispose(disposable);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                    .subscribe(new ErrorHandleSubscriber<VipCashRecordInfoEntity>(mErrorHandler) {
                        @Override
                        public void onNext(VipCashRecordInfoEntity entity) {
                            message.obj = entity;
                            message.what = QUERY_VIP_MEMBER_INTEGRAL_WITHDRAWAL_INFO;
                            message.handleMessageToTarget();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }

    /**
     * 会员中心积分记录详情
     *
     * @param message 放回界面
     * @param id 提现记录id
     */
    public void queryMyIntegralRecordInfo(Message message, String id) {
        // Shares the CashRecordInfoEntity type and the QUERT_CASH_RECORD_INFO code with
        // queryMyCashRecordInfo, differing only in the model call.
        mModel.queryMyIntegralRecordInfo(ApiUtils.getBodyMap("id", id))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<CashRecordInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CashRecordInfoEntity entity) {
                        message.obj = entity;
                        message.what = QUERT_CASH_RECORD_INFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 签到
     *
     * @param message
     */
    public void getSignIn(Message message) {
        // Calls the model's getSign with a body that has no caller keys and delivers SignEntity as
        // SIGN_IN; failures produce no message.
        mModel.getSign(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SignEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SignEntity entity) {
                        message.obj = entity;
                        message.what = SIGN_IN;
                        message.handleMessageToTarget();
                    }
                });
    }


    /**
     * 取钻石列表
     *
     * @param message
     * @param page
     * @param type
     */
    public void getDiamondsAnnal(Message message, int page, int type) {
        // Decodes the same IntegralAnnalEntity as queryIntegralAnnalAry, with the same page and
        // type keys, but reports under DIAMONDS_ANNAL and its error code.
        mModel.getDiamondsAnnal(ApiUtils.getBodyMap(
                "page", String.valueOf(page),
                "type", String.valueOf(type)))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<IntegralAnnalEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IntegralAnnalEntity entity) {
                        message.obj = entity;
                        message.what = DIAMONDS_ANNAL;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = DIAMONDS_ANNAL_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }
 /** 主播公会
 *
 * @param message
 */
    public void getGuildDetails(Message message) {
        // Loads GuildDetails with the transformer that receives the view, delivering it as
        // GUILD_DETAILS; the view gets no failure code.
        mModel.getGuildDetails(ApiUtils.getBodyMap())
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<GuildDetails>(mErrorHandler) {
                    @Override
                    public void onNext(GuildDetails entity) {
                        message.obj = entity;
                        message.what = GUILD_DETAILS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.getMessage();
                    }
                });
    }

    /**
     * 获取推荐二维码地址
     *
     */
    public void getQrCode(Message message) {
        ApiUtils.getGetUrl();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the handler reference is dropped, so no request
        // method should be called once the presenter is destroyed.
        super.onDestroy();
        mErrorHandler = null;
    }
}
