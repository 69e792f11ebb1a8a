/*
 * Binds keyword-search live items (SearchKeywordEntity.LiveListBean.LiveBean) to the
 * item_search_live layout, showing a rounded, center-cropped cover, the nick name and a viewer
 * count. As in the other adapters, one image loader from the application component loads the
 * covers and onViewRecycled clears them. The adapter starts empty, so its rows arrive through the
 * base adapter's data methods.
 */
package com.ixralio.live.mvp.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class SearchLiveAdapter extends BaseQuickAdapter<SearchKeywordEntity.LiveListBean.LiveBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public SearchLiveAdapter() {
        super(R.layout.item_search_live);
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchKeywordEntity.LiveListBean.LiveBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView(holder.getView(R.id.live_iv_thumb))
                .url(item.cover_pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());
        holder.setText(R.id.live_tv_title, item.nick_name)
                .setText(R.id.live_tv_nummber, item.real_online_num.isEmpty() ? item.online_num : item.real_online_num);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the same thumbnail view that convert fills.
        if (mImageLoader != null)
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.live_iv_thumb)).build());
    }
}
