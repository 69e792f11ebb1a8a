/*
 * Shows one shop's profile (name, business hours, phone, logo) for the shop ID given in the
 * launching Intent, and lets the user replace the logo. initData reads the ID, shows a loading
 * view and asks ShopPresenter for the data. The presenter answers through handleMessage, which
 * stores the entity and fills the views through setShopDataInfo. A new logo travels selectPhoto →
 * gallery → onActivityResult → ImageSelectHelper → callBack, which uploads it as Base64 and
 * previews it at once. An "event_compile_shop_data" event triggers a fresh query so edits saved
 * elsewhere appear here.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.mvp.shop.entity.ShopDataEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class ShopDataActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.shop_tv_logo)
    ImageView shopTvLogo;
    @BindView(R.id.shop_tv_name)
    TextView shopTvName;
    @BindView(R.id.shop_tv_phoneInfo)
    TextView shopTvPhoneInfo;
    @BindView(R.id.shop_tv_trade)
    TextView shopTvTrade;
    @BindView(R.id.shop_tv_shopname)
    TextView shopTvShopname;

    /**
     * Created in initData and switched to content by setShopDataInfo once data is bound.
     */
    LoadingLayout loadingLayout;
    ShopDataEntity shopDataEntity;
    private ImageSelectHelper mHeaderSelectHelper;
    /**
     * Holds "" until initData copies the "shopID" extra; every presenter call sends this value.
     */
    private String mShopID = "";
    /**
     * Receives the picker's result; only path.get(0) is read because selectPhoto limits the
     * selection to one image.
     */
    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> path, int flag) {
            String str = ArtUtils.imageToBase64(path.get(0));
            // Sends the image as Base64 text with the fixed field code "7" and two empty strings;
            // the reply comes back to handleMessage as 10021.
            mPresenter.compileShopData(Message.obtain(ShopDataActivity.this), mShopID, "7", str, "", "");
            AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(ShopDataActivity.this);
            // Shows the local file straight away, with the same corner radius of 5 used for the
            // server logo, without waiting for the upload to finish.
            appComponent.imageLoader().loadImage(ShopDataActivity.this, ImageConfigImpl.builder().imageView(shopTvLogo).url(path.get(0)).imageRadius(5).build());
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_data;
    }

    /**
     * Callers should start the screen this way so the "shopID" extra that initData reads is
     * present.
     */
    public static void startActivity(Context context, String shopID) {
        Intent intent = new Intent(context, ShopDataActivity.class);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    /**
     * Any event posted with this tag reloads the shop data, so changes made on another screen show
     * up on return.
     */
    @Subscriber(tag = "event_compile_shop_data")
    public void eventCompileShopData(EventCompileShopData data) {
        mPresenter.queryShopData(Message.obtain(this), mShopID);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        loadingLayout = LoadingLayout.wrap(this);
        // The loading view stays up until a 10020 reply with a non-null entity is bound.
        loadingLayout.showLoading();
        mPresenter.queryShopData(Message.obtain(this), mShopID);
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
        // 10020 carries the queried ShopDataEntity in obj; 10021 only shows a "saved" toast; every
        // other code is ignored.
        switch (message.what) {
            case 10020:
                shopDataEntity = (ShopDataEntity) message.obj;
                setShopDataInfo();
                break;
            case 10021:
                ToastUtils.showShort("保存成功");
                break;
        }
    }

    /**
     * Returns early on a null entity or any null bound view, which also leaves the loading view
     * showing. Text fields fall back to "" after their labels. The logo loads only when pic_url is
     * non-empty, so an empty URL leaves the current image in place.
     */
    private void setShopDataInfo() {
        if (shopDataEntity == null) {
            return;
        }
        if (ArtUtils.isObjectNull(shopTvName, shopTvShopname, shopTvTrade, shopTvLogo)) {
            return;
        }

        shopTvName.setText(shopDataEntity.s_name);
        // Both name views show the same s_name value.
        shopTvShopname.setText(shopDataEntity.s_name);
        shopTvTrade.setText("营业时间：" + (shopDataEntity.time_desc == null ? "" : shopDataEntity.time_desc));
        shopTvPhoneInfo.setText("电话：" + (shopDataEntity.phone_num != null ? shopDataEntity.phone_num : ""));
        if (shopDataEntity.pic_url != null && !shopDataEntity.pic_url.isEmpty()) {
            AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
            appComponent.imageLoader().loadImage(this, ImageConfigImpl.builder().imageView(shopTvLogo).url(shopDataEntity.pic_url).imageRadius(5).build());
        }
        if (loadingLayout != null) loadingLayout.showContent();
    }

    @OnClick({R.id.shop_rv_infoGroup, R.id.shop_cv_introduction, R.id.shop_cv_customize, R.id.shop_cv_file, R.id.shop_fv_logoGroup})
    public void onViewClicked(View view) {
        // Only two of the five bound views act: the info group opens ShopCompileActivity with the
        // same ID, and the logo group opens the picker. The other three do nothing.
        switch (view.getId()) {
            case R.id.shop_rv_infoGroup:
                ShopCompileActivity.startActivity(this, mShopID);
                break;
            case R.id.shop_cv_introduction:
                break;
            case R.id.shop_cv_customize:
                break;
            case R.id.shop_cv_file:
                break;
            case R.id.shop_fv_logoGroup:
                selectPhoto();
                break;
        }
    }

    /**
     * A new helper is built on every tap and stored in mHeaderSelectHelper so that
     * onActivityResult can hand the gallery result to it.
     */
    private void selectPhoto() {
        mHeaderSelectHelper = new ImageSelectHelper(this)
                .setMax(1)
                .setEnableCrop(true)
                .setEnablePreview(true)
                .setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that carry no Intent, and any result that arrives before a picker was
        // ever opened.
        if (data == null || null == mHeaderSelectHelper) {
            return;
        }
        mHeaderSelectHelper.onResult(requestCode, resultCode, data);
    }
}
