/*
 * Lets the user enter a points amount to move into their own wallet and, once it passes checks,
 * opens a confirmation dialog. initData reads the "type" and "integral" extras from the hosting
 * activity's intent, shows the available balance and limits input to decimal numbers. A text
 * watcher rewrites a lone "." as "0." and passes the field to EditTextUtil.keepTwoDecimals with 8.
 * Tapping the confirm view runs setTransfer, which compares the entry with the stored balance and
 * then shows TransferTipDialog with the amount and a prompt picked by type, so initData must have
 * run first.
 */
package com.ixralio.live.mvp.version.account.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.account.dialog.TransferTipDialog;
import com.ixralio.live.mvp.version.util.EditTextUtil;
import com.ixralio.live.mvp.version.widget.TextWatcherCommon;

import java.math.BigDecimal;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 积分提现到我的钱包（会员钱包或者 联盟商家）
 */

public class TransferToMyWalletFragment extends MyBaseFragment<UserPresenter> {

    @BindView(R.id.tv_transfer_score)
    TextView tvTransferScore;
    @BindView(R.id.tv_money_icon)
    TextView tvMoneyIcon;
    @BindView(R.id.et_integral)
    EditText etIntegral;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.tv_integral_transfer_all)
    TextView tvIntegralTransferAll;
    @BindView(R.id.tv_available_integral)
    TextView tvAvailableIntegral;

    /**
     * Account kind from the "type" extra, 0 when the extra is absent; setTransfer maps only 1 and
     * 2 to prompts, and any other value leaves contentStr unchanged.
     */
    public int type;

    /**
     * Available balance as text from the "integral" extra; setTransfer parses it with
     * Double.parseDouble, which throws when it is null or not numeric.
     */
    public String integral;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_to_my_wallet, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no attached activity both fields keep their defaults, 0 and null, and the label
        // below is formatted with the text "null".
        if(getActivity()!=null){
            type = getActivity().getIntent().getIntExtra("type", 0);
            integral = getActivity().getIntent().getStringExtra("integral");
        }
        tvAvailableIntegral.setText(String.format("可用%s积分",integral));
        etIntegral.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etIntegral.addTextChangedListener(new TextWatcherCommon(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    // A lone "." is replaced by "0." and the cursor is moved to its end; the
                    // setText call fires this watcher again with "0.", which then goes past this
                    // branch, and s is reassigned so the parse below sees "0.".
                    if(s.length() == 1&&".".contentEquals(s)){
                        s = "0.";
                        etIntegral.setText(s);
                        etIntegral.setSelection("0.".length());
                    }
                    EditTextUtil.keepTwoDecimals(etIntegral,8);
                    float f = Float.parseFloat(s.toString());
                    BigDecimal big_b = new BigDecimal(Float.toString(f));
                    double v = Double.parseDouble(integral);
                    BigDecimal integralBigDecimal = new BigDecimal(Double.toString(v));
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Starts empty, so if type is neither 1 nor 2 on the first tap the dialog receives an empty
     * prompt.
     */
    private String contentStr = "";// 1：会员 2：商家

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        setTransfer();
    }

    private void setTransfer() {
        String integral2 = etIntegral.getText().toString().trim();
        if (TextUtils.isEmpty(integral2)) {
            ToastUtils.showShort("请输入提现积分");
            return;
        }
        // Rejects zero and negative amounts, for example "0.00" parses to 0.0 and stops here with
        // a toast.
        double parseDouble = Double.parseDouble(integral2);
        if (parseDouble <= 0) {
            ToastUtils.showShort("提现积分必须大于0");
            return;
        }

        // The entry goes through float and its shortest decimal string, the balance through
        // double, so each BigDecimal holds the printed form; with balance "100" and entry "100.5",
        // 100.0 minus 100.5 is -0.5, below zero, so the shortage toast shows, while an entry equal
        // to the balance passes.
        float f = Float.parseFloat(integral2);
        BigDecimal big_b = new BigDecimal(Float.toString(f));
        double v = Double.parseDouble(integral);
        BigDecimal integralBigDecimal = new BigDecimal(Double.toString(v));
        if (integralBigDecimal.subtract(big_b).floatValue() < 0) {
            ToastUtils.showShort("积分不足");
            return;
        }

        switch (type) {
            case 1:
                contentStr = "是否确认将会员账户";
                break;
            case 2:
                contentStr = "是否确认将联盟商家账户";
                break;
        }
        // The dialog gets the trimmed input text rather than the parsed value, and it is shown
        // through the activity's support fragment manager, so getActivity() must not be null here.
        TransferTipDialog.newInstance(integral2,contentStr).show(getActivity().getSupportFragmentManager(), "TransferTipDialog");
    }
}
