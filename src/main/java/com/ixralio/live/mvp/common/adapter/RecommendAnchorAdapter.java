/*
 * Binds recommended anchors to item_recommend_anchor rows, each showing a name, a follow toggle
 * and a rounded, center-cropped photo. The toggle's checked state and its label both come from
 * is_follow. Registering the toggle as a child click target lets the hosting screen handle follow
 * taps through the adapter's child click listener. The photo is loaded and cleared with the
 * application held by the component field.
 */
package com.ixralio.live.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述：推荐主播adapter
 */

public class RecommendAnchorAdapter extends BaseQuickAdapter<RecommendAnchorEntity, BaseViewHolder> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public RecommendAnchorAdapter() {
        super(R.layout.item_recommend_anchor);

        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendAnchorEntity item) {
        // When is_follow is "1" the toggle is checked and reads 已关注. Any other value, such as "0",
        // leaves it unchecked with the label + 关注.
        helper.setText(R.id.anchor_tv_name, item.nick_name)
                .setChecked(R.id.anchor_tv_attention, item.is_follow.equals("1"))
                .setText(R.id.anchor_tv_attention, item.is_follow.equals("1") ? "已关注" : "+ 关注")
                .addOnClickListener(R.id.anchor_tv_attention);

        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.anchor_iv_photo))
                .url(item.head_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the photo request on recycle, so a reused row does not show another anchor's
        // picture.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews((ImageView) holder.getView(R.id.anchor_iv_photo))
                    .build());
        }
    }
}
