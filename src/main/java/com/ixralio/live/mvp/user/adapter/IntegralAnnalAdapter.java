/*
 * Binds each points record row: shop logo, shop title, the points balance after the entry, time,
 * and a signed amount. The app component and image loader are taken once from the application
 * context. Loads and clears both use the application object rather than the row's context.
 * Recycled rows have their logo load cleared.
 */
package com.ixralio.live.mvp.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.user.entity.IntegralAnnalEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class IntegralAnnalAdapter extends BaseQuickAdapter<IntegralAnnalEntity.AnnclBean, BaseViewHolder> {

    /**
     * Kept so convert and onViewRecycled can pass the same application context to the loader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public IntegralAnnalAdapter() {
        super(R.layout.item_integral_annal);
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralAnnalEntity.AnnclBean item) {

        // The logo gets a corner radius of 5 and a center crop, and the shop placeholder shows
        // until it loads.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.integral_iv_shopLogo))
                .url(item.pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());

        // Type 1 prefixes "+" and every other type "-": type 1 with amount 20 shows +20. The
        // balance label is 余额(积分): followed by integral_amount_B.
        helper.setText(R.id.integral_tv_shopName, item.title)
                .setText(R.id.integral_tv_last, "余额(积分):" + item.integral_amount_B)
                .setText(R.id.integral_tv_time, item.add_time)
                .setText(R.id.integral_tv_consumption, (item.type == 1 ? "+" : "-") + item.integral_amount);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Both are set in the constructor; the checks only guard null results from the component.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageView((ImageView) holder.getView(R.id.integral_iv_shopLogo))
                    .build());
        }
    }
}
