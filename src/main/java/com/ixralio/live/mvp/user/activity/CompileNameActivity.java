/*
 * Edits the user's nickname. The screen opens filled with the current name and shows how many of
 * 16 characters remain as the user types. On save it asks UserPresenter to update the profile with
 * type "1". When message 10012 comes back, the new nickname goes into the cached login user, an
 * EventCompileInfo is posted on the "event_compileinfo" tag and the screen closes.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileInfo;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompileNameActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.compile_ev_name)
    EditText compileEvName;
    @BindView(R.id.compile_tv_number)
    TextView compileTvNumber;

    /**
     * Puts the current nickname under the "name" extra, which initData reads back to fill the
     * field.
     */
    public static void startActivity(Context context, String name) {
        Intent intent = new Intent(context, CompileNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_compile_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        compileEvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the full allowance of 16.
                if (s.toString().isEmpty()) {
                    compileTvNumber.setText("16");
                } else {
                    // Remaining count is 16 minus the current length; "ab" shows 14.
                    String noEmphasiseStr = String.valueOf(16 - s.toString().length()) + "".trim();
                    compileTvNumber.setText(noEmphasiseStr);
                }
            }
        });
        // The watcher is attached before this call, so filling in the name also runs
        // afterTextChanged and the counter starts at the right value.
        compileEvName.setText(getIntent().getStringExtra("name"));
        // Places the cursor after the last character.
        compileEvName.setSelection(compileEvName.getText().length());
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void handleMessage(Message msg) {
        // 10012: result of the user info update
        if (msg.what == 10012) {
            // objs follows the layout built in onViewClicked: index 0 is the type code and index 1
            // the new nickname.
            String type = (String) msg.objs[0];
            String nickName = (String) msg.objs[1];
            LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
            // With no cached user only the local update is skipped; the event is still posted and
            // the screen still closes.
            if (loginUserEntity != null) {
                loginUserEntity.nickName = nickName;
                UserHelper.setUserInfo(loginUserEntity);
            }
            EventBus.getDefault().post(new EventCompileInfo(type, nickName), "event_compileinfo");
            finish();
        }
    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
        // The check runs on the untrimmed text, so a field of only spaces passes and sends an
        // empty string.
        if (!compileEvName.getText().toString().isEmpty()) {
            mPresenter.compileUserInfo(Message.obtain(this, new Object[]{"1", compileEvName.getText().toString().trim()}));
        }
    }
}
