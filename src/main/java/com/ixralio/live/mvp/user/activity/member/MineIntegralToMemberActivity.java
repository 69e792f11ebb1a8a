/*
 * Moves part of the user's integral balance to the member side. The balance arrives as the
 * "integral" intent extra and is shown as the available amount. The edit field takes a decimal
 * amount, and tapping confirm runs setTransfer, which checks that amount against the balance
 * before passing the typed string to UserPresenter. The presenter answers through handleMessage:
 * on what 10074 the loading state is hidden and the success panel is shown. That panel's OK button
 * posts an EventWXPay on "event_weixin_pay", returns RESULT_OK with extra "ok" set to 1, and
 * finishes.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.pay.EventWXPay;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.util.EditTextUtil;
import com.ixralio.live.mvp.version.widget.TextWatcherCommon;

import java.math.BigDecimal;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class MineIntegralToMemberActivity extends MyBaseActivity<UserPresenter> {

    @BindView(com.ixralio.live.R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(com.ixralio.live.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.ixralio.live.R.id.toolbar_tv_right_title)
    TextView toolbarTvRightTitle;
    @BindView(com.ixralio.live.R.id.toolbar_iv_right_title)
    ImageView toolbarIvRightTitle;
    @BindView(com.ixralio.live.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_transfer_score)
    TextView tvTransferScore;
    @BindView(com.ixralio.live.R.id.tv_money_icon)
    TextView tvMoneyIcon;
    @BindView(com.ixralio.live.R.id.et_integral)
    EditText etIntegral;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.tv_integral_transfer_all)
    TextView tvIntegralTransferAll;
    @BindView(R.id.tv_available_integral)
    TextView tvAvailableIntegral;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.v_trans_success)
    ConstraintLayout vSuccess;
    /**
     * Raw balance string read once in initData. The watcher and setTransfer both run
     * Double.parseDouble on it, so a missing or non-numeric extra makes them throw rather than
     * return a value.
     */
    public String integral;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_integral_to_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("转账到会员");
        integral = getIntent().getStringExtra("integral");
        tvAvailableIntegral.setText(String.format("可用%s积分", integral));

        // Accepts digits plus a decimal point but no sign flag, so the keyboard offers no minus
        // sign.
        etIntegral.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etIntegral.addTextChangedListener(new TextWatcherCommon() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // a leading "." becomes "0."
                    if (s.length() == 1 && ".".contentEquals(s)) {
                        // Reassigning s matters because the parse below reads s, not the field.
                        // "0." parses as 0.0. setText fires this watcher again with "0.", and
                        // setSelection(2) puts the cursor after the point.
                        s = "0.";
                        etIntegral.setText("0.");
                        etIntegral.setSelection(s.length());
                    }
                    // The parse on the next line still reads s as it was when this callback fired,
                    // not the field as EditTextUtil leaves it.
                    EditTextUtil.keepTwoDecimals(etIntegral, (1 << 3));
                    float money = Float.parseFloat(s.toString());
                    BigDecimal bg1 = new BigDecimal(Float.toString(money));
                    BigDecimal bg2 = new BigDecimal(Double.toString(Double.parseDouble(integral)));
                }
            }
        });
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        // Only what 10074 is handled; any other code leaves the screen as it is.
        switch (message.what) {
            case 10074:
                hideLoading();
                vSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A single dispatcher for all four clickable ids, wired up by the binding class.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_sure,R.id.tv_ok, R.id.tv_integral_transfer_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_sure:
                setTransfer();
                break;
            case R.id.tv_integral_transfer_all:
                // Copies the raw balance string into the field, which runs the watcher. The cursor
                // is then moved to the end so further typing appends.
                etIntegral.setText(integral);
                etIntegral.setSelection(etIntegral.getText().length());
                break;
            case R.id.tv_ok:
                // The event and the result are both sent before finish(), so the listener and the
                // caller see them once the screen closes.
                EventBus.getDefault().post(new EventWXPay(null), "event_weixin_pay");
                Intent intent=new Intent();
                intent.putExtra("ok",1);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void setTransfer() {
        // The checks run in order: empty, then not positive, then more than the balance. The first
        // one that fails shows a toast and returns, so no request is sent.
        String scoreStr = etIntegral.getText().toString().trim();

        if (TextUtils.isEmpty(scoreStr)) {
            ToastUtils.showShort("请输入提现积分");
            return;
        }

        // After the watcher's fix, a lone "." becomes "0.", which parses as 0.0 and stops here
        // with the must-be-greater-than-zero toast.
        if (Double.parseDouble(scoreStr) <= 0) {
            ToastUtils.showShort("提现积分必须大于0");
            return;
        }

        float money = Float.parseFloat(scoreStr);
        // The float is turned back into its shortest decimal string before building the
        // BigDecimal. Input "0.1" therefore gives exactly 0.1, not the float's binary expansion.
        BigDecimal bg1 = new BigDecimal(Float.toString(money));
        BigDecimal bg2 = new BigDecimal(Double.toString(Double.parseDouble(integral)));
        // With a balance of "100", input "100.5" gives 100.0 − 100.5 = −0.5 and the not-enough
        // toast. Input "100" gives 0, which passes, so the whole balance may be sent.
        if (bg2.subtract(bg1).floatValue() < 0) {
            ToastUtils.showShort("积分不足");
            return;
        }
        // The presenter receives the trimmed text as typed, not the BigDecimal.
        // Message.obtain(this) routes its reply back to handleMessage.
        showDialog();
        mPresenter.setIntegralToMember(Message.obtain(this), scoreStr);


    }
}
