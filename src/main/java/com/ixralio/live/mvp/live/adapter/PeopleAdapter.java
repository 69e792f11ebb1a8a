/*
 * Shows audience members as round avatars, loading each head image through the app's image loader,
 * with a default icon shown until it arrives. When a row is recycled, its pending image request is
 * cleared so a late image can't land on the reused view.
 */
package com.ixralio.live.mvp.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

@Deprecated
public class PeopleAdapter extends BaseQuickAdapter<LivePeopleEntity, BaseViewHolder> {
    /**
     * Must come before mImageLoader, which reads it during field initialization.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());//用于获取框架内部重要对象的实例
    private ImageLoader mImageLoader = mAppComponent.imageLoader();


    public PeopleAdapter() {
        super(R.layout.item_live_people, new ArrayList<LivePeopleEntity>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePeopleEntity item) {
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.peopleIcon))
                .url(item.headUrl)
                .placeholder(R.mipmap.ic_default_icon)
                .isCircle(true)
                .build());


    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (mAppComponent != null && mImageLoader != null) {
            // Clearing by image view stops the request that convert started for this row's avatar.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews((ImageView) holder.getView(R.id.peopleIcon)).build());//回收后停止该ImageView身上的图片请求
        }
    }

}
