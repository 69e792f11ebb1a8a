/*
 * Shows shop clerks: name, phone number after the label "手机号：", and a circular avatar loaded
 * through the shared image loader with the default icon as placeholder. The delete icon is only
 * registered as a child click, so deletion is handled by whoever listens for child clicks on this
 * adapter.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.shop.entity.ClerkEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ShopClerkAdapter extends BaseQuickAdapter<ClerkEntity, BaseViewHolder> {
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
    private ImageLoader mImageLoader = mAppComponent.imageLoader();

    public ShopClerkAdapter() {
        super(R.layout.item_shop_clerk);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClerkEntity item) {
        // addOnClickListener routes taps on clerk_iv_delete to the adapter's item-child click
        // listener together with the row position, so the owner can tell which ClerkEntity was
        // chosen.
        helper.setText(R.id.clerk_tv_name, item.clerk_name)
                .setText(R.id.clerk_tv_phone, "手机号：" + item.mobile_num)
                .addOnClickListener(R.id.clerk_iv_delete);
        // isCircle crops the avatar to a circle; no radius or centre crop is set here.
        mImageLoader.loadImage(mAppComponent.application(),
                ImageConfigImpl
                        .builder()
                        .imageView(helper.getView(R.id.clerk_iv_icon))
                        .url(item.head_url)
                        .placeholder(R.mipmap.ic_default_icon)
                        .isCircle(true)
                        .build());
    }

    /**
     * Runs as a row is recycled and asks the loader to clear the image view found by the ID given
     * below.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        //释放 holder.itemView 的内存
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(),
                    ImageConfigImpl.builder()
                            .imageView(((ImageView) holder.getView(R.id.dishes_iv_thumb)))
                            .build());
        }
    }
}
