/*
 * Shows how many points an exchange will cost and how many the user has, and collects a payment
 * password through a PaymentInputView. When the input view reports a finished entry with
 * isPassword true, the password goes to VIPInputPayListener.onPay and the dialog closes. The close
 * button and the change-password link both dismiss it; the link first opens
 * VerificationPhoneActivity with the stored phone number. onStart stretches the window to screen
 * width and keeps the keyboard hidden.
 */
package com.ixralio.live.mvp.shop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;

import me.jessyan.art.utils.ArtUtils;

public class VIPInputPayPasswordDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private VIPInputPayListener listener;
    private String mPayIntegral;//该次兑换所需要消耗的积分
    private String mAllIntegral;//当前积分总数
    TextView tvPayIntegral;
    TextView tvAllIntegral;
    PaymentInputView paymentPwdView;

    public VIPInputPayPasswordDialog(Context context,String mPayIntegral, String mAllIntegral,String mPhone, VIPInputPayListener listener) {
        super(context);
        this.mPayIntegral=mPayIntegral;
        this.mAllIntegral=mAllIntegral;
        // mPhone is declared further down but assigned here, before initView, and is read only
        // when the change-password link is clicked.
        this.mPhone=mPhone;
        this.listener = listener;
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.view_input_pay_password, null);
        contentView.findViewById(R.id.fvClose).setOnClickListener(this);
        contentView.findViewById(R.id.tvCompilePwd).setOnClickListener(this);
        tvPayIntegral=contentView.findViewById(R.id.tvPayIntegral);
        tvPayIntegral.setText(mPayIntegral);
        tvAllIntegral=contentView.findViewById(R.id.tvAllIntegral);
        tvAllIntegral.setText("当前可用积分："+mAllIntegral);
        paymentPwdView = contentView.findViewById(R.id.paymentPwdView);

        paymentPwdView.setComparePassword(new PaymentInputView.onPasswordListener() {
            @Override
            public void inputFinished(String inputPassword, boolean isPassword) {
                // Entries with isPassword false are ignored, and the dialog stays open for another
                // try.
                if (isPassword) {
                    try {
                        // If onPay throws, the exception is printed and dismiss is skipped, so the
                        // dialog remains shown.
                        listener.onPay(inputPassword);
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        setContentView(contentView);
    }



    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // This is applied on every start: the keyboard begins hidden and the window is not
        // adjusted when it opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ArtUtils.getScreenWidth(getContext());
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCompilePwd:
                //修改交易密码
                VerificationPhoneActivity.startActivity(getContext(), 11145489,mPhone);
                break;
            default:
                break;
        }
        // This runs for every click the dialog handles, so both the close button and the
        // change-password link close it.
        dismiss();
    }
    private String mPhone;
    public interface VIPInputPayListener {
        void onPay(String payPassword);

        void onPayError();
    }
}
