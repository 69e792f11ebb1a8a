/*
 * Shows a list of image URLs supplied by the caller as rounded, center-cropped thumbnails.
 * ShopMoreAdapter creates one for each section's inner grid. A row's image request is cleared when
 * it is recycled.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述  更多详情图片
 */
public class ShopMilieuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set when the adapter is created. The application instance it returns is the context for both
     * loading and clearing.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    /**
     * The caller's list is passed straight to the base adapter. ShopMoreAdapter later reads the
     * same list to build its preview.
     */
    public ShopMilieuAdapter(List<String> data) {
        super(R.layout.item_shop_milieu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Each item is the image URL itself. There is no separate entity.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder()
                .imageView(helper.getView(R.id.milieu_iv_thumb))
                .url(item)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing on recycle stops a pending load for an earlier URL from filling the reused
        // view.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                    .imageView(holder.getView(R.id.milieu_iv_thumb))
                    .build());
        }
    }
}
