/*
 * Binds ShopEntity rows for the home integral shop list. Each row gets a rounded, centre-cropped
 * thumbnail with a placeholder and the shop's name and average price. The AppComponent is looked
 * up on every bind, and images go through the app's shared image loader.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class HomeIntegralShopAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    public HomeIntegralShopAdapter() {
        super(R.layout.item_shop_home_integral_shop);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mAppComponent.imageLoader()
                .loadImage(YSJApplication.getContext(),
                        ImageConfigImpl.builder()
                                .imageView((ImageView) helper.getView(R.id.shop_iv_thumb))
                                .placeholder(R.mipmap.ic_shop_placeholder)
                                .url(item.picUrl)
                                .isCenterCrop(true)
                                .imageRadius(15)
                                .build());
        // A null or "0" avg_price shows "暂无价格". Any other value is wrapped, so "35" becomes
        // "¥35/人".
        helper.setText(R.id.shop_tv_name, item.shopName)
                .setText(R.id.shop_tv_money
                        , item.avg_price != null && !item.avg_price.equals("0")
                                ? "¥" + item.avg_price + "/人"
                                : "暂无价格");
    }
}
