/*
 * Runs the password and third-party login screen. initData restores the last login method and
 * avatar from shared preferences. The phone field and the password watcher both call
 * compieButtonView, which gates the login button. The login button sends the phone number and the
 * encrypted password to CommonPresenter. The social buttons set tripartiteType and start
 * authorization through UMShareAPI, and its listener passes the returned profile to the presenter.
 * Presenter results come back through handleMessage keyed by msg.what, and event-bus posts tagged
 * "event_login" or "event_finish_login" close the screen.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.yzq.zxinglibrary.rsa.RSAUtils;

import java.util.Map;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginActivity extends MyBaseActivity<CommonPresenter>
        implements PhoneInputEdtextView.PhoneInputListener {

    /**
     * These view fields are assigned by LoginActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between the two.
     */
    @BindView(R.id.login_iv_icon)
    ImageView     loginIvIcon;
    @BindView(R.id.login_ev_phone)
    PhoneInputEdtextView loginEvPhone;
    @BindView(R.id.login_ev_password)
    EditText             loginEvPassword;
    @BindView(R.id.login_btn)
    Button               loginBtn;
    @BindView(R.id.login_tv_weixin)
    TextView             loginTvWeixin;
    @BindView(R.id.login_tv_qq)
    TextView             loginTvQq;
    @BindView(R.id.login_tv_sina)
    TextView             loginTvSina;
    @BindView(R.id.activity_login_tv_version)
    TextView         mVersion;

    /**
     * Closes this screen only for EventLogin types 10000, 20000, 40000 and 50000 on the
     * "event_login" tag. Any other type leaves it open.
     */
    @Subscriber(tag = "event_login")
    public void eventLogin(EventLogin login){
        if(login.type == 10000 || login.type == 20000 || login.type == 50000 || login.type == 40000){
            finish();
        }
    }
    
    /**
     * Any object posted under "event_finish_login" closes the screen, and the payload is ignored.
     */
    @Subscriber(tag = "event_finish_login")
    public void eventFinishLogin(Object login){
        finish();
    }

    /**
     * Receives the result of the getPlatformInfo request made in threeLogin. onStart shows the
     * progress dialog, while onError and onCancel show a toast and dismiss it.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showDialog();
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Both ids start as empty strings. A platform not handled in the switch keeps openId
            // empty and therefore never passes the check below.
            String openId="";
            String unionId = "";
            // Each platform keys its user id differently: WEIXIN and QQ use "openid", and SINA
            // uses "id". Only WEIXIN reads a unionid, so QQ and Sina logins submit an empty
            // unionId.
            switch (platform) {
                case WEIXIN:
                    openId = data.get("openid");
                    unionId = data.get("unionid");
                    break;
                case QQ:
                    openId = data.get("openid");
                    break;
                case SINA:
                    openId = data.get("id");
                    break;
            }
            // b ends true only if openId is non-null and non-empty, mPresenter exists, and both
            // the nickname and avatar URL are present. The null test wraps the rest, so
            // openId.isEmpty() is never reached with null. Example: data with openid "" leaves b
            // false and nothing is submitted.
            boolean b = false;
            String nickname = data.get("name");
            String profile_image_url = data.get("iconurl");
            if (openId != null) {
                b = true;
                b = mPresenter != null & b;
                b = !openId.isEmpty() & b;
                b = nickname != null & b;
                b = profile_image_url != null & b;
            }
            // tripartiteType here is the value set by whichever social button started this
            // authorization (3, 4 or 5).
            if(b){
                mPresenter.tripartiteLoginSubmit(Message.obtain(LoginActivity.this),
                        openId,tripartiteType,nickname,profile_image_url,unionId);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort("授权失败");
            dismissDialog();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消登录");
            dismissDialog();
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the app version name with a "V" prefix.
        mVersion.setText("V"+ ArtUtils.getVersionName(this));
        //判断三方登录，切换显示
        if(DataHelper.getBooleanSF(YSJApplication.getContext(),"tripartite")){
            switch (DataHelper.getIntergerSF(YSJApplication.getContext(), "tripartiteType")){
                case 3:
                    loginTvQq.setText("上次登录");
                    break;
                case 4:
                    loginTvWeixin.setText("上次登录");
                    break;
                case 5:
                    loginTvSina.setText("上次登录");
                    break;
            }
        }else{
            //判断手机登录，显示上次登录的手机号码
            if(DataHelper.getIntergerSF(YSJApplication.getContext(),"tripartiteType") == -1){
                loginEvPhone.setText(DataHelper.getStringSF(this, "loginPhone"));
            }
        }
        // The circular avatar is loaded only when a non-empty head URL was saved. An empty one
        // leaves loginIvIcon as laid out.
        if(!DataHelper.getStringSF(YSJApplication.getContext(), "userHeadUrl").isEmpty()){
            ArtUtils.obtainAppComponentFromContext(this)
                    .imageLoader()
                    .loadImage(this, ImageConfigImpl.builder()
                            .url(DataHelper.getStringSF(this, "userHeadUrl"))
                            .isCircle(true)
                            .imageView(loginIvIcon)
                            .build());
        }

        // Both listeners re-run compieButtonView, so the button state follows every edit of either
        // field.
        loginEvPhone.setPhoneInpuListener(this);
        loginEvPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {compieButtonView();}});
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Routes presenter replies by msg.what. 10017 posts EventLogin 40000 on "event_login" and
     * closes. 10027 opens BindPhoneActivity with 40000, msg.arg1 and the userId of the
     * LoginUserEntity in msg.obj, and stays open. 10021 closes without posting, and 10018 and
     * 10022 only dismiss the dialog.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10017:
                dismissDialog();
                EventBus.getDefault().post(new EventLogin(40000), "event_login");
                finish();
                break;
            case 10027:
                LoginUserEntity entity = (LoginUserEntity)msg.obj;
                BindPhoneActivity.startActivity(LoginActivity.this, 40000, msg.arg1, entity.userId);
                dismissDialog();
                break;
            case 10021:
                dismissDialog();
                finish();
                break;
            case 10018:
                dismissDialog();
                break;
            case 10022:
                dismissDialog();
                break;
        }
    }

    /**
     * Platform code written by the social button clicks and read by umAuthListener when it
     * submits. It uses the same numbers initData switches on: 3 QQ, 4 WeChat, 5 Sina.
     */
    private int tripartiteType;
    @OnClick({R.id.login_fv_close, R.id.login_iv_toCode, R.id.login_tv_register, R.id.login_tv_retrievePwd,
            R.id.login_btn, R.id.login_tv_weixin, R.id.login_tv_qq, R.id.login_tv_sina,
            R.id.login_tv_registrationAgreement, R.id.login_tv_privacyAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_fv_close:
                finish();
                break;
            case R.id.login_iv_toCode:
                ArtUtils.startActivity(CodeLoginActivity.class);
                break;
            case R.id.login_tv_register:
                ArtUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.login_tv_retrievePwd:
                ArtUtils.startActivity(RetrievePwdActivity.class);
                break;
            // The password is trimmed, encrypted with RSAUtils.encryptByPublicKey and passed
            // through setEscapeRSAINFO before submission. The phone goes in as getRealNumber. Any
            // exception from encryption or submission is caught and printed.
            case R.id.login_btn:
                try {
                    showDialog();
                    mPresenter.passwordLoginSubmit(Message.obtain(this),
                            loginEvPhone.getRealNumber(), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(loginEvPassword.getText().toString().trim())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.login_tv_weixin:
                // tripartiteType must be set before threeLogin, because the listener reads it only
                // when authorization completes.
                tripartiteType = 4;
                threeLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_tv_qq:
                tripartiteType = 3;
                threeLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.login_tv_sina:
                tripartiteType = 5;
                threeLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.login_tv_registrationAgreement:
                WebActivity.startActivity(this, 10003, "");
                break;
            case R.id.login_tv_privacyAgreement:
                WebActivity.startActivity(this, 10005, "");
                break;
        }
    }

    /**
     * Enables the button with the success background when the real number has exactly 11 digits
     * and the trimmed password is non-blank. Example: 10 digits plus a password keeps it disabled.
     * It switches to the error background only when the button is currently enabled, so repeated
     * invalid edits do not reset it.
     */
    private void compieButtonView(){
        if(loginEvPhone.getRealNumber().length() == 11 && !loginEvPassword.getText().toString().trim().isEmpty()){
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        }else if(loginBtn.isEnabled()){
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
        }
    }

    /**
     * Applies a share config with isNeedAuthOnGetUserInfo(true) before requesting the platform's
     * user info. The outcome arrives at umAuthListener.
     */
    private void threeLogin(SHARE_MEDIA platform) {
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
        UMShareAPI.get(this).getPlatformInfo(this, platform, umAuthListener);
    }

    /**
     * Passes activity results on to UMShareAPI so the authorization started in threeLogin can
     * reach umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The finish flag is ignored, and the button state is recomputed from the current field
     * contents.
     */
    @Override
    public void inputFinished(boolean finish) {
        compieButtonView();
    }

}
