/*
 * Edits the user's signature. The field opens with the current text, a counter shows how many of
 * 100 characters remain, and save sends the trimmed text to UserPresenter with type "3". On
 * message 10012 the type and signature are posted as an EventCompileInfo on the
 * "event_compileinfo" tag and the screen closes. Unlike the nickname screen, this one leaves the
 * cached login user unchanged.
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
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompileSignatureActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.compile_ev_signature)
    EditText compileEvSignature;
    @BindView(R.id.compile_tv_number)
    TextView compileTvNumber;

    /**
     * Puts the current signature under the "signature" extra, which initData reads to fill the
     * field.
     */
    public static void startActivity(Context context, String signature) {
        Intent intent = new Intent(context, CompileSignatureActivity.class);
        intent.putExtra("signature", signature);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_compile_signature;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        compileEvSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    // An empty field shows the full allowance of 100.
                    compileTvNumber.setText("100");
                } else {
                    // Remaining count is 100 minus the length; 30 characters shows 70.
                    String noEmphasiseStr = String.valueOf(100 - s.toString().length()) + "".trim();
                    compileTvNumber.setText(noEmphasiseStr);
                }
            }
        });
        // Together with the next line, this lets the text wrap onto as many lines as it needs
        // instead of scrolling sideways.
        compileEvSignature.setHorizontallyScrolling(false);
        compileEvSignature.setMaxLines(Integer.MAX_VALUE);
        // The watcher is already attached, so filling in the current signature also sets the
        // counter.
        compileEvSignature.setText(getIntent().getStringExtra("signature"));
        compileEvSignature.setSelection(compileEvSignature.getText().length());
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
            // Reads the same {type, text} layout that onViewClicked builds.
            String type = (String) msg.objs[0];
            String signature = (String) msg.objs[1];
            EventBus.getDefault().post(new EventCompileInfo(type, signature), "event_compileinfo");
            finish();
        }
    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
        // Only the untrimmed text is checked for emptiness, so a field of spaces alone is sent as
        // an empty signature.
        if (!compileEvSignature.getText().toString().isEmpty()) {
            mPresenter.compileUserInfo(Message.obtain(this, new Object[]{"3", compileEvSignature.getText().toString().trim()}));
        }
    }
}
