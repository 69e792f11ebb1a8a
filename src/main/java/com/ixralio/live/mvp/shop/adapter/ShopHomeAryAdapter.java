/*
 * Binds the shop list on the home screen, where each ShopEntity picks one of three row layouts
 * that show one, two or three rounded thumbnails. The constructor links each item type to its
 * layout, and convert fills in the shared text fields before loading the images for that type. One
 * image loader is fetched from the application component when the adapter is built, and every bind
 * reuses it. The list starts empty and is filled later through the base adapter's data methods.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述  商圈列表
 */
public class ShopHomeAryAdapter extends BaseMultiItemQuickAdapter<ShopEntity, BaseViewHolder> {

    /**
     * Set once in the constructor from the application context. Its only use here is to supply
     * mImageLoader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    /**
     * Starts with an empty list. Item types 1, 2 and 3 each get their own thumbnail layout, and
     * convert switches on the same three values to decide which image views it fills.
     */
    public ShopHomeAryAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_shop_thumb_1);
        addItemType(2, R.layout.item_shop_thumb_2);
        addItemType(3, R.layout.item_shop_thumb_3);
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        // These views are set for every item type, so each of the three layouts must contain them.
        // A price of "25" shows "¥25/人", while a null or "0" price shows "暂无价格". The integral
        // badge is shown only when type equals "1" and is set to GONE for any other value.
        helper.setText(R.id.shop_tv_name, item.shopName)
                .setText(R.id.shop_tv_info, item.region + "\t\t" + item.typeName + "\t\t" + item.views + "人看过")
                .setText(R.id.shop_tv_money, (item.avg_price != null && !item.avg_price.equals("0")) ? "¥" + item.avg_price + "/人" : "暂无价格")
                .setGone(R.id.shop_tv_integralstatus, item.type.equals("1") ? true : false);
        // The view type comes from the item's own type, so it always matches the layout inflated
        // for this holder. Any other type value loads no image.
        switch(helper.getItemViewType()) {
            case 1:
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(item.picUrl)
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                break;
            case 2:
                // Type 2 rows use all_pic_url instead of picUrl and need at least two
                // comma-separated URLs in it. Only the first two are used.
                String[] arys = item.all_pic_url.split(",");
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb1))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(arys[0])
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb2))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(arys[1])
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                break;
            case 3:
                // Type 3 rows need at least three comma-separated URLs in all_pic_url. Any after
                // the third are ignored.
                String[] arys1 = item.all_pic_url.split(",");
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb1))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(arys1[0])
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb2))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(arys1[1])
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb3))
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .url(arys1[2])
                        .isCenterCrop(true)
                        .imageRadius(15)
                        .build());
                break;
        }
    }
}
