/*
 * Binds SearchInfoEntity.ClistBean items to the item_search_live layout, showing a center-cropped
 * cover with rounded corners, the nick name and the online count. The image loader is taken once
 * from the application component in the constructor and used by convert to load each cover.
 * onViewRecycled cancels or clears the image for the recycled holder so it doesn't show in a
 * reused row.
 */
package com.ixralio.live.mvp.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.search.entity.SearchInfoEntity;

import java.util.List;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class LikeAdapter extends BaseQuickAdapter<SearchInfoEntity.ClistBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public LikeAdapter(List<SearchInfoEntity.ClistBean> data) {
        super(R.layout.item_search_live, data);
        // Resolved through the application context, so the loader does not depend on the hosting
        // activity.
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoEntity.ClistBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView(helper.getView(R.id.live_iv_thumb))
                .url(item.cover_pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());

        // online_num is set as text directly, so the server's string is shown unchanged.
        helper.setText(R.id.live_tv_title, item.nick_name)
                .setText(R.id.live_tv_nummber, item.online_num);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The null check only matters if the loader lookup yielded null.
        if (mImageLoader != null)
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.live_iv_thumb)).build());
    }
}
