/*
 * Hosts the app's four bottom tabs (live, attention, mall, mine) in one container through
 * FragmentHelper and routes presenter replies back into handleMessage, which switches on
 * message.what. initData fires the startup queries (shop URL, version, gift list, and the home
 * notice once phone-state permission is granted), logs in to the IM SDK and consumes push extras;
 * onNewIntent later handles push data plus forced-logout and upgrade signals. Event-bus
 * subscribers let other screens request a user-info refresh, a return to the live tab or a QR
 * scan, whose result comes back in onActivityResult. The location listener registered in onStart
 * stores coordinates through UserHelper until onDestroy unregisters it. The isFirst flag shared by
 * the tab clicks decides whether returning to the live tab refreshes its data.
 */
package com.ixralio.live.mvp.common.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.JsonSyntaxException;
import com.lc.library.tool.util.DateUtil;
import com.lc.library.tool.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.TIMCallBack;
import com.umeng.socialize.UMShareAPI;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.app.event.EventLoginout;
import com.ixralio.live.app.event.EventScancode;
import com.ixralio.live.app.event.EventShowDynamic;
import com.ixralio.live.app.location.LocationService;
import com.ixralio.live.app.push.PushOperatingEntity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mall.MallActivity;
import com.ixralio.live.kotlinmvvm.ui.mall.fragment.MallHomeFragment;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.SignInActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.entity.NoticeEntity;
import com.ixralio.live.mvp.common.entity.ShopHttpEntity;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;
import com.ixralio.live.mvp.common.fragment.AttentionFragment;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.NoticeDialog;
import com.ixralio.live.mvp.common.view.VersionUpdateView;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.live.activity.CertificationActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.fragment.LiveHomeFragment;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.live.view.gift.GiftDownLoadHelper;
import com.ixralio.live.mvp.shop.activity.IntegralPayActivity;
import com.ixralio.live.mvp.shop.entity.DecryptQrCodeEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;
import com.ixralio.live.mvp.version.dialog.LiveOrDynamicDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;
import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.PermissionUtil;

import org.simple.eventbus.Subscriber;

/**
 * @Description 主页面
 */
public class MainActivity extends MyBaseActivity<CommonPresenter> implements IView {
    /**
     * Bottom tab views; compileCheckViiew keeps exactly one of these four checked by comparing
     * view ids.
     */
    @BindView(R.id.main_ctv_live)
    CheckedTextView mainCtvLive;
    @BindView(R.id.main_ctv_attention)
    CheckedTextView mainCtvAttention;
    @BindView(R.id.main_ctv_mall)
    CheckedTextView mainCtvMall;
    @BindView(R.id.main_ctv_mine)
    CheckedTextView mainCtvMine;

    /**
     * Created in init(); it is null before initData runs, which is why the event handlers and
     * loginOut check it first.
     */
    private FragmentHelper mFragmentHelper;
    /**
     * Built once in initData and reused by every permission request in this activity, so no
     * request may run before initData.
     */
    private RxPermissions mRxPermissions;

    /**
     * Values read from the KEY_TYPE extra in onNewIntent; any other value, including the -1
     * default, only processes push data.
     */
    public static final int INTENT_TYPE_OFFSITE = 10000;
    public static final int INTENT_TYPE_TOKEN_ERROR = 10001;
    public static final int INTENT_TYPE_SYSTEM_UPDATE = 10002;//系统升级退出登陆
    /**
     * Text shown in the prompt dialog when the type is INTENT_TYPE_SYSTEM_UPDATE.
     */
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TYPE = "type";
    /**
     * Parcelable PushOperatingEntity extra read by queryPushData both at creation and on new
     * intents.
     */
    public static final String KEY_PUSHDATA = "pushData";

    /**
     * Created lazily on the first logged-in start-live tap and kept, so later taps reuse the same
     * dialog.
     */
    private LiveOrDynamicDialog liveOrDynamicDialog;
    /**
     * Taken from the application object in onStart; onDestroy relies on onStart having set it.
     */
    LocationService locationService;
    /**
     * Created lazily in showNoticeView and reused; each new notice replaces its entity before it
     * is shown again.
     */
    private NoticeDialog noticeDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Delivers the push entity as KEY_PUSHDATA; queryPushData handles it in whichever of initData
     * or onNewIntent receives the intent.
     */
    public static void startActivity(Context context, PushOperatingEntity pushOperatingEntity) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_PUSHDATA, pushOperatingEntity);
        context.startActivity(intent);
    }

    /**
     * Push data is processed before the type check, so one intent may carry both. An offsite login
     * only switches the UI back to the live tab, while a token error also logs out of the IM SDK
     * first; neither branch clears stored user data here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryPushData(intent);
        int type = intent.getIntExtra(KEY_TYPE, -1);
        if (type == INTENT_TYPE_OFFSITE) {
            ToastUtils.showShort("已在其他设备登录");
            loginOut();
        } else if (type == INTENT_TYPE_TOKEN_ERROR) {
            ToastUtils.showShort("登录已过期,请重新登录");
            TencentImHelper.loginout();
            loginOut();

        } else if (type == INTENT_TYPE_SYSTEM_UPDATE) {
            String content = intent.getStringExtra(KEY_CONTENT);
            // Upgrade intents are dropped whenever isFirstShow is false; showLiveDialog repeats
            // the same check.
            if (!isFirstShow) return;
            showLiveDialog(content);
        }

    }

    /**
     * Gate for the upgrade prompt. Only showLiveDialog changes it, assigning the negation of
     * isFirst, so whether a later prompt can appear depends on the last tab tapped: after tapping
     * mine, isFirst is true and showing the prompt sets this to false, blocking later ones; with
     * isFirst false it stays true.
     */
    boolean isFirstShow = true;

    /**
     * Shows a one-button prompt with the given text; null or blank content shows nothing and
     * leaves isFirstShow unchanged. Pressing the confirm button calls ArtUtils.exitApp, so the
     * prompt ends the app rather than just dismissing.
     */
    private void showLiveDialog(String content) {
        if (!isFirstShow) return;
        if (StringUtils.isBlank(content)) return;
        isFirstShow = !isFirst;
        new PromptDialog()
                .setTitle("温馨提示")
                .setContent(content)
                .setDimAmount(0.5F)
                .setGravityAnmation(Gravity.CENTER, R.style.DownShowDownDismissAnimation)
                .setBtnShowType(3000)
                .setRightBtnTitle("确定")
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int buttonType) {
                        // 3000 is the same value passed to setBtnShowType; any other button type
                        // reported by the listener is ignored.
                        if (buttonType == 3000) {
                            ArtUtils.exitApp();
                        }
                    }
                })
                .show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
    }

    /**
     * Re-queries user info so handleMessage can decide on opening the sign-in screen; the isLogin
     * check skips the request when no login is stored.
     */
    @Subscriber(tag = "event_login")
    public void eventLogin(EventLogin login) {
        if (UserHelper.isLogin())
            mPresenter.queryUserInfo(Message.obtain(this));

    }

    /**
     * Logout only returns the UI to the live tab; see loginOut.
     */
    @Subscriber(tag = "event_login_out")
    public void eventLoginOut(EventLoginout loginout) {
        loginOut();
    }

    /**
     * Switches to the live tab unless it is already shown or the tabs are not built yet. Unlike a
     * tab click, this never calls refreshData and leaves isFirst unchanged.
     */
    @Subscriber(tag = "event_show_dynamic")
    public void eventShowDynamic(EventShowDynamic dynamic) {
        if (mFragmentHelper != null && !mFragmentHelper.isShowing(LiveHomeFragment.class.getSimpleName())) {
            compileCheckViiew(R.id.main_ctv_live, mainCtvLive, mainCtvAttention, mainCtvMall, mainCtvMine);
            mFragmentHelper.show(LiveHomeFragment.class.getSimpleName());
        }
    }

    /**
     * Scan requests go through the camera and storage permission check in startScanCode before the
     * scanner opens.
     */
    @Subscriber(tag = "event_scancode")
    public void eventScancode(EventScancode scancode) {

        startScanCode();
    }


    /**
     * Order matters: mRxPermissions must exist before any permission request, and init() must
     * build mFragmentHelper before push data or events can switch tabs. The presenter queries are
     * asynchronous and their replies arrive in handleMessage. The home notice is requested only
     * after READ_PHONE_STATE is granted, since the call reads the device IMEI; a plain denial does
     * nothing and a permanent denial only shows a toast.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.immersive(this);
        mRxPermissions = new RxPermissions(this);
        // Runs on every creation, so the enabled launcher component is re-evaluated against the
        // current time on each launch.
        changeLogo(DateUtil.currentTimeMillis());
        //查询商城地址
        mPresenter.queryShopHttp(Message.obtain(this));
        mPresenter.queryVersion(Message.obtain(this));
        //初始化视图
        init();
        loginTencent();
        queryPushData(getIntent());
        //查询礼物列表
        mPresenter.queryGiftAry(Message.obtain(this));
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mPresenter.getHomeNotice(Message.obtain(MainActivity.this), DeviceUtils.getIMEI(MainActivity.this));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showShort("需要访问设备号等权限,请去设置中开启权限");
            }
        }, mRxPermissions, ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(), PERMISSIONS_READ_PHONE);
    }

    /**
     * Runs on each onStart, so every return to the activity re-registers the listener and restarts
     * location with the default client options.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //----------百度定位信息-----------
        locationService = ((YSJApplication) getApplication()).locationService;
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(locationListener);
        locationService.start();// 定位SDK

    }

    /**
     * Unregisters the same listener instance registered in onStart before stopping the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务

    }

    /**
     * 查询推送数据
     *
     * @param intent
     */

    private void queryPushData(Intent intent) {
        // Nothing happens without a push entity or without a login, so a push handled while logged
        // out is dropped. Type "1" opens the live room only when room_id, conver_picurl and
        // in_type are all non-empty; types "2" and "3" open the dynamic detail only with a
        // non-empty d_id; a null or any other type is ignored.
        PushOperatingEntity pushOperatingEntity = intent.getParcelableExtra(KEY_PUSHDATA);
        if (pushOperatingEntity == null || !UserHelper.isLogin()) return;
        if (pushOperatingEntity.type != null) {
            if (pushOperatingEntity.type.equals("1")) { // 直播间
                if (pushOperatingEntity.room_id == null || pushOperatingEntity.room_id.isEmpty() ||
                        pushOperatingEntity.conver_picurl == null || pushOperatingEntity.conver_picurl.isEmpty() ||
                        pushOperatingEntity.in_type == null || pushOperatingEntity.in_type.isEmpty())
                    return;
                LivePlayerActivity.startActivity(this, pushOperatingEntity.room_id, pushOperatingEntity.conver_picurl
                        , pushOperatingEntity.in_type);
            } else if (pushOperatingEntity.type.equals("3") || pushOperatingEntity.type.equals("2")) {// 动态点赞评论
                if (pushOperatingEntity.d_id == null || pushOperatingEntity.d_id.isEmpty())
                    return;
                DynamicInfoActivity.startActivity(this, 0, false, pushOperatingEntity.d_id
                        , 11141124);
            }

        }

    }

    /**
     * Stores each fix through UserHelper under the keys latitude, lontitude and areaName. The
     * district is written only when non-blank, so a fix without one keeps the previously stored
     * areaName.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            UserHelper.setLocition(location.getLatitude() + "".trim(), "latitude");//设置经纬度
            UserHelper.setLocition(location.getLongitude() + "".trim(), "lontitude");
            if (!StringUtils.isBlank(location.getDistrict()))
                UserHelper.setLocition(location.getDistrict(), "areaName");//设置地区名称
        }
    };

    /**
     * Each mPresenter query receives Message.obtain(this), which is how its reply reaches
     * handleMessage on this view.
     */
    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Presenter messages are shown as a snackbar rather than a toast.
     */
    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }


    /**
     * Dispatches presenter replies by message.what; each case casts message.obj to the type its
     * query returns, and unknown codes fall through to default and are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10034: //获取用户信息
                UserInfoEntity userInfo = (UserInfoEntity) message.obj;

                // Opens the sign-in screen for any is_qiandao other than 2 and 3: for example 0 or
                // 1 opens it, 2 or 3 does nothing. A null entity does nothing.
                if (userInfo != null && userInfo.is_qiandao != 2) {
                    if (userInfo != null && userInfo.is_qiandao != 3) {
                        startActivity(new Intent(this, SignInActivity.class));
                    }

                }
                break;
            // Collects svga_url from every gift whose animationType is "2", skipping groups with a
            // null giftlist, and downloads them on a new thread so the UI thread is not blocked. A
            // null or empty list returns at once; return and break act alike here because nothing
            // follows the switch.
            case 10006://获取礼物列表集合本地数据
                List<GiftEntity> datas = (List<GiftEntity>) message.obj;
                if (datas == null || datas.isEmpty()) {
                    return;
                }
                List<String> giftPaths = new ArrayList<>();
                for (GiftEntity item : datas) {
                    if (item.giftlist == null) {
                        continue;
                    }
                    for (int i = 0; i < item.giftlist.size(); i++) {
                        if (item.giftlist.get(i).animationType.equals("2")) {
                            giftPaths.add(item.giftlist.get(i).svga_url);
                        }
                    }
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GiftDownLoadHelper.startDown(giftPaths);
                    }
                }).start();
                break;
            // Shows the update dialog unless the entity is null or update_status is "0"; any
            // exception while reading or showing it is caught and printed, so a bad version reply
            // does not crash the activity.
            case 10001://获取更新版本
                try {
                    VersionUpdateEntity entity = (VersionUpdateEntity) message.obj;
                    if (entity == null || entity.update_status.equals("0"))
                        break;
                    new VersionUpdateView()
                            .setmErrorHandler(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler())
                            .setVersionUpdateEntity(entity).show(getSupportFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // isHost equal to 1 starts anchor live once storage, camera and audio permissions are
            // granted; any other value opens CertificationActivity with the status entity.
            case 10005://主页认证
                CertificationStatusEntity certificationStatusEntity = (CertificationStatusEntity) message.obj;
                if (certificationStatusEntity.isHost == 1) {
                    PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            AnchorLiveActivity.startLive(MainActivity.this);

                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            ToastUtils.showShort("需要访问拍照,录音等权限,请去设置中开启权限");
                        }
                    }, mRxPermissions, ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(), PERMISSIONS);
                } else {
                    CertificationActivity.startActivity(this, certificationStatusEntity);

                }

                break;
            // Only a ShopHttpEntity reply is stored; the URL is saved in shared preferences under
            // shop_http, which the mall tab reads when opening MallActivity.
            case 10035:
                if (message.obj instanceof ShopHttpEntity) {
                    ShopHttpEntity httpEntity = (ShopHttpEntity) message.obj;
                    DataHelper.setStringSF(this, "shop_http", httpEntity.http_shop);
                }
                break;
            // The entity goes to showNoticeView, which ignores a null entity or a null list.
            case 10032:
                NoticeEntity noticeEntity = (NoticeEntity) message.obj;
                showNoticeView(noticeEntity);
                break;
            default:
                break;
        }
    }

    /**
     * Kept as a field, unlike the other tabs, because the live tab click calls refreshData on this
     * same instance.
     */
    LiveHomeFragment liveHomeFragment = LiveHomeFragment.newInstance();
    /**
     * Set true by the attention, mall and mine taps and reset on the next live tap, which then
     * skips refreshData. Example: live shown, tap mine (true), tap live (no refresh, now false),
     * tap live again (refresh). showLiveDialog also reads it.
     */
    boolean isFirst = false;

    /**
     * Registers the four tabs, each later addressed in show calls by its class's simple name, then
     * shows the live tab; a new tab must be shown under its own class's simple name. User info is
     * queried only when logged in.
     */
    private void init() {
        mFragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.main_flv_framggroup);
        mFragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(liveHomeFragment));
        mFragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(AttentionFragment.newInstance()));
        mFragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(new MallHomeFragment()));
        mFragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(new MineFragment()));
        mFragmentHelper.show(LiveHomeFragment.class.getSimpleName());

        if (UserHelper.isLogin()) mPresenter.queryUserInfo(Message.obtain(this));

    }

    /**
     * The mall tap never switches fragments: it opens MallActivity with the saved shop URL, so the
     * checked tab stays as it was. Mall, mine and start-live require login and open LoginActivity
     * otherwise; mall and mine set isFirst even then, and the mine tap re-queries the gift list
     * before the login check.
     */
    @OnClick({R.id.main_ctv_live, R.id.main_ctv_attention, R.id.main_ctv_mall, R.id.main_ctv_mine, R.id.main_iv_startLive})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.main_ctv_live:
                compileCheckViiew(R.id.main_ctv_live, mainCtvLive, mainCtvAttention, mainCtvMall, mainCtvMine);
                mFragmentHelper.show(LiveHomeFragment.class.getSimpleName());
                if (isFirst == false) {
                    liveHomeFragment.refreshData();
                } else {
                    isFirst = false;
                }
                break;
            case R.id.main_ctv_attention:
                isFirst = true;
                mFragmentHelper.show(AttentionFragment.class.getSimpleName());
                compileCheckViiew(R.id.main_ctv_attention, mainCtvLive, mainCtvAttention, mainCtvMall, mainCtvMine);
                break;
            case R.id.main_ctv_mall:
                isFirst = true;
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, MallActivity.class);
                intent.putExtra("url", DataHelper.getStringSF(this, "shop_http"));
                startActivity(intent);
                break;
            case R.id.main_ctv_mine:
                //查询礼物列表
                mPresenter.queryGiftAry(Message.obtain(this));
                isFirst = true;
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                    return;
                }
                mFragmentHelper.show(MineFragment.class.getSimpleName());
                compileCheckViiew(R.id.main_ctv_mine, mainCtvLive, mainCtvAttention, mainCtvMall, mainCtvMine);
                break;
            case R.id.main_iv_startLive:

                // The dialog's callback asks the presenter for certification status; that reply,
                // handled in handleMessage, chooses between starting a live broadcast and the
                // certification screen.
                if (UserHelper.isLogin()) {
                    if (liveOrDynamicDialog == null) {
                        //查询当前是否已认证 并直接跳转发布直播
                        liveOrDynamicDialog = new LiveOrDynamicDialog(this, result -> {
                            mPresenter.queryCertificationStatus(Message.obtain(this), ApiUtils.getBodyMap());
                        });
                    }
                    // The isShowing check keeps repeated taps from showing the cached dialog
                    // twice.
                    if (!liveOrDynamicDialog.isShowing())
                        liveOrDynamicDialog.show();
                } else {
                    ArtUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * 切换为直播页面
     */
    private void loginOut() {
        // Does nothing when the tabs are not built or the live tab is already visible. Only the
        // visible tab and checked state change here; isFirst keeps its value.
        if (mFragmentHelper != null && !mFragmentHelper.isShowing(LiveHomeFragment.class.getSimpleName())) {
            mFragmentHelper.show(LiveHomeFragment.class.getSimpleName());
            compileCheckViiew(R.id.main_ctv_live, mainCtvLive, mainCtvAttention, mainCtvMall, mainCtvMine);
        }
    }

    /**
     * 选中item
     *
     * @param checkedId
     * @param views
     */
    private void compileCheckViiew(int checkedId, CheckedTextView... views) {
        // Checks the view whose id equals checkedId and unchecks the rest, so passing all four
        // tabs leaves exactly one checked; an id matching none unchecks them all.
        for (int i = 0; i < views.length; i++) {
            views[i].setChecked(views[i].getId() == checkedId);
        }
    }


    /**
     * Runs only for a stored login; a login flag without a saved user entity clears user info
     * instead of logging in. Of the IM login errors, only codes 70001 and 70052 show the expired
     * toast and clear user info; other errors and success are ignored.
     */
    private void loginTencent() {
        if (UserHelper.isLogin()) {
            LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
            if (loginUserEntity == null) {
                UserHelper.celarUserInfo();
                return;
            }
            TencentImHelper.login(loginUserEntity.userId, loginUserEntity.userSig, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    if (i == 70001 || i == 70052) {
                        ToastUtils.showShort("登录已过期,请重新登录");
                        UserHelper.celarUserInfo();
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * Every result is forwarded to the share SDK first so its callbacks still fire; only
     * REQUEST_CODE_SCAN results with RESULT_OK and non-null data are parsed here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    // The scanned text is parsed as JSON into DecryptQrCodeEntity; malformed JSON
                    // is swallowed and leaves entity null, which leads to the unsupported-code
                    // toast. A parsed entity opens IntegralPayActivity with its s_id and "2".
                    String content = data.getStringExtra("codedContent");
                    DecryptQrCodeEntity entity = null;
                    try {
                        entity = JsonUtil.fromModel(content, DecryptQrCodeEntity.class);
                    } catch (JsonSyntaxException ignored) {
                    }
                    if (entity != null) {
                        IntegralPayActivity.startActivity(this, entity.s_id, "2");
                    } else {
                        ToastUtils.showShort("不支持当前打开方式，请扫码正确的青禾商户收款码");
                    }
                }
            }
        }
    }


    /**
     * Requested before getHomeNotice, since that call reads the device IMEI.
     */
    protected String[] PERMISSIONS_READ_PHONE = new String[]{Manifest.permission.READ_PHONE_STATE};
    //定义权限
    protected String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};// 录音
    //定义权限
    protected String[] QRCODE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};//权限


    /**
     * Back never finishes this activity: it launches the home screen, so the app moves to the
     * background with its tabs and state kept.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    /**
     * Matched in onActivityResult; results under any other request code skip the scan handling.
     */
    private int REQUEST_CODE_SCAN = 111;

    /**
     * Opens the scanner only after camera and storage permissions are granted, with a
     * non-full-screen scan area and no bottom layout; the decoded text returns under codedContent
     * in onActivityResult.
     */
    private void startScanCode() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(MainActivity.this, CaptureActivity.class);

                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                config.setShowbottomLayout(false);

                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showShort("需要访问拍照,存储权限,请去设置中开启权限");
            }
        }, mRxPermissions, ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(), QRCODE_PERMISSIONS);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 按当前时间切换应用图标
     *
     * @param time
     */
    private void changeLogo(long time) {
        ///时间戳范围1579622400(2020/01/22 0:00)---1580745599(2020/02/03 23:59)内显示新logo其他时间默认
        if (1579622400000L < time && time < 1580745599000L) {
            //使用新logo
            setNewActivity();
        } else {
            //默认logo
            setDefaultActivity();
        }
    }

    /**
     * 使用新logo
     */
    public void setNewActivity() {
        // Disables the DefaultActivity component and enables NewActivity, both resolved under the
        // package name; DONT_KILL_APP keeps the process alive while the launcher entry switches.
        // changeLogo picks this only when the current time lies strictly inside its millisecond
        // window.
        PackageManager pm = this.getPackageManager();
        ComponentName componentName = new ComponentName(this, getPackageName() + ".DefaultActivity");
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, getPackageName() + ".NewActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * 使用默认logo
     */
    public void setDefaultActivity() {
        // Mirror of setNewActivity: enables DefaultActivity and disables NewActivity, the choice
        // for any time outside the window, including the exact boundary values.
        PackageManager pm = this.getPackageManager();
        ComponentName componentName = new ComponentName(this, getPackageName() + ".DefaultActivity");
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, getPackageName() + ".NewActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }


    /**
     * 显示联播信息
     *
     * @param noticeEntity
     */
    private void showNoticeView(NoticeEntity noticeEntity) {
        // A null entity or null list shows nothing. The dialog is created once, with a listener
        // that reports each read notice id together with the device IMEI; later calls just swap
        // the entity and show it again.
        if (noticeEntity == null) {
            return;
        }
        if (noticeEntity.list == null) {
            return;
        }
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog();
            noticeDialog.setNoticeDialogListener(new NoticeDialog.NoticeDialogListener() {
                @Override
                public void onNoticeRead(String noticeId) {
                    mPresenter.readHomeNotice(Message.obtain(MainActivity.this), DeviceUtils.getIMEI(MainActivity.this), noticeId);
                }
            });
        }
        noticeDialog.setNoticeEntity(noticeEntity);
        noticeDialog.show(getSupportFragmentManager(), NoticeDialog.class.getSimpleName());
    }
}
