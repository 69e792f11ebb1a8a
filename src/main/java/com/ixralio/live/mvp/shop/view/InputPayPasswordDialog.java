/*
 * Bottom-style payment dialog that shows the points to pay and the available balance, then sends a
 * points payment once the user finishes typing the pay password. PaymentInputView reports a
 * finished entry, the password is RSA-encrypted and escaped through RSAUtils, and integralPayment
 * posts it to ShopService.integralPayment on a Retrofit instance built for that call. On success
 * the dialog dismisses itself and calls the listener. A wrong password or a failed request clears
 * the typed digits so the user can try again. The close button dismisses the dialog, and the
 * change-password link dismisses it and opens VerificationPhoneActivity with the stored phone.
 */
package com.ixralio.live.mvp.shop.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.view.LoadingDailog;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.persenter.ShopService;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.utils.ArtUtils;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InputPayPasswordDialog extends Dialog implements View.OnClickListener {

    TextView tvAllIntegral;
    TextView tvPayIntegral;
    PaymentInputView paymentPwdView;

    private InputPayListener listener;

    LoadingDailog loadingDailog;
    private Context context;
    private String mPayIntegral;
    private String mAllIntegral;
    private String mPhone;
    private String mShopID;
    private String mPayType;

    /**
     * Every field must be assigned before initView runs, because initView reads the amounts for
     * its labels and the loading dialog is used by the payment call.
     */
    public InputPayPasswordDialog(@NonNull Context context, String mPayIntegral, String mAllIntegral, String mPhone, String mShopID, String mPayType, InputPayListener listener) {
        super(context);
        this.mPayIntegral = mPayIntegral;
        this.mAllIntegral = mAllIntegral;
        this.mPhone = mPhone;
        this.mShopID = mShopID;
        this.mPayType = mPayType;
        this.loadingDailog = new LoadingDailog(getContext());
        this.listener = listener;
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_input_pay_password, null);
        view.findViewById(R.id.fvClose).setOnClickListener(this);
        view.findViewById(R.id.tvCompilePwd).setOnClickListener(this);
        this.tvPayIntegral = view.findViewById(R.id.tvPayIntegral);
        this.tvPayIntegral.setText(mPayIntegral);
        this.tvAllIntegral = view.findViewById(R.id.tvAllIntegral);
        // The balance is appended as given, so a null value shows up as the text "null".
        this.tvAllIntegral.setText("当前可用积分：" + mAllIntegral);
        this.paymentPwdView = view.findViewById(R.id.paymentPwdView);
        paymentPwdView.setComparePassword(new PaymentInputView.onPasswordListener() {
            @Override
            public void inputFinished(String inputPsd, boolean status) {
                // A finished entry with a false status is ignored and nothing is sent.
                if (status) {
                    try {
                        // If encryption throws, the exception is only printed and no request or
                        // loading indicator follows.
                        integralPayment(RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(inputPsd)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The keyboard request is posted with a 200 ms delay so that it runs after setContentView
        // and after the dialog is shown.
        showSoft();
        setContentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // ADJUST_NOTHING keeps the window from resizing when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the dialog window to the full screen width.
        layoutParams.width = ArtUtils.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fvClose:
                dismiss();
                break;
            case R.id.tvCompilePwd:
                dismiss();
                VerificationPhoneActivity.startActivity(getContext(), 11145489, mPhone);
                break;
            default:
                break;
        }
    }

    private void showSoft() {
        // new Handler() binds to the looper of the constructing thread, so the delayed keyboard
        // call runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) paymentPwdView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(paymentPwdView, 0);
            }
        }, 200);
    }

    private void integralPayment(String userPayPassword) {
        if (loadingDailog != null) {
            loadingDailog.show();
        }
        // Reuses the app's shared OkHttpClient but builds a new Retrofit on every payment. The
        // base URL comes from the "api.url" system property and must end with "/" because
        // ShopService paths are relative.
        OkHttpClient okHttpClient = ArtUtils.obtainAppComponentFromContext(context).okHttpClient();
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(System.getProperty("api.url", "https://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        ShopService service = retrofit.create(ShopService.class);
        // The shop id, pay type, points amount and encrypted password are sent as form fields.
        Call<BaseResponse<JsonElement>> call = service.integralPayment(ApiUtils.getBodyMap("s_id", mShopID, "pay_type", mPayType, "integral_amount", mPayIntegral, "user_pay_pass_word", userPayPassword));
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the dialog and toast calls inside them touch the UI directly.
        call.enqueue(new Callback<BaseResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }

                // A null body covers non-2xx responses, which Retrofit puts in errorBody, as well
                // as an empty body.
                if (response.body() == null) {
                    ToastUtils.showShort("服务器异常");
                    return;
                }
                switch (response.body().code) {
                    case "200":
                        // error_status "0" and "2" count as paid, "1" is a wrong password
                        String errorStatus = JsonUtil.getString(response.body().data.toString(), "error_status");
                        switch (errorStatus) {
                            case "0":
                                dismiss();
                                if (listener != null)
                                    listener.onPaySuccess();
                                break;
                            case "1":
                                if (paymentPwdView != null)
                                    paymentPwdView.cleanPsd();
                                ToastUtils.showShort("支付密码输入错误");
                                break;
                            case "2":
                                dismiss();
                                if (listener != null)
                                    listener.onPaySuccess();
                                break;
                        }
                        break;
                    // Any other response code clears the typed password and shows the server's msg
                    // text.
                    default:
                        if (paymentPwdView != null)
                            paymentPwdView.cleanPsd();
                        ToastUtils.showShort(response.body().msg);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable t) {
                if (loadingDailog != null)
                    loadingDailog.dismiss();
                if (paymentPwdView != null) {
                    paymentPwdView.cleanPsd();
                }
                ToastUtils.showShort("支付失败");
            }
        });
    }

    /**
     * onPaySuccess is called after the dialog has already been dismissed.
     */
    public interface InputPayListener {
        void onPaySuccess();

        void onErrorNoLacking();
    }
}
