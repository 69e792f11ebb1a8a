/*
 * Binds filtered shop results into the same item_shop_ary layout as ShopAryAdapter, using the same
 * fields, price rule and image handling. The only difference in output is the info line, which
 * joins typeName and region with a tab instead of spaces.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ShopEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ShopFilterAdaapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * Read once per adapter; the loader field below is initialised from it, so the two must stay
     * in this order.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    public ShopFilterAdaapter() {
        super(R.layout.item_shop_ary, new ArrayList<>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopEntity item) {
        // Loads with the application context, so the request is not tied to any one activity.
        mImageLoader.loadImage(mAppComponent.application(),
                ImageConfigImpl
                        .builder()
                        .imageView(helper.getView(R.id.shop_iv_thumb))
                        .url(item.picUrl)
                        .placeholder(R.mipmap.ic_shop_placeholder)
                        .imageRadius(15)
                        .isCenterCrop(true)
                        .build());

        // Fails if type is null. type "1" hides the status label. A price of null or "0" shows
        // "暂无价格". typeName "Cafe" and region "East" become "Cafe\tEast".
        helper.setText(R.id.shop_tv_title, item.shopName)
                .setGone(R.id.shop_tv_status, item.type.equals("1"))
                //商家地址
                .setText(R.id.shop_tv_adress, item.address)
                .setText(R.id.shop_tv_distance, item.distance)
                .setText(R.id.shop_tv_money, item.avg_price != null && !item.avg_price.equals("0") ? "¥" + item.avg_price + "/人" : "暂无价格")
                //商家类型
                .setText(R.id.shop_tv_info, item.typeName + "\t" + item.region);
    }

    /**
     * Clears the thumbnail of a row as it is recycled so it cannot show the previous shop's image.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        //释放 holder.itemView 的内存
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(),
                    ImageConfigImpl.builder()
                            .imageViews(((ImageView) holder.getView(R.id.shop_iv_thumb)))
                            .build());
        }
    }
}
