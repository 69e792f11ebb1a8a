/*
 * A dialog for exchanging an amount of earnings. The caller sets the listener and the
 * UserMoneyEntity before showing it. onCreateView binds the views, and initView shows the balance
 * and watches the amount field. The send button starts a Retrofit request only while that field
 * holds an amount not above the balance. On a "200" reply the local balance is reduced, the
 * listener is told and the dialog closes.
 */
package com.ixralio.live.mvp.user.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import java.math.BigInteger;

import me.jessyan.art.utils.ArtUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 佣金兑换
 */

public class IncomeExchangeDialog extends DialogFragment {

    @BindView(R.id.exchange_ev_glob)
    EditText exchangeEvGlob;
    @BindView(R.id.exchange_tv_diamond)
    TextView exchangeTvDiamond;
    @BindView(R.id.exchange_tv_error)
    TextView exchangeTvError;
    @BindView(R.id.exchange_tv_nowglob)
    TextView exchangeTvNowglob;
    @BindView(R.id.exchange_tv_send)
    CheckedTextView exchangeTvSend;
    public IncomeExchageListener listener;
    private UserMoneyEntity userMoneyEntity;
    /**
     * The balance as a BigInteger parsed from earn, so amounts larger than a long still compare
     * and subtract exactly. It is set only in initView.
     */
    private BigInteger mNowGlob;//当前金币

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These run in onCreateView because a DialogFragment has already created its Dialog by
        // this point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.view_incom_exchange, null);
        ButterKnife.bind(this,view);
        // initView runs while the view is created, so setUserMoneyEntity must be called before
        // showing. Otherwise initView returns early, no watcher is added and send stays unchecked.
        initView();
        return view;
    }

    public IncomeExchangeDialog setListener(IncomeExchageListener listener) {
        this.listener = listener;
        return this;
    }

    public IncomeExchangeDialog setUserMoneyEntity(UserMoneyEntity userMoneyEntity) {
        this.userMoneyEntity = userMoneyEntity;
        return this;
    }


    @OnClick({R.id.exchange_tv_all, R.id.exchange_tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_tv_all://全部兑换
                // Fills the field with the whole balance unless it is "0". The text watcher then
                // checks the amount and sets the send state.
                if (userMoneyEntity != null && !userMoneyEntity.earn.equals("0")) {
                    exchangeEvGlob.setText(userMoneyEntity.earn);
                    exchangeTvDiamond.setText(userMoneyEntity.earn);
                }
                break;
            case R.id.exchange_tv_send://兑换金币
                // The checked state serves as the enabled flag; only the watcher sets it true,
                // after seeing a non-empty amount not above mNowGlob.
                if (exchangeTvSend.isChecked()) {
                    exchangeDiamond(exchangeEvGlob.getText().toString().trim());
                }
                break;
        }
    }


    private void initView() {
        if (userMoneyEntity == null) return;
        mNowGlob = new BigInteger(userMoneyEntity.earn);
        exchangeTvNowglob.setText("当前金币:" + userMoneyEntity.earn);
        exchangeEvGlob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.isEmpty()) {
                    exchangeTvSend.setChecked(false);
                    exchangeTvDiamond.setText("");
                } else {
                    exchangeTvDiamond.setText(str);
                    BigInteger bigInteger = new BigInteger(str);
                    // BigInteger.compareTo returns 1 only when the amount is greater than the
                    // balance, so an amount equal to the balance is allowed. With a balance of
                    // 500, typing 501 shows the error and unchecks send, while 500 hides it and
                    // checks send.
                    if (bigInteger.compareTo(mNowGlob) == 1) {
                        exchangeTvError.setVisibility(View.VISIBLE);
                        exchangeTvSend.setChecked(false);
                    } else {
                        // INVISIBLE keeps the error's space in the layout, so the views do not
                        // shift as it toggles.
                        exchangeTvError.setVisibility(View.INVISIBLE);
                        exchangeTvSend.setChecked(true);
                    }
                }
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);
        // Window attributes are set in onStart, once the dialog window exists. The dialog is
        // centered, the keyboard starts hidden without resizing the layout, and the width is set
        // to the full screen width.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ArtUtils.getScreenWidth(getActivity());
        win.setAttributes(params);
    }

    private void exchangeDiamond(final String earn) {
        // A new Retrofit instance is built for each request, and the base URL can be replaced
        // through the api.url system property.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.live-app.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The amount is sent as the "earn" entry of the body map ApiUtils builds.
        retrofit.create(UserService.class)
                .exchangeDiamond(ApiUtils.getBodyMap("earn", earn))
                .enqueue(new Callback<BaseResponse<JsonElement>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                        // A non-2xx reply has no body, so the HTTP status message is shown instead.
                        if (response.body() == null) {
                            ToastUtils.showShort(response.message());
                            return;
                        }
                        // Success is decided by the server's own code field, apart from the HTTP
                        // status. Any code other than "200" shows the server's msg and keeps the
                        // dialog open.
                        String status = response.body().code;
                        switch (status) {
                            case "200":
                                // The balance is updated locally by subtracting the sent amount.
                                // userMoneyEntity is changed in place, so the object the caller
                                // passed in sees the new value.
                                mNowGlob = mNowGlob.subtract(new BigInteger(earn));
                                userMoneyEntity.earn = mNowGlob.toString();
                                exchangeTvNowglob.setText("当前金币:" + userMoneyEntity.earn);
                                // Clearing the field also triggers the watcher, which unchecks
                                // send.
                                exchangeEvGlob.setText("");
                                exchangeTvDiamond.setText("");
                                ToastUtils.showShort("兑换成功");
                                if (listener != null) listener.onExchage();
                                dismiss();
                                break;
                            default:
                                ToastUtils.showShort(response.body().msg);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable t) {

                    }
                });
    }


    /**
     * Called after a successful exchange, just before the dialog dismisses.
     */
    public interface IncomeExchageListener {
        void onExchage();
    }
}
