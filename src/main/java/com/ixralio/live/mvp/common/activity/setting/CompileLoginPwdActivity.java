/*
 * Lets the user change the login password with three inputs for the old password, the new one and
 * the new one repeated. The submit button is enabled only while all three hold non-blank text. On
 * submit, the two new entries must match and pass ArtUtils.checkPassword. Both the old and the new
 * password are then RSA-encrypted, escaped and handed to the presenter. The reply arrives in
 * handleMessage, where code 10025 shows a success toast and closes the screen.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class CompileLoginPwdActivity extends MyBaseActivity<CommonPresenter> implements TextWatcher {
    @BindView(R.id.login_ev_oldpassword)
    EditText loginEvOldpassword;
    @BindView(R.id.login_ev_newPassword)
    EditText loginEvNewPassword;
    @BindView(R.id.login_ev_newPasswordAgain)
    EditText loginEvNewPasswordAgain;
    @BindView(R.id.login_btn)
    Button loginBtn;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Other message codes are ignored, so any other outcome leaves the screen open with
            // nothing shown from here.
            case 10025:
                ToastUtils.showShort("修改成功");
                finish();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_compile_login_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The button state is recomputed only after an edit, so until the first keystroke it keeps
        // whatever the layout gives it.
        loginEvOldpassword.addTextChangedListener(this);
        loginEvNewPassword.addTextChangedListener(this);
        loginEvNewPasswordAgain.addTextChangedListener(this);
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }


    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        // Compares trimmed text, so "abc " and "abc" count as matching; the trimmed values are
        // also what gets encrypted and sent, for the old password too.
        if (!loginEvNewPassword.getText().toString().trim().equals(loginEvNewPasswordAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }

        if (!ArtUtils.checkPassword(loginEvNewPassword.getText().toString().trim()) || !ArtUtils.checkPassword(loginEvNewPasswordAgain.getText().toString().trim())) {
            ToastUtils.showShort("新密码输入不规范");
        } else {
            try {
                mPresenter.compileLoginPassword(Message.obtain(this), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(loginEvOldpassword.getText().toString().trim())), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(loginEvNewPassword.getText().toString().trim())));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        compieButtonView();
    }

    private void compieButtonView() {
        if (loginEvOldpassword.getText().toString().trim().isEmpty() || loginEvNewPassword.getText().toString().trim().isEmpty() || loginEvNewPasswordAgain.getText().toString().trim().isEmpty()) {
            // Disables and restyles only when the button is currently enabled, so it isn't reset
            // on every keystroke while a field stays blank; enabling, by contrast, reapplies each
            // time.
            if (loginBtn.isEnabled()) {
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        } else {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
