/*
 * Binds recommended shops as rows with a rounded thumbnail, the name, an info line and a status
 * badge. The application component and image loader are fetched again on every bind rather than
 * stored in fields. No placeholder is set, and nothing is cleared on recycle.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ShopRecommendAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    public ShopRecommendAdapter() {
        super(R.layout.item_shop_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {

        AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        ImageLoader mImageLoader = mAppComponent.imageLoader();

        // Corner radius 15 matches the thumbnails in the home shop list.
        mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                .imageView(helper.getView(R.id.shop_iv_thumb))
                .url(item.picUrl)
                .isCenterCrop(true)
                .imageRadius(15)
                .build());

        // The info line joins region, type name and view count with two tabs between each, so 12
        // views ends with "12人看过". The status badge is shown only when type equals "1".
        helper.setText(R.id.shop_tv_name, item.shopName)
                .setGone(R.id.shop_tv_status, item.type.equals("1") ? true : false)
                .setText(R.id.shop_tv_info, item.region + "\t\t" + item.typeName + "\t\t" + item.views + "人看过");
    }
}
