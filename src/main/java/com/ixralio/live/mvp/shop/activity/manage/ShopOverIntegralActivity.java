/*
 * Shows a shop's integral balance and routes four account cards to the income, outlay, withdraw
 * and withdraw-history screens. initData shows a loading overlay and queries the integral info,
 * and the 10012 reply stores the entity, fills the balance and reveals the content.
 * integralInfoEntity is the shared state. Clicks made before it exists only re-query. A
 * pay-password event flips is_no_pass_word so withdraw opens directly. A withdraw-success event
 * subtracts the withdrawn amount locally, and a withdraw-error event reloads from the server.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.entity.ShopIntegralInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 商家账户-积分
 */
public class ShopOverIntegralActivity extends MyBaseActivity<ShopPresenter> {
    @BindView(R.id.shop_tv_over_integral)
    TextView shopTvOverIntegral;
    private String mShopID;
    LoadingLayout loadingLayout;
    /**
     * Null until a 10012 reply carries a non-null entity; onViewClicked treats null as not yet
     * loaded.
     */
    ShopIntegralInfoEntity integralInfoEntity;

    public static void startActivity(Context context, String shopID, String rate) {
        Intent intent = new Intent(context, ShopOverIntegralActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("rate", rate);
        context.startActivity(intent);
    }

    //编辑支付密码成功后
    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword eventCompilePayPassword) {
        // Reacts only when pwdType equals the code this screen passes to
        // VerificationPhoneActivity, so pay-password edits started elsewhere leave the flag alone.
        if (eventCompilePayPassword.pwdType == 11145489) {
            if (integralInfoEntity != null) {
                integralInfoEntity.is_no_pass_word = 1;
            }
        }
    }

    //提现成功
    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw eventWithdraw) {
        if (eventWithdraw != null && integralInfoEntity != null && integralInfoEntity.integral_amount != null && shopTvOverIntegral != null) {
            // Both values are parsed with Integer.parseInt and must be integer strings, or a
            // NumberFormatException is thrown; example: balance "500" and withdrawal "120" give
            // "380".
            integralInfoEntity.integral_amount = String.valueOf(Integer.parseInt(integralInfoEntity.integral_amount) - Integer.parseInt(eventWithdraw.integral));
            shopTvOverIntegral.setText(integralInfoEntity.integral_amount);
        }
    }

    //提现失败
    @Subscriber(tag = "event_shop_withdraw_error")
    public void eventShopWithdraws(EventShopWithdraw eventWithdraw) {
        // Reloads the balance from the server instead of adjusting it; the reply arrives through
        // case 10012.
        mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_over_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingLayout = LoadingLayout.wrap(this);
        // The overlay stays up until a 10012 reply calls showContent; no other path hides it.
        loadingLayout.showLoading();
        mShopID = getIntent().getStringExtra("shopID");
        mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10012:
                // Assigned even when obj is null, in which case the next card click re-queries
                // instead of navigating.
                integralInfoEntity = ((ShopIntegralInfoEntity) message.obj);
                if (integralInfoEntity != null && shopTvOverIntegral != null) {
                    shopTvOverIntegral.setText(integralInfoEntity.integral_amount);
                }
                if (loadingLayout != null) loadingLayout.showContent();
                break;
        }
    }

    @OnClick({R.id.shop_cv_integral_income, R.id.shop_cv_integral_outlay, R.id.shop_cv_withdrawannal, R.id.shop_cv_withdraw})
    public void onViewClicked(View view) {
        // Before the info has loaded, a click only repeats the query and the user must tap again
        // after it arrives.
        if (integralInfoEntity == null) {
            mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
            return;
        }
        switch (view.getId()) {
            case R.id.shop_cv_integral_income://收入
                ShopIntegralReceiptAnnalActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_integral_outlay://支出
                ShopIntegralOutlayAnnalActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_withdraw://提现
                if (integralInfoEntity.is_no_pass_word == 1) {//已设置支付密码
                    // Balance and rate come from the loaded entity, not from the intent extras.
                    ShopWithdrawActivity.startActivity(this, mShopID, integralInfoEntity.integral_amount, integralInfoEntity.rate);
                } else {
                    // Uses the same code that eventCompilePayPassWord matches, so finishing that
                    // flow marks the password as set here.
                    VerificationPhoneActivity.startActivity(this, 11145489, YSJApplication.getMBindPhone());
                }
                break;
            case R.id.shop_cv_withdrawannal://提现记录
                ShopWithdrawAnnalActivity.startActivity(this, mShopID);
                break;
        }
    }
}
