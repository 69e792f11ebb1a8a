/*
 * Shows the quick-menu entries, each with a category icon loaded from a URL and a name. A null
 * item in the data stands for a fixed integral merchant entry that uses a local icon and a fixed
 * label. The image loader comes from the application component when the adapter is created.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述  快捷菜单
 */
public class ShopSortMenuAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {

    /**
     * Set when the adapter is created. It supplies the loader and the application instance used as
     * the load context.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    public ShopSortMenuAdapter() {
        super(R.layout.item_shop_sort_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeEntity item) {
        // A null item is a valid entry, not an error. It makes that position the fixed integral
        // merchant shortcut instead of a category.
        if (item != null) {
            // No placeholder or crop is set, so the icon view stays empty until the URL loads.
            mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder()
                    .imageView(helper.getView(R.id.menu_iv_logo))
                    .url(item.pic_url)
                    .build());
            helper.setText(R.id.menu_tv_name, item.typeName);
        } else {
            // The local icon and label are used only for the null entry. They need no network
            // data.
            helper.setImageResource(R.id.menu_iv_logo, R.mipmap.ic_shop_menu_integral);
            helper.setText(R.id.menu_tv_name, "积分商户");
        }
    }
}
