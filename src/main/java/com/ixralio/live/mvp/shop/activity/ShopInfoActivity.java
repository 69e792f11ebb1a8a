/*
 * Shows one shop's detail page: the shop id is read from the launching Intent, ShopPresenter is
 * asked for the data, and the page stays in the loading state until the result comes back through
 * handleMessage. showShopInfo then fills the title, price and visit line, the featured-dish strip,
 * the banner, the extra-picture list and the optional web section, and shows the pay row only for
 * a certain shop type. Banner and dish taps open a full-screen image preview, and the navigation
 * and phone buttons open bottom pop-up windows built from the loaded entity. The collapsing app
 * bar switches the toolbar title and back icon as it scrolls.
 */
package com.ixralio.live.mvp.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.shop.adapter.ShopHostDishAdapter;
import com.ixralio.live.mvp.shop.adapter.ShopMoreAdapter;
import com.ixralio.live.mvp.shop.entity.ShopInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.ShopLocationPopuWindow;
import com.ixralio.live.mvp.shop.view.ShopPhonePopuWindow;
import com.ixralio.live.mvp.user.view.AppBarStateChangeListener;
import com.ixralio.live.mvp.version.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.banner.GlideImageLoader;
import me.jessyan.art.widget.banner.view.Banner;

/**
 * 商铺详情
 */
public class ShopInfoActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.info_banner)
    Banner infoBanner;
    @BindView(R.id.info_tv_title)
    TextView infoTvTitle;
    @BindView(R.id.info_tv_content)
    TextView infoTvContent;
    @BindView(R.id.info_tv_features)
    TextView infoTvFeatures;
    @BindView(R.id.info_tv_time)
    TextView infoTvTime;
    @BindView(R.id.info_hostDishesGroup)
    LinearLayout infoHostDishesGroup;
    @BindView(R.id.info_hostTitle)
    TextView infoHostTitle;
    @BindView(R.id.info_hostDishesRecyclerView)
    RecyclerView infoHostDishesRecyclerView;
    @BindView(R.id.info_lv_moreGroup)
    LinearLayout infoMoreGroup;
    @BindView(R.id.info_moreRecyclerView)
    RecyclerView infoMoreRecyclerView;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.info_tv_address)
    TextView infoTvAddress;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.info_loadingLayout)
    LoadingLayout infoLoadingLayout;
    @BindView(R.id.info_webView)
    WebView infoWebView;
    @BindView(R.id.info_lv_webGroup)
    LinearLayout infolvWebGroup;
    @BindView(R.id.shop_rv_topay)
    RelativeLayout shopRvTopay;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;

    /**
     * Shop id taken from the "shopId" Intent extra in initData and passed to the presenter query.
     */
    private String mShopID;
    /**
     * Stays null until handleMessage receives the query result, so the click handlers that read it
     * depend on the data having arrived.
     */
    private ShopInfoEntity shopInfoEntity = null;
    private ShopHostDishAdapter mShopHostDishAdapter;
    private ShopMoreAdapter mShopMoreAdapter;

    /**
     * Both pop-ups are created on first tap and reused after that, so they keep whatever entity or
     * phone number they were built with.
     */
    private ShopPhonePopuWindow shopPhonePopuWindow;
    private ShopLocationPopuWindow shopLocationPopuWindow;

    /**
     * Puts the id under "shopId", the same key initData reads back; the two strings must stay in
     * step.
     */
    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra("shopId", shopID);
        context.startActivity(intent);
    }

    /**
     * WebView settings are applied before any URL can load, because showShopInfo only calls
     * loadUrl later, once the query returns.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = infoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置为使用webview推荐的窗口
        webSettings.setUseWideViewPort(true);
        //设置为使用屏幕自适应，即VIEW大小随着内渲染容大小改变而改变
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        //启用定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许https页面加载http内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The loading state is left only by showShopInfo calling showContent, so a failed or
        // unhandled reply leaves the spinner on screen.
        infoLoadingLayout.showLoading();
        mShopID = getIntent().getStringExtra("shopId");
        // Fires the query; the reply arrives asynchronously in handleMessage rather than as a
        // return value.
        mPresenter.queryShopInfo(Message.obtain(this), mShopID);

        // 监听AppBarLayout的滑动
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // The icon changes only together with a flip of the title's visibility, so
                // repeated callbacks in the same state do nothing.
                if (state == State.EXPANDED) {
                    if (toolbarTitle.getVisibility() == View.VISIBLE) {
                        toolbarTitle.setVisibility(View.GONE);
                        toolbarImage.setImageResource(R.mipmap.ic_user_page_back_b);
                    }
                } else if (state == State.COLLAPSED) {
                    if (toolbarTitle.getVisibility() == View.GONE) {
                        toolbarTitle.setVisibility(View.VISIBLE);
                        toolbarImage.setImageResource(R.mipmap.ic_arrow_back);
                    }
                } else {
                    if (toolbarTitle.getVisibility() == View.VISIBLE) {
                        toolbarTitle.setVisibility(View.GONE);
                        toolbarImage.setImageResource(R.mipmap.ic_user_page_back_w);
                    }
                }
            }
        });

        // 轮播图
        infoBanner.setIndicatorGravity(7)
                // 点击
                .setOnBannerListener(position -> {
                    // 数据未加载
                    if (shopInfoEntity == null || shopInfoEntity.bannerlist == null) {
                        return;
                    }
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < shopInfoEntity.bannerlist.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(shopInfoEntity.bannerlist.get(i).pic_url);
                        selectList.add(media);
                    }
                    // The preview receives every banner image and starts at the tapped index, so a
                    // tap on the third slide opens at image 3 of the set.
                    PictureSelector.create(ShopInfoActivity.this)
                            .themeStyle(R.style.picture_white_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, "/yeshanjiao/picture", selectList);
                });
        infoBanner.setImageLoader(new GlideImageLoader(0, R.mipmap.ic_banner_shop_null));

        // 主打菜品
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The featured dishes scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        infoHostDishesRecyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the list does not take part in the app bar's collapse
        // scrolling.
        infoHostDishesRecyclerView.setNestedScrollingEnabled(false);
        mShopHostDishAdapter = new ShopHostDishAdapter();
        // 子条目点击
        mShopHostDishAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The preview list is rebuilt from all adapter items on each tap, so it always matches
            // the dishes currently shown.
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < mShopHostDishAdapter.getData().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(mShopHostDishAdapter.getItem(i).pic_url);
                selectList.add(media);
            }
            PictureSelector.create(ShopInfoActivity.this)
                    .themeStyle(R.style.picture_white_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, "/yeshanjiao/picture", selectList);
        });
        infoHostDishesRecyclerView.setAdapter(mShopHostDishAdapter);

        // 更多
        mShopMoreAdapter = new ShopMoreAdapter();
        infoMoreRecyclerView.setNestedScrollingEnabled(false);
        infoMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoMoreRecyclerView.setAdapter(mShopMoreAdapter);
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
        // Only replies whose what is 10006 are acted on; obj is cast straight to ShopInfoEntity,
        // and any other message is ignored.
        if (message.what == 10006) {
            shopInfoEntity = (ShopInfoEntity) message.obj;
            showShopInfo();
        }
    }

    /**
     * Copies the loaded entity into the views. It runs once per query reply and ends by switching
     * the loading layout to its content.
     */
    private void showShopInfo() {
        // 判断空
        if (ArtUtils.isObjectNull(shopInfoEntity, infoTvTitle, toolbarTitle, infoHostTitle,
                infoTvContent, infoTvFeatures, infoHostDishesGroup, infoTvTime, infoTvAddress, infoBanner,
                infoMoreGroup, infolvWebGroup, infoWebView, infoLoadingLayout)) {
            return;
        }

        infoTvTitle.setText(shopInfoEntity.s_name);
        toolbarTitle.setText(shopInfoEntity.s_name);
        infoHostTitle.setText(shopInfoEntity.title_desc);

        // For avg_price 50 and views 120 this yields "人均50元\t\t120人来过".
        StringBuffer buffer = new StringBuffer().append("人均" + shopInfoEntity.avg_price + "元\t\t")
                .append(shopInfoEntity.views + "人来过");
        infoTvContent.setText(buffer.toString());

        // A null or empty dish list hides both the feature line and the dish strip; otherwise
        // titles are joined with two trailing spaces each, so "A" and "B" give "A  B  ".
        if (shopInfoEntity.remlist != null && shopInfoEntity.remlist.size() != 0) {
            mShopHostDishAdapter.setNewData(shopInfoEntity.remlist);
            infoTvFeatures.setVisibility(View.VISIBLE);
            infoHostDishesGroup.setVisibility(View.VISIBLE);
            StringBuffer featuresBuffer = new StringBuffer();
            for (int i = 0; i < shopInfoEntity.remlist.size(); i++) {
                featuresBuffer.append(shopInfoEntity.remlist.get(i).title + "  ");
            }
            infoTvFeatures.setText(featuresBuffer.toString());
        } else {
            infoTvFeatures.setVisibility(View.GONE);
            infoHostDishesGroup.setVisibility(View.GONE);
        }

        infoTvTime.setText("营业时间：" + shopInfoEntity.time_desc);
        infoTvAddress.setText(shopInfoEntity.address);

        //轮播图
        if (shopInfoEntity.bannerlist != null) {
            List<String> imgurl = new ArrayList<>();
            for (ShopInfoEntity.BannerlistBean bannerlistBean : shopInfoEntity.bannerlist) {
                imgurl.add(bannerlistBean.pic_url);
            }
            infoBanner.setImages(imgurl);
            infoBanner.start();
        }

        // The extra-pictures section appears only when piclist has at least one item.
        if (shopInfoEntity.piclist != null && shopInfoEntity.piclist.size() != 0) {
            infoMoreGroup.setVisibility(View.VISIBLE);
            mShopMoreAdapter.setNewData(shopInfoEntity.piclist);
        } else {
            infoMoreGroup.setVisibility(View.GONE);
        }

        // A null or empty URL hides the web section; otherwise the page loads and the section is
        // shown.
        if (shopInfoEntity.http_url == null || shopInfoEntity.http_url.isEmpty()) {
            infolvWebGroup.setVisibility(View.GONE);
        } else {
            infoWebView.loadUrl(shopInfoEntity.http_url);
            infolvWebGroup.setVisibility(View.VISIBLE);
        }

        // Visible only when type is the string "1" and is_integral_pay is 1, e.g. type "1" with 0,
        // or type "2" with 1, both hide the row.
        shopRvTopay.setVisibility(shopInfoEntity.type != null && shopInfoEntity.type.equals("1") && shopInfoEntity.is_integral_pay == 1 ? View.VISIBLE : View.GONE);

        infoLoadingLayout.showContent();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_info;
    }

    /**
     * One handler serves three buttons, switching on the view id bound in the view-binding class.
     */
    @OnClick({R.id.info_tv_navigation, R.id.info_tv_phone, R.id.shop_rv_topay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_tv_navigation:
                // ArtUtils.isHavaApk is checked against two map-app package names; when it returns
                // false, a toast is shown instead of the pop-up.
                if (ArtUtils.isHavaApk("com.baidu.BaiduMap", "com.autonavi.minimap")) {
                    // The pop-up takes the entity as it is on first tap, so it is created after
                    // the data has loaded only if the user taps after that point.
                    if (shopLocationPopuWindow == null) {
                        shopLocationPopuWindow = new ShopLocationPopuWindow(this, shopInfoEntity);
                    }
                    shopLocationPopuWindow.showAtLocation(infoLoadingLayout, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.showShort("请安装百度或高德地图");
                }
                break;
            case R.id.info_tv_phone:
                if (shopPhonePopuWindow == null) {
                    // The phone number is read from the entity when the pop-up is first built.
                    shopPhonePopuWindow = new ShopPhonePopuWindow(this, shopInfoEntity.phone_num);
                }
                shopPhonePopuWindow.showAtLocation(infoLoadingLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.shop_rv_topay:
                // Users who are not logged in go to LoginActivity instead; otherwise the shop id
                // and the fixed value "2" are passed to IntegralPayActivity.
                if (UserHelper.isLogin()) {
                    IntegralPayActivity.startActivity(ShopInfoActivity.this, shopInfoEntity.s_id, "2");
                } else {
                    ArtUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * The WebView is detached from its parent before destroy is called on it, and the dish
     * adapter's click listener is cleared so the lambda no longer holds this activity.
     */
    @Override
    protected void onDestroy() {
        infolvWebGroup.removeView(infoWebView);
        if (infoWebView != null) {
            infoWebView.removeAllViews();
            infoWebView.destroy();
            infoWebView = null;
        }
        shopPhonePopuWindow = null;
        mShopHostDishAdapter.setOnItemClickListener(null);
        shopLocationPopuWindow = null;
        mShopHostDishAdapter = null;
        if (mShopMoreAdapter != null) {
            mShopMoreAdapter = null;
        }
        super.onDestroy();

    }
}
