/*
 * Renders a ShopEntity list with the search-result layout: thumbnail, name, address, average
 * price, type tag and region. The AppComponent and its ImageLoader are read once for each adapter
 * instance. convert loads each row's picture into the row's ImageView, and onViewRecycled clears
 * that same view when the row is reused.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class IntegralShopAryAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * Taken from the application context, so it does not depend on any single activity.
     * mImageLoader on the next line relies on this field, and field initialisers run in source
     * order.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    public IntegralShopAryAdapter() {
        super(R.layout.adapter_shop_search);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopEntity item) {
        // Loads with the application as context, showing the placeholder while the image loads.
        // The price rule below turns a null or "0" avg_price into "暂无价格" and turns, for example,
        // "20" into "¥20/人".
        mImageLoader.loadImage(mAppComponent.application(),
                ImageConfigImpl
                        .builder()
                        .imageView(helper.getView(R.id.adapter_shop_search_iv_img))
                        .placeholder(R.mipmap.ic_integral_placeholder)
                        .url(item.picUrl)
                        .imageRadius(8)
                        .isCenterCrop(true)
                        .build());

        // 商家名称
        helper.setText(R.id.adapter_shop_search_tv_title, item.shopName)
                // 商家地址
                .setText(R.id.adapter_shop_search_tv_address, item.address)
                // 人均价格
                .setText(R.id.adapter_shop_search_tv_price
                        , item.avg_price != null && !item.avg_price.equals("0")
                                ? "¥" + item.avg_price + "/人"
                                : "暂无价格")
                // 商家类型
                .setText(R.id.adapter_shop_search_tv_tag, item.typeName)
                // 商家区县
                .setText(R.id.adapter_shop_search_tv_region, item.region);
    }

    /**
     * When a row is recycled, its pending load is cleared so a slow request does not finish into a
     * row that now shows another shop.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        //释放 holder.itemView 的内存
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(),
                    ImageConfigImpl.builder()
                            .imageViews(((ImageView) holder.getView(R.id.adapter_shop_search_iv_img)))
                            .build());
        }
    }
}
