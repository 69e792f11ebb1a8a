/*
 * First screen of phone login, which also offers third-party sign-in through the Umeng share SDK.
 * Once PhoneInputEdtextView reports a complete number, the button is enabled and asks
 * CommonPresenter for a code. The 10012 reply opens CodeInputLoginActivity with that number. The
 * WEIXIN, QQ and SINA buttons set tripartiteType and start an Umeng authorization, and its
 * listener hands the platform ids and profile to tripartiteLoginSubmit. The replies either finish
 * with an EventLogin or open BindPhoneActivity. initData restores hints from DataHelper
 * preferences: the last third-party button, the last phone number and the stored avatar.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import java.util.Map;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CodeLoginActivity extends MyBaseActivity<CommonPresenter> implements PhoneInputEdtextView.PhoneInputListener {

    @BindView(R.id.topGroup)
    RelativeLayout topGroup;
    @BindView(R.id.login_iv_icon)
    ImageView loginIvIcon;
    @BindView(R.id.login_ev_phone)
    PhoneInputEdtextView loginEvPhone;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_tv_weixin)
    TextView loginTvWeixin;
    @BindView(R.id.login_tv_qq)
    TextView loginTvQq;
    @BindView(R.id.login_tv_sina)
    TextView loginTvSina;
    @BindView(R.id.activity_code_login_tv_version)
    TextView mVersion;
    /**
     * 3、QQ  4、微信  5、新浪
     */
    private int tripartiteType;


    @OnClick({R.id.login_fv_close, R.id.login_btn, R.id.login_iv_closeCode, R.id.login_tv_registrationAgreement, R.id.login_tv_privacyAgreement, R.id.login_tv_weixin, R.id.login_tv_qq, R.id.login_tv_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                showDialog();
                // getRealNumber is sent, not the displayed text. The field is read again on the
                // 10012 reply, so the next screen gets whatever the field holds at that moment.
                mPresenter.queryCode(Message.obtain(this), loginEvPhone.getRealNumber(), "1");
                break;
            case R.id.login_fv_close:
                // Posts a plain Object on "event_finish_login" for subscribers of that tag. This
                // class does not subscribe to it and closes itself through finish.
                EventBus.getDefault().post(new Object(), "event_finish_login");
                finish();
                break;
            case R.id.login_iv_closeCode:
                // Closes only this screen, without posting any event.
                finish();
                break;
            case R.id.login_tv_weixin:               //微信登录
                tripartiteType = 4;
                threeLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_tv_qq:                   //QQ登录
                tripartiteType = 3;
                threeLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.login_tv_sina:                 //新浪登录
                tripartiteType = 5;
                threeLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.login_tv_registrationAgreement:      //跳转注册协议
                WebActivity.startActivity(this, 10003, "");
                break;
            case R.id.login_tv_privacyAgreement:           //跳转隐私协议
                WebActivity.startActivity(this, 10005, "");
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "event_login")
    public void eventLogin(EventLogin eventLogin) {
        // Finishes only on types 10000 or 40000. The 20000 event this screen posts after a
        // third-party login is not among them, but that path calls finish itself.
        if (eventLogin.type == 10000 || eventLogin.type == 40000) {
            finish();
        }
    }

    //友盟登录回调
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showDialog();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The data keys differ by platform: WEIXIN supplies openid and unionid, SINA uses id,
            // and QQ uses openid. unionId stays empty except for WEIXIN, and any other platform
            // sends two empty ids.
            String openId = "";
            String unionId = "";
            switch (platform) {
                case WEIXIN:
                    openId = data.get("openid");
                    unionId = data.get("unionid");
                    break;
                case SINA:
                    openId = data.get("id");
                    break;
                case QQ:
                    openId = data.get("openid");
                    break;
                default:
                    break;
            }
            // The name and iconurl keys are read for every platform and are null if the map lacks
            // them.
            String nickName = data.get("name"); //名字
            String headImg = data.get("iconurl");  //头像
            mPresenter.tripartiteLoginSubmit(Message.obtain(CodeLoginActivity.this), openId, tripartiteType, nickName, headImg, unionId);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Both failure paths close the dialog that onStart opened, so the screen becomes
            // usable again.
            ToastUtils.showShort("授权失败");
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showShort("取消登录");
            dismissDialog();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        mVersion.setText("V" + ArtUtils.getVersionName(this));
        loginEvPhone.setPhoneInpuListener(this);
        //判断是否有第三方登录
        if (DataHelper.getBooleanSF(YSJApplication.getContext(), "tripartite")) {
            switch (DataHelper.getIntergerSF(YSJApplication.getContext(), "tripartiteType")) {
                case 3:
                    loginTvQq.setText("上次登录");
                    break;
                case 4:
                    loginTvWeixin.setText("上次登录");
                    break;
                case 5:
                    loginTvSina.setText("上次登录");
                    break;
                default:
                    break;
            }
        } else if (DataHelper.getIntergerSF(YSJApplication.getContext(), "tripartiteType") == -2) {
            loginEvPhone.setText(DataHelper.getStringSF(this, "loginPhone"));
        }
        // getStringSF must return non-null here for isEmpty. A stored URL is loaded as a circular
        // image into loginIvIcon.
        if (!DataHelper.getStringSF(YSJApplication.getContext(), "userHeadUrl").isEmpty()) {
            ArtUtils.obtainAppComponentFromContext(this).imageLoader()
                    .loadImage(this, ImageConfigImpl
                    .builder()
                    .url(DataHelper.getStringSF(this, "userHeadUrl"))
                    .isCircle(true)
                    .imageView(loginIvIcon)
                    .build());
        }
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10012:          //获取验证码
                dismissDialog();
                // Reads the field again rather than reusing the number that was sent in the
                // request.
                CodeInputLoginActivity.startActivity(this, loginEvPhone.getRealNumber());
                break;
            case 10017:     //第三方登录
                dismissDialog();
                EventBus.getDefault().post(new EventLogin(20000), "event_login");
                finish();
                break;
            case 10027:            //第三方登录需绑定手机号
                LoginUserEntity entity = (LoginUserEntity) msg.obj;
                // BindPhoneActivity receives 40000, msg.arg1 and the user id. 40000 is one of the
                // two types that eventLogin finishes on.
                BindPhoneActivity.startActivity(this, 40000, msg.arg1, entity.userId);
                dismissDialog();
                break;
            case 10018:
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_code_login;
    }

    @Override
    public void inputFinished(boolean isFinish) {
        // Enabling always resets the background. Disabling only acts if the button is enabled, so
        // repeated incomplete-input callbacks leave the drawable alone.
        if (isFinish) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else {
            if (loginBtn.isEnabled()) {
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        }
    }

    /**
     * 第三方登录
     */
    private void threeLogin(SHARE_MEDIA share_media) {
        // The config is set on UMShareAPI before getPlatformInfo so that it applies to this
        // request. The result arrives on umAuthListener, which reads tripartiteType.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
        UMShareAPI.get(this).getPlatformInfo(this, share_media, umAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this result to complete the authorization started in threeLogin and to
        // call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
