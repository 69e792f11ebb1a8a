/*
 * Sends the app's shared account and settings requests through the injected repository, and
 * reports each result to the view by filling in the caller's Message and dispatching it. Each
 * public method builds a request body, runs the call on the io scheduler, observes on the Android
 * main thread and puts one of the constants below into message.what. The phone, code, register and
 * third-party logins all end in loginTentent. It signs into Tencent IM with the returned id and
 * signature, and only after that succeeds does it register the push alias and store the session
 * through UserHelper and DataHelper. mErrorHandler is shared by every subscriber and is cleared in
 * onDestroy.
 */
package com.ixralio.live.mvp.common.presenter;

import anet.channel.util.StringUtils;

import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.tencent.TIMCallBack;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.entity.NoticeEntity;
import com.ixralio.live.mvp.common.entity.ProtocolEntity;
import com.ixralio.live.mvp.common.entity.PushSettingEntity;
import com.ixralio.live.mvp.common.entity.SafetyPasswordStatusEntity;
import com.ixralio.live.mvp.common.entity.ShopHttpEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter whose model is a CommonRepostiory; every request method takes the caller's Message,
 * and the view tells results apart only by the what code set on it.
 */
public class CommonPresenter extends BasePresenter<CommonRepostiory> {//公用的Presenter
    /**
     * Error handler passed to each ErrorHandleSubscriber; it is set from the AppComponent in the
     * constructor and nulled in onDestroy, so subscribers created after destruction receive null.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Request codes written to message.what; the login, follow-list and user-info paths also have
     * separate error codes so the view hears of failures as well as successes.
     */
    public static final int QUERY_PROTOCOL = 10000;//协议列表
    public static final int QUERY_VERSION = 10001;//版本
    public static final int QUERY_CERTIFICATION_STUTAS = 10005;//认证状态
    public static final int QUERY_GIFT_ARY = 10006;//礼物列表
    public static final int QUERY_PUSH_SETTING = 10007;//推送设置列表
    public static final int SET_PUSH_SETTING = 10008;//设置推送
    public static final int QUERY_FANS_FOLOOW = 10009;//我的推送关注
    public static final int QUERY_FANS_FOLOOW_ERROR = 10010;//推送关注错误回调
    public static final int COMPILE_PUSH_FOLOOW = 10011;//更改推送状态
    public static final int QUERY_CODE = 10012;//获取验证码
    public static final int JUDGE_CODE = 10013;//判断验证码
    public static final int BIND_PHONE = 10014;//绑定手机号
    public static final int CODE_LOGIN_SUCCESS = 10015;//验证码登录成功
    public static final int CODE_LOGIN_ERROR = 10016;//验证码登录失败
    public static final int TRIPARTITE_LOGIN_SUCCESS = 10017;//第三方登录成功
    public static final int TRIPARTITE_LOGIN_ERROR = 10018;//三方登录错误回调
    public static final int REGISTER_LOGIN_SUCCESS = 10019;//注册登录成功
    public static final int REGISTER_LOGIN_ERROR = 10020;//注册登录失败
    public static final int PASSWORD_LOGIN_SUCCESS = 10021;//密码登录成功
    public static final int PASSWORD_LOGIN_ERROR = 10022;//密码登陆失败
    public static final int RETRIEVE_PASSWORD = 10023;//找回密码
    public static final int QUERY_PASSWORD_STATUS = 10024;//查询密码状态
    public static final int COMPILE_LOGIN_PASSWORD = 10025;//修改登录密码
    public static final int QUERY_START_BANNER = 10026;//查询启动页广告
    /**
     * Sent when a third-party login returns isBind "0": obj holds the returned entity and arg1
     * holds the userFrom value.
     */
    public static final int TRIPARTITE_LOGIN_SUCCESS_BINDING_PHONE = 10027;//有第三方登录未绑定手机
    public static final int OTHER_LOGIN_BIND_PHONE = 10027;//第三方登录绑定手机
    public static final int CODE_LOGIN_RECOMMEND_SUCCESS = 10028;//填写推荐人成功
    public static final int CODE_LOGIN_RECOMMEND_ERROR = 10029;//填写推荐人失败
    public static final int CODE_QUERY_VIP_INFO = 10030;//查询VIP信息
    public static final int CODE_VIP_BUY = 10031;//开通VIP
    public static final int CODE_HOME_NOTICE = 10032;//首页公告
    public static final int CODE_VIP_BUY_MOBILE_VERIFY = 10033;//开通VIP验证手机号
    public static final int QUERY_USERINFO = 10034;//查询个人信息
    /**
     * Negative code dispatched by queryUserInfo on failure, after the shared error handling has
     * run.
     */
    public static final int QUERY_USERINFO_ERROR = -10034;//查询个人信息失败
    public static final int QUERY_SHOP_HTTP = 10035;//商城的地址

    /**
     * Builds the repository through the component's repository manager; BasePresenter keeps it as
     * mModel, which every request method calls.
     */
    public CommonPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepostiory.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Verification-code login; doOnSubscribe hands the subscription to addDispose as soon as it
     * starts, which is the same in every request below. A server success does not finish the login
     * here; loginTentent finishes it after the IM sign-in.
     */
    public void codeLoginSubmit(Message message, String phone, String code) {
        //验证码登录
        mModel.codeLoginSubmit(ApiUtils.getBodyMap("mobile_num", phone, "code", code))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LoginUserEntity>(mErrorHandler) {
                    // Runs on the Android main thread because of observeOn, and only after the
                    // server accepted the phone and code.
                    @Override
                    public void onNext(LoginUserEntity entity) {
                        // Saved before the IM sign-in, so a later IM failure still leaves this
                        // phone stored under "loginPhone".
                        DataHelper.setStringSF(YSJApplication.getContext(), "loginPhone", phone);
                        // -2 tags a code login: loginTentent skips the success toast when
                        // isNewUser is "1", and stores -2 as tripartiteType.
                        loginTentent(entity, false, -2, message, CODE_LOGIN_SUCCESS, CODE_LOGIN_ERROR);
                    }

                    // Overridden so the view always hears of the failure. An error whose message
                    // contains "im" anywhere as a substring gets a plain login-failed toast
                    // instead of the shared handler. Every other error goes to the shared handler.
                    // In both cases CODE_LOGIN_ERROR is then dispatched.
                    @Override
                    public void onError(Throwable t) {
                        if (t.getMessage() != null && t.getMessage().contains("im")) ToastUtils.showShort("登录失败");
                        else super.onError(t);
                        message.what = CODE_LOGIN_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Third-party login; userFrom is sent as text and sex is always sent as "0". A response with
     * isBind "0" stops before any IM sign-in and reports that a phone must be bound. Any other
     * value logs straight in, with isTripartite true and tripartiteType set to userFrom.
     */
    public void tripartiteLoginSubmit(Message message, String openId, int userFrom, String nickName, String headUrl, String unionId) {
        //三方登录
        mModel.tripartiteLoginSubmit(ApiUtils.getBodyMap("open_id", openId, "user_from", String.valueOf(userFrom), "nick_name", nickName,
                "head_url", headUrl, "unionid", unionId, "sex", "0"))//三方登录
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LoginUserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginUserEntity obj) {
                        // isBind is compared as a string, so only exactly "0" takes the binding
                        // branch; "1" or an empty string both go on to log in.
                        if (obj.isBind.equals("0")) {
                            message.what = TRIPARTITE_LOGIN_SUCCESS_BINDING_PHONE;
                            message.obj = obj;
                            // userFrom travels in arg1; otherBindPhone takes a userFrom argument
                            // back and stores it as tripartiteType when binding completes the
                            // login.
                            message.arg1 = userFrom;
                            message.handleMessageToTarget();
                        } else loginTentent(obj, true, userFrom, message, TRIPARTITE_LOGIN_SUCCESS, TRIPARTITE_LOGIN_ERROR);
                    }

                    // Same split as the code login: an "im" substring gives the toast, anything
                    // else goes to the shared handler, then TRIPARTITE_LOGIN_ERROR is dispatched.
                    @Override
                    public void onError(Throwable t) {
                        if (t.getMessage() != null && t.getMessage().contains("im")) ToastUtils.showShort("登录失败");
                        else super.onError(t);
                        message.what = TRIPARTITE_LOGIN_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Registers and logs in with one request, sending the referrer's phone as p_mobile. The phone
     * is saved before the IM sign-in, and -1 is passed so loginTentent always shows the success
     * toast.
     */
    public void registerLoginSubmit(Message message, String phone, String code, String pwd, String referrerPhone) {
        //注册登录
        mModel.registerLoginSubmit(ApiUtils.getBodyMap("mobile_num", phone, "code", code, "pass_word", pwd, "p_mobile", referrerPhone))//注册登录
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LoginUserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginUserEntity entity) {
                        DataHelper.setStringSF(YSJApplication.getContext(), "loginPhone", phone);
                        loginTentent(entity, false, -1, message, REGISTER_LOGIN_SUCCESS, REGISTER_LOGIN_ERROR);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure handling mirrors codeLoginSubmit and ends in
                        // REGISTER_LOGIN_ERROR.
                        if (t.getMessage() != null && t.getMessage().contains("im")) ToastUtils.showShort("登录失败");
                        else super.onError(t);
                        message.what = REGISTER_LOGIN_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sets the referrer by phone alone. onError keeps the shared handling and also dispatches
     * CODE_LOGIN_RECOMMEND_ERROR, so the view learns of both outcomes.
     */
    public void setRecommend(Message message, String referrerPhone) {
        //填写推荐人
        mModel.setRecommend(ApiUtils.getBodyMap("p_mobile", referrerPhone))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement entity) {
                        // The response body is not read; only the success code is dispatched and
                        // obj keeps whatever it held before.
                        message.what = CODE_LOGIN_RECOMMEND_SUCCESS;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = CODE_LOGIN_RECOMMEND_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Password login; saves the phone, then hands over to loginTentent with -1. That is the same
     * tripartiteType value the register path stores.
     */
    public void passwordLoginSubmit(Message message, String phone, String pwd) {
        //密码登录
        mModel.passwordLoginSubmit(ApiUtils.getBodyMap("mobile_num", phone, "pass_word", pwd))//密码登录
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LoginUserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginUserEntity entity) {
                        DataHelper.setStringSF(YSJApplication.getContext(), "loginPhone", phone);
                        loginTentent(entity, false, -1, message, PASSWORD_LOGIN_SUCCESS, PASSWORD_LOGIN_ERROR);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Ends in PASSWORD_LOGIN_ERROR after the same "im" substring split as the
                        // other logins.
                        if (t.getMessage() != null && t.getMessage().contains("im")) ToastUtils.showShort("登录失败");
                        else super.onError(t);
                        message.what = PASSWORD_LOGIN_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Completes a login after the server call by signing into Tencent IM with userId and userSig.
     * On IM success it registers the push alias, stores the user, token, id, login flag and
     * tripartite flag and type, then dispatches success with the entity in obj. On IM failure it
     * toasts and dispatches the error code without storing anything. A null message returns before
     * the IM login is attempted, so nothing is stored in that case either.
     */
    private void loginTentent(LoginUserEntity userEntity, boolean isTripartite, int tripartiteType, Message message, int success, int error) {
        if (message == null) return;
        TencentImHelper.login(userEntity.userId, userEntity.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("登录失败");
                message.what = error;
                message.handleMessageToTarget();
            }

            @Override
            public void onSuccess() {
                // The push alias is registered before the user data is stored, using the user id
                // as the alias.
                initPush(userEntity.userId, "ysj");
                // -2 is the code-login tag. With it, a returning user with isNewUser "0" gets the
                // success toast and a first-time user with "1" does not. Every other
                // tripartiteType always toasts.
                if (tripartiteType == -2) {
                    if (!userEntity.isNewUser.equals("1"))
                        ToastUtils.showShort("登录成功");
                } else {
                    ToastUtils.showShort("登录成功");
                }
                UserHelper.setUserInfo(userEntity);
                // A blank token skips the setter, so a response without a token leaves the stored
                // token untouched by this call.
                if (!StringUtils.isBlank(userEntity.token))
                    UserHelper.setUserToken(userEntity.token);
                UserHelper.setUserID(userEntity.userId);
                UserHelper.setLoginType(true);
                // These two entries record how the session was opened: false with -2 for code
                // login, false with -1 for register and password login, true with the userFrom
                // value for third-party logins and binding.
                DataHelper.setBooleanSF(YSJApplication.getContext(), "tripartite", isTripartite);
                DataHelper.setIntergerSF(YSJApplication.getContext(), "tripartiteType", tripartiteType);
                // The success code is set only after all storage, so a view reacting to it can
                // already read the stored user.
                message.what = success;
                message.obj = userEntity;
                message.handleMessageToTarget();
            }
        });
    }

    /**
     * Sets the Umeng push alias isAlias with alias type alis. The callback body is empty, so the
     * outcome of the alias registration is not reported.
     */
    private void initPush(String isAlias, String alis) {
        PushAgent.getInstance(YSJApplication.getContext()).setAlias(isAlias, alis, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }

    /**
     * Recovers the password with phone, code and new password. There is no onError override, so
     * failures go only to the shared handler and no message reaches the view.
     */
    public void retrievePassword(Message message, String phone, String code, String pwd) {
        //找回密码
        mModel.retrievePassword(ApiUtils.getBodyMap("mobile_num", phone, "code", code, "pass_word", pwd))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        // The raw JSON response is passed on unchanged as obj.
                        message.obj = obj;
                        message.what = RETRIEVE_PASSWORD;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Requests the password status with an empty body map and forwards the parsed entity in obj.
     */
    public void queryPasswordStatus(Message message) {
        //查询密码状态
        mModel.queryPasswordStatus(ApiUtils.getBodyMap())//查询密码状态
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<SafetyPasswordStatusEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SafetyPasswordStatusEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_PASSWORD_STATUS;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Changes the login password. It composes applySchedulersWithErrorDispatch with the message's
     * target view, where the login calls use the no-argument transformer. Success dispatches
     * COMPILE_LOGIN_PASSWORD without a payload.
     */
    public void compileLoginPassword(Message message, String oldPwd, String newPwd) {
        //编辑登录密码
        mModel.compileLoginPassword(ApiUtils.getBodyMap("old_pass_word", oldPwd, "pass_word", newPwd))//编辑登录密码
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.what = COMPILE_LOGIN_PASSWORD;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Takes a ready body map from the caller instead of building one, so the caller decides every
     * request field.
     */
    public void queryCertificationStatus(Message message, Map<String, String> bodyMap) {
        //查看认证状态
        mModel.queryCertificationStatus(bodyMap)//查看认证状态
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<CertificationStatusEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CertificationStatusEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_CERTIFICATION_STUTAS;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches the protocol list with an empty body; failures reach only the shared handler.
     */
    public void queryProtocol(Message message) {
        //查询协议
        mModel.queryProtocol(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ProtocolEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ProtocolEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_PROTOCOL;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches VIP info and forwards the entity in obj; no error code is dispatched.
     */
    public void queryVipInfo(Message message) {
        //查询VIP信息
        mModel.queryVipInfo(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VIPEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VIPEntity obj) {
                        message.obj = obj;
                        message.what = CODE_QUERY_VIP_INFO;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Opens VIP: the phone argument is sent under the key p_mobile together with the pay password
     * and type, and the returned VIPEntity is forwarded.
     */
    public void buyVip(Message message, String mobile_num, String pay_password, String type) {
        //开通VIP
        mModel.buyVip(ApiUtils.getBodyMap("p_mobile", mobile_num, "pay_password", pay_password, "type", type))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VIPEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VIPEntity obj) {
                        message.obj = obj;
                        message.what = CODE_VIP_BUY;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Verifies a phone for VIP. On success obj carries the phone that was sent rather than the
     * response, so the view gets back the number that was checked.
     */
    public void getVipMobileVerify(Message message, String mobile_num) {
        //开通VIP验证手机号
        mModel.getVipMobileVerify(ApiUtils.getBodyMap("p_mobile", mobile_num))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = mobile_num;
                        message.what = CODE_VIP_BUY_MOBILE_VERIFY;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sends the installed version code as ver_num; concatenation turns the int into text, e.g.
     * version code 12 is sent as "12".
     */
    public void queryVersion(Message message) {
        //查询版本号
        mModel.queryVersion(ApiUtils.getBodyMap("ver_num", ArtUtils.getVersionCode(YSJApplication.getContext()) + "".trim()))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<VersionUpdateEntity>(mErrorHandler) {

                    @Override
                    public void onNext(VersionUpdateEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_VERSION;
                        message.handleMessageToTarget();
                    }

                    // Empty override: a failed version check reaches neither the shared handler
                    // nor the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Fetches the home notice for the given device value; the empty onError drops failures, so the
     * view only hears of successes.
     */
    public void getHomeNotice(Message message, String dev) {
        //首页公告
        mModel.getHomeNotice(ApiUtils.getBodyMap("device", dev))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<NoticeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(NoticeEntity obj) {
                        message.obj = obj;
                        message.what = CODE_HOME_NOTICE;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Marks a notice read for the device. Both callbacks are empty, so the message parameter is
     * never dispatched and the outcome is not reported.
     */
    public void readHomeNotice(Message message, String dev, String noticeId) {
        //已读首页公告
        mModel.readHomeNotice(ApiUtils.getBodyMap("device", dev, "notice_id", noticeId))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        //不回调消息
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Fetches push settings and converts the returned list into a map from type to status before
     * dispatching it.
     */
    public void queryPushSetting(Message message) {
        //查询推送设置
        mModel.queryPushSetting(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<List<PushSettingEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PushSettingEntity> objs) {
                        // A null list yields an empty map rather than a null obj. For duplicate
                        // types the last status wins, e.g. [{type "a", status 1}, {type "a",
                        // status 0}] gives {a=0}.
                        Map<String, Integer> pushMap = new HashMap<>();
                        if (objs != null)
                            for (int i = 0; i < objs.size(); i++) {
                                pushMap.put(objs.get(i).type, objs.get(i).status);
                            }
                        message.obj = pushMap;
                        message.what = QUERY_PUSH_SETTING;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Sets the status of one push type. On success obj is the type string that was changed, not
     * the response.
     */
    public void setPushSetting(Message message, String type, String status) {
        //设置推送状态
        mModel.setPushSetting(ApiUtils.getBodyMap("type", type, "status", status))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = type;
                        message.what = SET_PUSH_SETTING;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches one page of push settings for followed users; the page number is sent as text, e.g.
     * 2 becomes "2".
     */
    public void queryPushFollow(Message message, int page) {
        //查询推送关注列表
        mModel.queryPushFollow(ApiUtils.getBodyMap("page", page + "".trim()))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<FansFollowAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FansFollowAryEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_FANS_FOLOOW;
                        message.handleMessageToTarget();
                    }

                    // Does not call super, so the shared handler never sees these errors; only
                    // QUERY_FANS_FOLOOW_ERROR is dispatched.
                    @Override
                    public void onError(Throwable t) {
                        message.what = QUERY_FANS_FOLOOW_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Turns push messages on or off for one followed user, sent as t_u_id. On success obj is the
     * boxed postion index passed in, so the view gets back the row it asked about. The empty
     * onError drops failures.
     */
    public void compilePushFollow(Message message, int postion, String userId, String isClosePushMsg) {
        //编辑推送关注列表
        mModel.compilePushFollow(ApiUtils.getBodyMap("t_u_id", userId, "is_close_push_msg", isClosePushMsg))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = postion;
                        message.what = COMPILE_PUSH_FOLOOW;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Fetches the gift list and forwards it unchanged; the empty onError drops failures.
     */
    public void queryGiftAry(Message message) {
        //查询礼物列表
        mModel.queryGiftAry(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<GiftEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GiftEntity> objs) {
                        message.obj = objs;
                        message.what = QUERY_GIFT_ARY;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Requests a verification code of the given type for a phone and forwards the raw response.
     */
    public void queryCode(Message message, String phone, String type) {
        //获取验证码
        mModel.queryCode(ApiUtils.getBodyMap("mobile_num", phone, "type", type))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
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
     * Checks a code against the phone and type. Failures get only the shared handling, so
     * JUDGE_CODE is dispatched only on success.
     */
    public void judgeCode(Message message, String mobile_num, String code, String type) {
        //校验验证码
        mModel.judgeCode(ApiUtils.getBodyMap("mobile_num", mobile_num, "code", code, "type", type))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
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
     * Binds a phone to the current account with phone and code; the raw response is forwarded.
     */
    public void userBindPhone(Message message, String mobile_num, String code) {
        //绑定手机号
        mModel.userBindPhone(ApiUtils.getBodyMap("mobile_num", mobile_num, "code", code))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement obj) {
                        message.obj = obj;
                        message.what = BIND_PHONE;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Binds a phone after a third-party login returned isBind "0", sending the phone, code, user
     * id and referrer phone. The returned entity then goes through loginTentent with isTripartite
     * true and the caller's userFrom, ending in the same codes as tripartiteLoginSubmit. Unlike
     * the phone-based logins, this path does not save "loginPhone".
     */
    public void otherBindPhone(Message message, String phone, String code, String uId, int userFrom, String referrerMobile) {
        //三方登录绑定手机号
        mModel.otherBindPhone(ApiUtils.getBodyMap("mobile_num", phone, "code", code, "u_id", uId, "p_mobile", referrerMobile))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<LoginUserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginUserEntity entity) {
                        loginTentent(entity, true, userFrom, message, TRIPARTITE_LOGIN_SUCCESS, TRIPARTITE_LOGIN_ERROR);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same "im" substring split as the other logins, then
                        // TRIPARTITE_LOGIN_ERROR is dispatched.
                        if (t.getMessage() != null && t.getMessage().contains("im")) ToastUtils.showShort("登录失败");
                        else super.onError(t);
                        message.what = TRIPARTITE_LOGIN_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches banners with the fixed position code "startbanner" and forwards the list; no error
     * code is dispatched.
     */
    public void queryStartBanner(Message message) {
        //查询启动页广告
        mModel.queryStartBanner(ApiUtils.getBodyMap("p_code", "startbanner"))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<List<BannerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BannerEntity> bannerEntities) {
                        message.obj = bannerEntities;
                        message.what = QUERY_START_BANNER;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Queries user info with u_id and room_id both fixed to "0". On failure it runs the shared
     * handler and then dispatches QUERY_USERINFO_ERROR.
     */
    public void queryUserInfo(Message message) {
        //查询个人信息
        mModel.queryUserInfo(ApiUtils.getBodyMap("u_id", "0","room_id", "0"))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        message.obj = userInfoEntity;
                        message.what = QUERY_USERINFO;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        message.what = QUERY_USERINFO_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * Fetches the store address. The onError override only calls super, so failures get the shared
     * handling and no message.
     */
    public void queryShopHttp(Message message) {
        //查询商城地址
        mModel.queryShopHttp(ApiUtils.getBodyMap())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<ShopHttpEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopHttpEntity obj) {
                        message.obj = obj;
                        message.what = QUERY_SHOP_HTTP;
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the error handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
