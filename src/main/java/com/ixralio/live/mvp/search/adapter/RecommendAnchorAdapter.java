/*
 * Binds SearchInfoEntity.TlistBean items to the recommended-anchor layout, with a circular avatar
 * from head_url, the nick name and a fans line. A single image loader from the application
 * component serves every row, and onViewRecycled clears the avatar request of a recycled holder so
 * that a reused row doesn't briefly show another anchor's picture.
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

public class RecommendAnchorAdapter extends BaseQuickAdapter<SearchInfoEntity.TlistBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public RecommendAnchorAdapter(List<SearchInfoEntity.TlistBean> data) {
        super(R.layout.item_search_recommend_anchor, data);
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoEntity.TlistBean item) {
        // The placeholder appears while head_url loads and also when it is empty.
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.ic_default_icon)
                .imageView(helper.getView(R.id.anchor_iv_icon))
                .url(item.head_url)
                .isCircle(true)
                .build());

        helper.setText(R.id.anchor_tv_name, item.nick_name)
                .setText(R.id.anchor_tv_fans, "粉丝 " + " " + item.fans_num);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the same view that convert loads into, anchor_iv_icon.
        if (mImageLoader != null)
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.anchor_iv_icon)).build());
    }
}
