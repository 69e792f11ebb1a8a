/*
 * Shows one of several kinds of web content in an in-app WebView, chosen by the type and url
 * extras that startActivity passes. Some types load the given url directly. Protocol pages first
 * ask the presenter for a ProtocolEntity and then pick the matching url from it in handleMessage.
 * The become-member page fetches a VIPEntity, loads its web_url and exposes a JavaScript bridge.
 * That bridge, the presenter replies routed through handleMessage, and the event-bus subscribers
 * share vipEntity, status, type and price to run the membership purchase: a phone check, then
 * balance and password checks, then an encrypted password sent to buyVip.
 */
package com.ixralio.live.mvp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.app.event.EventMemberGift;
import com.ixralio.live.app.event.EventRecharge;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.BeMemberSuccessDialog;
import com.ixralio.live.mvp.common.entity.MobileStaus;
import com.ixralio.live.mvp.common.entity.ProtocolEntity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.view.VIPInputPayPasswordDialog;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.ixralio.live.mvp.user.activity.member.MemberGiftActivity;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class WebActivity extends MyBaseActivity<CommonPresenter> {

    /**
     * These values are passed as the type extra; initView and loadUrl compare mLoadType against
     * them by equality only, so each value must stay distinct.
     */
    public static final int TYPE_USER_LEVEL = 10001;//"用户等级";
    public static final int TYPE_HELP_CENTER = 10002;//"帮助中心";
    public static final int TYPE_USER_AGREENMENT = 10003;//"用户协议";
    public static final int TYPE_SOCIAL_CONVENTION = 10004;//"社交公约";
    public static final int TYPE_PRIVACY_POLICY = 10005;//"隐私政策";
    public static final int TYPE_CONTACT_US = 10006;//"联系我们";
    public static final int TYPE_RECHARGE = 10007;//"充值中心";
    public static final int TYPE_RECHARGE_HELP = 10008;//"充值帮助";
    public static final int TYPE_BANNER = 10009;//"banner";
    public static final int TYPE_OPEN_LIVE = 10010;//"开直播";
    public static final int TYPE_USER_INTERGRAL_RULE = 10011;//"用户积分规则";
    public static final int TYPE_SHOP_INTERGRAL_RULE = 10012;//"商城积分规则";
    public static final int TYPE_START_BANNER = 100013;//开屏页广告;
    public static final int TYPE_SHOP_INFO = 1000;//商城详情;
    public static final int TYPE_BECOME_VIP_MEMBER = 100014;//成为会员界面;
    public static final int TYPE_MY_HONOR = 100015;//我的荣誉;
    public static final int TYPE_MY_MEMBER_GIFT = 100016;//会员赠送记录界面;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lvWebFather)
    LinearLayout lvWebFather;


    /**
     * Callers use this as the entry point. Both extras are read back in initData, and for protocol
     * types the url may be replaced by one taken from the server reply.
     */
    public static void startActivity(Context context, int type, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private String mLoadUrl;
    private int mLoadType;//加载内容的类型

    /**
     * Set from the page's status field in javaCall; setView reads it later to choose between the
     * gift screen and the direct password dialog.
     */
    private int status = 0;//是否是advances推荐购买 1:推荐人购买 0:直接从app购买会员

    /**
     * type and price are also copied from the page in javaCall; type is passed on to setView and
     * buyVip, and price is shown in the password dialog.
     */
    private String type;

    private String price;

    /**
     * Filled in by the 10030 reply and null until then. isVipPage and the event handlers check for
     * null; setView does not, so a null here ends in its catch block.
     */
    private VIPEntity vipEntity = null;

    private PromptDialog promptDialog = null;

    /**
     * Written on the UI thread in onPageStarted and read by the JavaScript bridge, which runs on a
     * separate thread, so the field is volatile.
     */
    private volatile String mPageUrl;//当前页面地址

    @Subscriber(tag = "event_member_gift_pay_success")
    public void eventMemberGift(EventMemberGift eventMemberGift) {
        finish();
    }

    /**
     * Keeps the cached balance current after a recharge, so the next setView compares the price
     * against the new integral; blank integrals are ignored.
     */
    @Subscriber(tag = "event_recharge_success")
    public void eventRecharge(EventRecharge eventRecharge) {
        if (null != eventRecharge && !StringUtils.isBlank(eventRecharge.integral) && null != vipEntity) {
            vipEntity.user_integral = eventRecharge.integral;
        }
    }

    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword event) {
        // 11145489 is the same code that showSettingPasswordDialog passes to
        // VerificationPhoneActivity. On a match the cached flag is set so setView stops asking the
        // user to set a password.
        if (event.pwdType == 11145489) {
            if (null != vipEntity) {
                vipEntity.is_set_pay_pwd = "1";
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; 0 matches no type, so it falls to the protocol
        // branch in initView.
        mLoadType = getIntent().getIntExtra("type", 0);
        mLoadUrl = getIntent().getStringExtra("url");
        initView();
    }

    private void initView() {
        WebSettings webSettings = webView.getSettings();
        // Pages rely on JavaScript and DOM storage; the mixed-content compatibility mode below
        // lets secure pages load some insecure resources.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new MyWebViewClient());//设置Web视图
        webView.setWebChromeClient(new MyWebChromeClient());
        // There are three routes: these types load the passed url at once, the member page
        // registers the bridge and waits for the VIP reply, and every other type waits for the
        // protocol reply that loadUrl handles.
        if (mLoadType == TYPE_SHOP_INFO || mLoadType == TYPE_USER_LEVEL
                || mLoadType == TYPE_BANNER || mLoadType == TYPE_START_BANNER || mLoadType == TYPE_MY_HONOR || mLoadType == TYPE_MY_MEMBER_GIFT) {
            webView.loadUrl(mLoadUrl);
        } else if (mLoadType == TYPE_BECOME_VIP_MEMBER) {
            // The bridge is registered before any page loads, so it is in place for the web_url
            // loaded when the 10030 reply arrives; the bridge method checks the current page
            // before acting.
            webView.addJavascriptInterface(new AndroidJavaScript(), "Android");
            mPresenter.queryVipInfo(Message.obtain(this));
        } else {
            mPresenter.queryProtocol(Message.obtain(this));
        }
    }

    private void loadUrl(ProtocolEntity data) {
        if (null == data) {
            return;
        }
        // Example: TYPE_PRIVACY_POLICY replaces mLoadUrl with privacy_policy_url, while
        // TYPE_USER_LEVEL and any type not listed keep the url from the intent.
        switch (mLoadType) {
            case TYPE_USER_LEVEL:
                break;
            case TYPE_HELP_CENTER:
                mLoadUrl = data.help_center_url;
                break;
            case TYPE_USER_AGREENMENT:
                mLoadUrl = data.register_url;
                break;
            case TYPE_SOCIAL_CONVENTION:
                mLoadUrl = data.sq_gy_url;
                break;
            case TYPE_PRIVACY_POLICY:
                mLoadUrl = data.privacy_policy_url;
                break;
            case TYPE_CONTACT_US:
                mLoadUrl = data.contact_us_url;
                break;
            case TYPE_RECHARGE:
                mLoadUrl = data.recharge_url;
                break;
            case TYPE_RECHARGE_HELP:
                mLoadUrl = data.recharge_help_url;
                break;
            case TYPE_OPEN_LIVE:
                mLoadUrl = data.open_url;
                break;
            case TYPE_USER_INTERGRAL_RULE:
                mLoadUrl = data.intergral_rule_url;
                break;
            case TYPE_SHOP_INTERGRAL_RULE:
                mLoadUrl = data.shop_intergral_rule_url;
                break;
        }

        webView.loadUrl(mLoadUrl);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what selects the presenter reply, and each case casts msg.obj to the type that reply
        // carries; unlisted codes are ignored.
        switch (msg.what) {
            case 10000://协议
                loadUrl((ProtocolEntity) msg.obj);
                break;
            case 10030://获取开通会员的链接
                vipEntity = (VIPEntity) msg.obj;
                // The entity is stored before loading because isVipPage compares later page urls
                // against this web_url.
                webView.loadUrl(vipEntity.web_url);
                break;
            case 10033:
                // This reply arrives after getVipMobileVerify; its phone string is paired with the
                // type captured from the page in javaCall.
                setView((String) msg.obj, type);
                break;
            case 10031:
                VIPEntity entity = (VIPEntity) msg.obj;
                // error_status 0 opens the success screen with the purchased vip level; 1, 2 and 3
                // each show a toast, and any other value does nothing.
                if (entity.error_status.equals("0")) {
                    //购买成功跳转到支付成功页面
                    Intent intent = new Intent();
                    intent.setClass(this, BeMemberSuccessDialog.class);
                    intent.putExtra("type", entity.vip);
                    startActivity(intent);
                } else if ("1".equals(entity.error_status)) {
                    ToastUtils.showShort("支付密码错误");
                } else if ("2".equals(entity.error_status)) {
                    ToastUtils.showShort("您还没有设置支付密码");
                } else if ("3".equals(entity.error_status)) {
                    ToastUtils.showShort("用户积分不足");
                }
                break;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the page only when no history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (mLoadType == TYPE_START_BANNER) {
            ArtUtils.startActivity(MainActivity.class);
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
    private void getVipMobileVerify(String phone) {
        mPresenter.getVipMobileVerify(Message.obtain(this), phone);
    }

    /**
     * Returns true only when the page now shown has the same host and scheme as vipEntity.web_url,
     * compared case-insensitively; path and query are ignored. A null entity, web_url or page url
     * gives false.
     */
    private boolean isVipPage() {
        VIPEntity entity = vipEntity;
        String pageUrl = mPageUrl;
        if (null == entity || null == entity.web_url || null == pageUrl) {
            return false;
        }
        Uri expected = Uri.parse(entity.web_url);
        Uri current = Uri.parse(pageUrl);
        return expected.getHost() != null && expected.getHost().equalsIgnoreCase(current.getHost())
                && expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(current.getScheme());
    }

    /**
     * Checks run in order. If no pay password is set, the set-password prompt opens. Otherwise a
     * price above the balance, for example vip_price 300 against user_integral 120, opens the
     * recharge prompt. Otherwise status 1 goes to the gift screen and any other value to the
     * password dialog. A parse failure or a missing vipEntity ends in the catch block, and nothing
     * is shown.
     */
    private void setView(String phone, String type) {
        try {
            if (vipEntity.is_set_pay_pwd.equals("0")) {
                showSettingPasswordDialog();
            } else if(Double.parseDouble(vipEntity.vip_price) > Double.parseDouble(vipEntity.user_integral)){
                showMoneyLackingDialog();
            }else{
                if (status == 1) {
                    MemberGiftActivity.startActivity(this, vipEntity, phone);
                } else {
                    showPWDDialog(phone, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出密码界面
     */
    private void showPWDDialog(String phone, String type) {
        // price comes from the page through javaCall, while the balance and mobile number come
        // from vipEntity.
        VIPInputPayPasswordDialog pwdDialogFragment = new VIPInputPayPasswordDialog(this, price,vipEntity.user_integral, vipEntity.mobile_num,new VIPInputPayPasswordDialog.VIPInputPayListener() {
            @Override
            public void onPay(String password) {
                try {
                    // The typed password is encrypted with the RSA public key and escaped before
                    // buyVip sends it; the result comes back as the 10031 reply. If an exception
                    // occurs, it is printed and no request is sent.
                    mPresenter.buyVip(Message.obtain(WebActivity.this), phone, RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(password)), type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPayError() {

            }
        });
        pwdDialogFragment.show();
    }

    //余额不足弹窗
    private void showMoneyLackingDialog() {
        PromptDialog promptDialog = new PromptDialog()
                .setTitle("")
                .setContent("当前积分不足,是否现在去充值?")
                .setDimAmount(0.7f)
                .setGravityAnmation(Gravity.CENTER, -1)
                .setLeftBtnTitle("取消")
                .setRightBtnTitle("去充值")
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int btnType) {
                        // Only btnType 3000 acts here; any other value does nothing.
                        switch (btnType) {
                            case 3000:
                                // When the recharge event arrives, eventRecharge refreshes the
                                // cached balance that the next setView compares against.
                                RechargeActivity.startActivity(WebActivity.this, 2);
                                break;
                        }
                    }
                });
        showPromptDialog(promptDialog);
    }

    //提示设置支付密码
    private void showSettingPasswordDialog() {
        PromptDialog promptDialog = new PromptDialog()
                .setTitle("")
                .setContent("请设置青禾支付密码")
                .setDimAmount(0.7f)
                .setGravityAnmation(Gravity.CENTER, -1)
                .setLeftBtnTitle("取消")
                .setRightBtnTitle("立即设置")
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int btnType) {
                        switch (btnType) {
                            case 3000:
                                // 11145489 is the pwdType value that eventCompilePayPassWord looks
                                // for before it marks the password as set.
                                VerificationPhoneActivity.startActivity(WebActivity.this, 11145489, vipEntity.mobile_num);
                                break;
                        }
                    }
                });
        showPromptDialog(promptDialog);
    }

    /**
     * Keeps at most one prompt on screen: an earlier prompt that is still showing is dismissed
     * before the new one replaces the field and is shown. Any exception from showing is printed
     * and swallowed.
     */
    private void showPromptDialog(PromptDialog promptDialog) {
        try {
            if (null != this.promptDialog && null != this.promptDialog.getDialog() && this.promptDialog.getDialog().isShowing()) {
                this.promptDialog.dismiss();
            }
            this.promptDialog = promptDialog;
            promptDialog.show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The url is recorded on each navigation so the bridge can tell which page is calling
            // it; the loading dialog stays up until the page finishes or fails.
            mPageUrl = url;
            showDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The loading dialog is hidden on error too, so a failed load does not leave it
            // showing.
            dismissDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            // Every link is loaded in this same WebView, whatever its scheme. Returning true marks
            // the navigation as handled, so no outside browser opens.
            view.loadUrl(url);
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The toolbar follows the title of whichever page is loaded.
            toolbarTitle.setText(title);
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent first, then destroyed, and then the reference is
        // dropped.
        lvWebFather.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }


    /**
     * 获取mobile手机号码
     */
    private class AndroidJavaScript {
        /**
         * Page script calls this as Android.javaCall, and it runs on the WebView's background
         * thread rather than the UI thread.
         */
        @JavascriptInterface
        public void javaCall(String richContent) {
            // The call is ignored unless the current page matches the member page's host and
            // scheme.
            if (!isVipPage()) {
                return;
            }
            // Parses the JSON the page sends and stores status, type and price on the activity,
            // where setView and the password dialog use them later.
            MobileStaus phoneBean = JsonUtil.getModel(richContent, MobileStaus.class);
            String phoneNumber = phoneBean.mobile;
            status = Integer.parseInt(phoneBean.status);
            type = phoneBean.type;
            price = phoneBean.price;
            // Blank numbers and valid mobile numbers pass this check. A number equal to the bound
            // phone is refused; any other passing number goes to the presenter, whose 10033 reply
            // continues in setView.
            if (StringUtils.isBlank(phoneNumber)||VerificationUtils.isMobilePhone(phoneNumber)) {
                if (phoneNumber.equals(YSJApplication.getMBindPhone())) {
                    ToastUtils.showShort("推荐人不能是自己");
                    return;
                }
                getVipMobileVerify(phoneNumber);
            } else {
                ToastUtils.showShort("推荐人号码错误");
            }
        }
    }
}
