/*
 * Binds each followed anchor who is live to an item_attention_live row. The cover picture is
 * loaded through the app-wide image loader with rounded corners (radius 5), center crop and a
 * placeholder. The nickname and online count are set as text. The loader is taken once from the
 * application component in the constructor. The same loader clears the cover when a row is
 * recycled.
 */
package com.ixralio.live.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.common.entity.AnchorLiveingEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 *
 * 描述：关注主播正在直播列表适配器
 */
public class AnchorLiveingAdapter extends BaseQuickAdapter<AnchorLiveingEntity, BaseViewHolder> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public AnchorLiveingAdapter() {
        super(R.layout.item_attention_live);

        // The component comes from the application context, so the adapter can be built without a
        // screen context.
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorLiveingEntity item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.item_live_iv_photo))
                .url(item.converPicUrl)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());
        helper.setText(R.id.item_live_tv_title, item.nickName)
                .setText(R.id.item_live_tv_onlie, item.onlineNum);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the cover before the view is reused keeps a recycled row from showing another
        // anchor's picture.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mContext, ImageConfigImpl
                    .builder()
                    .imageViews((ImageView) holder.getView(R.id.item_live_iv_photo))
                    .build());
        }
    }
}
