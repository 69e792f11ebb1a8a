/*
 * Shows each FansFollowAryEntity.ListBean as a row with a circular avatar, a nickname and a
 * signature. The image loader is fetched once from the application component. Both loading and
 * clearing pass the component's application instead of the adapter's own context.
 */
package com.ixralio.live.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class FollowAdapter extends BaseQuickAdapter<FansFollowAryEntity.ListBean, BaseViewHolder> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public FollowAdapter() {
        // The adapter starts with this empty list, and rows appear only once data is set or added.
        super(R.layout.item_message_friend, new ArrayList<>());

        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, FansFollowAryEntity.ListBean item) {
        // The default icon is shown while headUrl is loading.
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .isCircle(true)
                .imageView((ImageView) helper.getView(R.id.item_follow_iv_icon))
                .placeholder(R.mipmap.ic_default_icon)
                .url(item.headUrl)
                .build());
        helper.setText(R.id.item_follow_tv_nickname, item.nickName)
                .setText(R.id.item_follow_tv_signature, item.signature);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the avatar request for the recycled row, so a reused view does not keep the
        // previous user's picture.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                    .builder()
                    .imageViews((ImageView) holder.getView(R.id.item_follow_iv_icon))
                    .build());
        }
    }
}
