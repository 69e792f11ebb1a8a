/*
 * Lets a user pay a merchant with points, where the amount typed is spent as the same number of
 * points. On start it reads the shop ID and pay type from the intent and fires three presenter
 * queries: shop info, point balance and user status. Their replies arrive in handleMessage and are
 * cached in fields. The Next button's handler checks those cached values in a fixed order and
 * re-queries or shows a prompt whenever one is missing or blocks payment; only then does it open
 * InputPayPasswordDialog. Event-bus subscribers patch the cached status and balance after the user
 * binds a phone, sets a pay password or recharges.
 */
package com.ixralio.live.mvp.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventBindPhone;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.app.event.EventRecharge;
import com.ixralio.live.app.utils.CashierInputFilter;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.entity.IntegralShopInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.InputPayPasswordDialog;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.entity.UserStatusEntity;

import java.math.BigDecimal;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 功能：积分消费支付页面
 */
public class IntegralPayActivity extends MyBaseActivity<ShopPresenter> {
    @BindView(R.id.integral_iv_shopLogo)
    ImageView integralIvShopLogo;
    @BindView(R.id.integral_tv_shopName)
    TextView integralTvShopName;
    @BindView(R.id.integral_ev_payNumber)
    EditText integralEvPayNumber;
    @BindView(R.id.integral_tv_allNumber)
    TextView integralTvAllNumber;
    @BindView(R.id.integral_bv_next)
    Button integralBvNext;
    @BindView(R.id.integral_tv_content)
    TextView integralTvContent;
    /**
     * Wraps this activity's content and stays in the loading state until the shop-info reply (case
     * 10022) arrives with a non-null entity; no other reply hides it.
     */
    LoadingLayout loadingLayout;
    /**
     * Cached replies from the three presenter queries; each stays null until its reply arrives,
     * and onViewClicked treats null as not yet loaded.
     */
    IntegralShopInfoEntity integralShopInfoEntity;
    UserMoneyEntity userMoneyEntity;
    UserStatusEntity userStatusEntity;
    /**
     * The prompt most recently shown, kept so showPromptDialog can dismiss it before showing
     * another.
     */
    private PromptDialog promptDialog;
    /*
    商家id
     */
    private String mShopID;
    /**
     * 支付类型
     */
    private String mPayType;

    /**
     * shopID is sent with the shop-info query, and both extras are handed on unchanged to the
     * password dialog.
     */
    public static void startActivity(Context context, String shopID, String payType) {
        Intent intent = new Intent(context, IntegralPayActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    @Subscriber(tag = "event_bind_phone")
    public void eventBindPhone(EventBindPhone event) {
        // Marks the cached status as phone-bound with the new number, creating the entity if the
        // status query has not answered yet, so the next Next tap passes the binding check without
        // another query.
        if (event != null) {
            if (userStatusEntity == null) {
                userStatusEntity = new UserStatusEntity();
            }
            userStatusEntity.mobile_status = 1;
            userStatusEntity.mobile_num = event.phone;
        }
    }

    @Subscriber(tag = "event_recharge")
    public void eventRecharge(EventRecharge event) {
        // Reloads the balance so the reply in case 10023 replaces userMoneyEntity before the next
        // balance comparison.
        mPresenter.queryUserMoney(Message.obtain(this));
    }

    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword event) {
        // Reacts only to the same type code this screen passes to VerificationPhoneActivity in
        // showSettingPasswordDialog; other password events leave the cached flag alone.
        if (event.pwdType == 11145489) {
            if (userStatusEntity == null) {
                userStatusEntity = new UserStatusEntity();
            }
            userStatusEntity.is_user_pay_pass_word = 1;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopID = intent.getStringExtra("shopID");
        mPayType = intent.getStringExtra("payType");
        // Loading is shown before the queries fire; the three replies can arrive in any order and
        // each is handled on its own.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        mPresenter.integralQueryShopinfo(Message.obtain(this), mShopID);
        mPresenter.queryUserMoney(Message.obtain(this));
        mPresenter.queryUserStatus(Message.obtain(this));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("提示：输入消费金额后，将自动兑换为积分支付即(1元=1积分)");
        // The span runs from the opening parenthesis to the end, so only "(1元=1积分)" is colored
        // orange.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6600")), spannableStringBuilder.toString().indexOf("("), spannableStringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        integralTvContent.setText(spannableStringBuilder);
        // Every edit of the amount field passes through CashierInputFilter before the watcher
        // below sees the text.
        integralEvPayNumber.setFilters(new InputFilter[]{new CashierInputFilter()});
        integralEvPayNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文字有变化
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文字已经设置成功
                if (s.toString().trim().isEmpty()) {
                    if (integralBvNext.isEnabled()) {
                        integralBvNext.setEnabled(false);
                        integralBvNext.setBackgroundResource(R.drawable.shape_shop_button_error_bg);

                    }
                    integralTvAllNumber.setText("0");
                } else {
                    integralTvAllNumber.setText(s.toString());
                    integralTvAllNumber.setTextColor(Color.parseColor("#FE6600"));
                    integralBvNext.setEnabled(true);
                    integralBvNext.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        // Dispatches presenter replies by their what code; a null payload returns early and leaves
        // the matching cached field null.
        switch (message.what) {
            // 查询商家信息
            case 10022:
                integralShopInfoEntity = (IntegralShopInfoEntity) message.obj;
                if (integralShopInfoEntity == null) {
                    return;
                }
                // The view fields are set to null when the binding is released, so a late reply
                // must not touch them.
                if (integralIvShopLogo != null) {
                    if (integralShopInfoEntity.pic_url != null && !integralShopInfoEntity.pic_url.isEmpty()) {
                        ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(YSJApplication.getContext(), ImageConfigImpl.builder().imageView(integralIvShopLogo).url(integralShopInfoEntity.pic_url).isCenterCrop(true).imageRadius(5).build());
                    }
                }
                if (integralTvShopName != null) {
                    integralTvShopName.setText(integralShopInfoEntity.s_name);
                }
                if (loadingLayout != null) {
                    loadingLayout.showContent();
                }
                break;
            // 查询用户积分
            case 10023:
                userMoneyEntity = (UserMoneyEntity) message.obj;
                if (userMoneyEntity == null) {
                    return;
                }
                if (integralTvAllNumber != null) {
                    integralTvAllNumber.setText("现有可用积分" + userMoneyEntity.integral_count);
                }
                break;
            // 查询用用户基础信息
            case 10024:
                userStatusEntity = (UserStatusEntity) message.obj;
                if (userStatusEntity == null) {
                    return;
                }
                // Phone binding is checked before the pay password, so one reply shows at most one
                // prompt.
                if (userStatusEntity.mobile_status == 0) {
                    // 弹出提示去绑定手机
                    showBindPhoneDialog();
                    return;
                }
                if (userStatusEntity.is_user_pay_pass_word == 0) {
                    // 弹出去设置支付密码
                    showSettingPasswordDialog();
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @OnClick({R.id.integral_bv_next, R.id.integral_tv_regulation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_bv_next:
                // 用户状态未获取时重新查询
                if (userStatusEntity == null) {
                    // Re-querying ends this tap without paying; the user must tap again once case
                    // 10024 has filled userStatusEntity.
                    mPresenter.queryUserStatus(Message.obtain(this));
                    return;
                }
                // 判断是否绑定
                if (userStatusEntity.mobile_status == 0) {
                    showBindPhoneDialog();
                    return;
                }
                // 判断是否设置了支付密码
                if (userStatusEntity.is_user_pay_pass_word == 0) {
                    showSettingPasswordDialog();
                    return;
                }
                // The balance works the same way: a missing balance triggers a query and the tap
                // is abandoned.
                if (userMoneyEntity == null) {
                    mPresenter.queryUserMoney(Message.obtain(this));
                    return;
                }
                BigDecimal bigDecimalEdit = new BigDecimal(integralEvPayNumber.getText().toString().trim());
                BigDecimal bigDecimalPay = new BigDecimal(userMoneyEntity.integral_count);
                // Next is disabled for blank text, so the field holds a number here. compareTo
                // returns 1 only when the entered amount exceeds the balance: typing 50.5 against
                // a balance of 30 shows the recharge prompt, while 30 against 30 passes.
                if (bigDecimalEdit.compareTo(bigDecimalPay) == 1) {
                    // 积分不足
                    showMoneyLackingDialog();
                    return;
                }
                // Payment also waits for shop info, because the success screen reads its shop
                // name.
                if (integralShopInfoEntity == null) {
                    return;
                }
                BigDecimal zeroEdit = new BigDecimal(integralEvPayNumber.getText().toString().trim());
                BigDecimal zeroPay = new BigDecimal("0");
                // Rejects zero: "0.00" compares equal to 0 and gives 0, not 1, so the toast is
                // shown and no dialog opens.
                if (zeroEdit.compareTo(zeroPay) != 1) {
                    ToastUtils.showShort("支付金额必须大于0");
                    return;
                }
                // 弹出支付密码输入框
                new InputPayPasswordDialog(this, integralEvPayNumber.getText().toString().trim(), userMoneyEntity.integral_count, userStatusEntity.mobile_num, mShopID, mPayType, new InputPayPasswordDialog.InputPayListener() {
                    @Override
                    public void onPaySuccess() {
                        // This screen closes first; the success screen then receives the shop name
                        // and the amount string as it was typed.
                        IntegralPayActivity.this.finish();
                        IntegralPaySuccessActivity.startActivity(IntegralPayActivity.this, integralShopInfoEntity.s_name, integralEvPayNumber.getText().toString().trim());
                    }

                    // The password dialog's insufficient-balance callback reuses the same recharge
                    // prompt as the local balance check.
                    @Override
                    public void onErrorNoLacking() {
                        // 不足
                        showMoneyLackingDialog();
                    }
                }).show();
                break;
            case R.id.integral_tv_regulation:
                // 规则文档
                WebActivity.startActivity(this, 10011, "");
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the last prompt so it is not held past the activity.
        promptDialog = null;
        super.onDestroy();
    }

    private void showPromptDialog(PromptDialog promptDialog) {
        try {
            // A prompt that is still showing is dismissed before it is replaced, so prompts never
            // stack. The new one is stored before show so the next call can find it, and any
            // exception is printed and swallowed.
            if (this.promptDialog != null && this.promptDialog.getDialog() != null && this.promptDialog.getDialog().isShowing()) {
                this.promptDialog.dismiss();
            }
            this.promptDialog = promptDialog;
            promptDialog.show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定手机提示
     */
    private void showBindPhoneDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setTitle("").setContent("为了账户安全请先绑定手机，再去支付")
                .setDimAmount(0.7f).setGravityAnmation(Gravity.CENTER, -1)
                .setLeftBtnTitle("取消").setRightBtnTitle("绑定手机").setPromptListener(new PromptDialog.PromptListener() {
            @Override
            public void onButtonListener(int buttons) {
                // 3000 为右侧按钮
                if (buttons == 3000) {
                    // 跳转到绑定手机
                    ArtUtils.startActivity(BindPhoneActivity.class);
                }
            }
        });

        showPromptDialog(promptDialog);
    }

    /**
     * 去设置支付密码
     */
    private void showSettingPasswordDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setTitle("").setContent("请设置野山椒支付密码")
                .setDimAmount(0.7f).setGravityAnmation(Gravity.CENTER, -1)
                .setLeftBtnTitle("取消").setRightBtnTitle("立即设置").setPromptListener(new PromptDialog.PromptListener() {
            @Override
            public void onButtonListener(int buttons) {
                // Navigation needs the cached mobile number, so nothing happens if the status
                // reply never arrived; the type code passed is the one eventCompilePayPassword
                // checks.
                if (buttons == 3000) {
                    // 跳转到设置密码
                    if (userStatusEntity != null) {
                        VerificationPhoneActivity.startActivity(IntegralPayActivity.this, 11145489, userStatusEntity.mobile_num);
                    }
                }
            }
        });

        showPromptDialog(promptDialog);
    }

    /**
     * 去充值提示
     */
    private void showMoneyLackingDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setTitle("积分支付不足").setContent("当前积分不足,充值才可获得积分,是否去充值?")
                .setDimAmount(0.7f).setGravityAnmation(Gravity.CENTER, -1)
                .setLeftBtnTitle("取消").setRightBtnTitle("去充值").setPromptListener(new PromptDialog.PromptListener() {
            @Override
            public void onButtonListener(int buttons) {
                // After a recharge event, eventRecharge reloads the balance for the next tap.
                if (buttons == 3000) {
                    // 跳转到充值页面
                    ArtUtils.startActivity(RechargeActivity.class);
                }
            }
        });

        showPromptDialog(promptDialog);
    }
}
