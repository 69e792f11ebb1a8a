/*
 * Shows a shop's point balances and links to its management screens. initData reads the shop ID
 * from the launching intent and asks ShopPresenter for the shop's point info. handleMessage
 * receives the reply as message 10012, stores it in integralInfoEntity and fills the text views;
 * pull-to-refresh repeats the same query. That stored entity is shared state: the two event-bus
 * handlers patch it in place after a withdrawal or a payment-password change, and onViewClicked
 * reads its rate and password flag when opening other screens, doing nothing until the first reply
 * has arrived.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.mvp.shop.activity.clerk.ShopClerkAryActivity;
import com.ixralio.live.mvp.shop.activity.safety.ShopCompilePwdFirstAcitivty;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.activity.setting.ShopDataActivity;
import com.ixralio.live.mvp.shop.entity.ShopIntegralInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 店铺首页
 */

public class ShopHomeActivity extends MyBaseActivity<ShopPresenter> {
    @BindView(R.id.shop_tv_overmoney)
    TextView shopTvOverMoney;
    @BindView(R.id.shop_tv_totalmoney)
    TextView shopTvTotalmoney;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.shop_tv_todaymoney)
    TextView shopTvTodaymoney;
    @BindView(R.id.shop_tv_todaynumber)
    TextView shopTvTodaynumber;
    @BindView(R.id.shop_cv_password)
    ColumnDisplayView shopCvPassword;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v)
    TextView v;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;

    /**
     * Wraps the activity content in initData and shows a loading state until setShopIntegralInfo
     * calls showContent after the first successful reply.
     */
    LoadingLayout loadingLayout;

    private int mUserType;
    private String mShopID;

    /**
     * Latest point info from the presenter; it is null until the first 10012 message, and while it
     * is null every click in onViewClicked is ignored.
     */
    private ShopIntegralInfoEntity integralInfoEntity;

    /**
     * Callers must pass a non-empty shop ID; without one no query is sent and the screen stays in
     * its loading state.
     */
    public static void startActivity(Context mContext, int userType, String shopID) {
        Intent intent = new Intent(mContext, ShopHomeActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("shopID", shopID);
        mContext.startActivity(intent);
    }

    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword event) {
        // Only this pwdType code marks the shop as having a payment password; setting
        // is_no_pass_word to 1 makes the password row open the change-password screen instead of
        // phone verification, without a reload.
        if (event.pwdType == 11145489) {
            if (integralInfoEntity != null) {
                integralInfoEntity.is_no_pass_word = 1;
            }
        }
    }

    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw event) {
        // Subtracts the withdrawn amount from the local balance so the screen updates without a
        // new query; both strings must parse as doubles, e.g. a balance of "100.5" and a
        // withdrawal of "20" give 80.5, which ArtUtils.doubleToString formats before it is stored
        // and shown.
        if (event != null && integralInfoEntity != null && integralInfoEntity.integral_amount != null && shopTvOverMoney != null) {
            integralInfoEntity.integral_amount = ArtUtils.doubleToString(Double.parseDouble(integralInfoEntity.integral_amount) - Double.parseDouble(event.integral));
            shopTvOverMoney.setText(integralInfoEntity.integral_amount);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, toolbar);
        StatusBarUtil.setMargin(this, swipeLayout);

        // The password row starts hidden.
        shopCvPassword.setVisibility(View.GONE);

        // The listener reads mShopID at refresh time, so registering it before mShopID is assigned
        // below still works.
        swipeLayout.setOnRefreshListener(refreshLayout -> {
            if (mShopID != null && !mShopID.isEmpty()) {
                mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
            }
        });

        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();

        // Defaults to -1 when the extra is missing.
        mUserType = getIntent().getIntExtra("userType", -1);
        mShopID = getIntent().getStringExtra("shopID");
        if (mShopID != null && !mShopID.isEmpty()) {
            mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
        }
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
                // Ends the refresh spinner before rendering, for both the first load and
                // pull-to-refresh replies.
                swipeLayout.finishRefresh();
                integralInfoEntity = (ShopIntegralInfoEntity) message.obj;
                setShopIntegralInfo();
                break;
        }
    }

    @OnClick({R.id.toolbar_add, R.id.shop_tv_overmoney, R.id.shop_tv_qrcode, R.id.shop_tv_moneyannal, R.id.shop_tv_applyannal, R.id.shop_tv_look, R.id.shop_cv_shopmanage, R.id.shop_cv_peoplemanage, R.id.shop_cv_bank, R.id.shop_tv_discount, R.id.shop_cv_password, R.id.shop_tv_voice})
    public void onViewClicked(View view) {
        // Guards every branch below, since they all read fields of integralInfoEntity.
        if (integralInfoEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shop_tv_overmoney:
                //剩余积分
                ShopOverIntegralActivity.startActivity(this, mShopID, integralInfoEntity.rate);
                break;
            case R.id.shop_tv_look:
                ShopTotalIntegralActivity.startActivity(this, mShopID, integralInfoEntity.rate);
                break;
            case R.id.shop_tv_moneyannal:
                //收款明细
                ShopIntegralReceiptAnnalActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_tv_applyannal:
                //提现记录
                ShopWithdrawAnnalActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_tv_qrcode:
                //二维码
                ShopQrCodeActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_shopmanage:
                //店铺管理
                ShopDataActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_peoplemanage:
                //人员管理
                ShopClerkAryActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_password:
                //设置支付密码
                if (integralInfoEntity.is_no_pass_word == 0) {
                    VerificationPhoneActivity.startActivity(this, 11149858, "");
                } else {
                    ArtUtils.startActivity(ShopCompilePwdFirstAcitivty.class);
                }
                break;
            case R.id.shop_cv_bank:
                //银行卡管理
                ShopBankActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_tv_discount:
                //折扣比例
                ShopDiscountActivity.startActivity(this, integralInfoEntity.rate);
                break;
        }
    }

    private void setShopIntegralInfo() {
        if (integralInfoEntity == null) {
            return;
        }
        // Each field is shown as the string the entity holds, with no formatting here.
        shopTvOverMoney.setText(integralInfoEntity.integral_amount);
        shopTvTotalmoney.setText(integralInfoEntity.intotal_integral_amount);
        toolbarTitle.setText(integralInfoEntity.s_name);
        shopTvTodaymoney.setText(integralInfoEntity.today_integral_amount);
        shopTvTodaynumber.setText(integralInfoEntity.today_integral_record_count);
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }
}
