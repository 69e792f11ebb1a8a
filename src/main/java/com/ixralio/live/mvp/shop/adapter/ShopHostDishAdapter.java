/*
 * Shows the hot-selling dishes as a list, one rounded picture and a title per row. The image
 * loader is taken from the application component when the adapter is created. Each bind starts a
 * load into the row's picture, and recycling a row clears that picture's request.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopInfoEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述  热销菜肴
 */
public class ShopHostDishAdapter extends BaseQuickAdapter<ShopInfoEntity.RemlistBean, BaseViewHolder> {

    /**
     * Field initializers run before the constructor body, so the loader is ready before the first
     * bind.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    public ShopHostDishAdapter() {
        super(R.layout.item_shop_dishes, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoEntity.RemlistBean item) {
        // Rows use a corner radius of 5, smaller than the 15 used by the shop-list thumbnails. The
        // placeholder shows until the URL loads.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder()
                .imageView(helper.getView(R.id.dishes_iv_thumb))
                .url(item.pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());
        helper.setText(R.id.dishes_tv_title, item.title);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the request when a holder is recycled keeps a late load from landing in a view
        // that now shows another dish.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                    .imageView(holder.getView(R.id.dishes_iv_thumb))
                    .build());
        }
    }

}
