/*
 * Shows a shop's integral totals: the overall amount, the remaining amount and the exchanged
 * amount. On start it shows a loading overlay and asks the presenter for the shop's integral info,
 * and the reply with code 10012 fills the three views and removes the overlay. An
 * "event_shop_withdraw" bus event repeats the same query, so the figures refresh after a
 * withdrawal. Tapping the remaining row opens the remaining-integral screen with the rate, and
 * tapping the exchanged row opens the withdrawal records.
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
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.mvp.shop.entity.ShopIntegralInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class ShopTotalIntegralActivity extends MyBaseActivity<ShopPresenter> {


    @BindView(R.id.shop_tv_total_money)
    TextView shopTvTotalMoney;
    @BindView(R.id.shop_cv_over_money)
    ColumnDisplayView shopCvOverMoney;
    @BindView(R.id.shop_cv_jiesuan)
    ColumnDisplayView shopCvJiesuan;
    ShopIntegralInfoEntity integralInfoEntity;
    LoadingLayout loadingLayout;
    private String mShopID;//店铺id

    /**
     * The rate is not read in initData. It stays in the intent and is read again only when the
     * remaining-integral row is tapped.
     */
    public static void startActivity(Context context, String mShopID, String rate) {
        Intent intent = new Intent(context, ShopTotalIntegralActivity.class);
        intent.putExtra("shopID", mShopID);
        intent.putExtra("rate", rate);
        context.startActivity(intent);
    }

    /**
     * The same query as in initData, reusing the shop id from the intent. The new reply goes
     * through handleMessage case 10012 again.
     */
    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw eventShopWithdraw) {
        mPresenter.queryShopIntegralInfo(Message.obtain(this), mShopID);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The overlay stays until the first 10012 reply reaches handleMessage.
        loadingLayout = LoadingLayout.wrap(this);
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
                integralInfoEntity = (ShopIntegralInfoEntity) message.obj;
                // The views are checked because the reply can arrive after they have been unbound.
                if (integralInfoEntity != null && shopTvTotalMoney != null && shopCvOverMoney != null && shopCvJiesuan != null) {
                    shopTvTotalMoney.setText(integralInfoEntity.intotal_integral_amount);
                    shopCvOverMoney.setRightTitle(integralInfoEntity.integral_amount);
                    shopCvJiesuan.setRightTitle(integralInfoEntity.exchange_integral_amount);
                }
                // The overlay is removed even when the entity is null, so a failed load does not
                // leave the screen stuck on loading.
                if (loadingLayout != null)
                    loadingLayout.showContent();
                break;
        }

    }

    @OnClick({R.id.shop_iv_prompt, R.id.shop_cv_over_money, R.id.shop_cv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_cv_over_money:
                ShopOverIntegralActivity.startActivity(this, mShopID, getIntent().getStringExtra("rate"));
                break;
            case R.id.shop_cv_jiesuan:
                ShopWithdrawAnnalActivity.startActivity(this, mShopID);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_total_money;
    }

}
