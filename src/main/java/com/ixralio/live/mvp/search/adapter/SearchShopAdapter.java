/*
 * Binds keyword-search shop items (SearchKeywordEntity.ShopListBean.ShopBean) to the
 * item_search_shop layout with a rounded, center-cropped picture, name, region, type name and view
 * count. The constructor creates no list, so rows are supplied later through the base adapter. A
 * single image loader from the application component loads each picture in convert, and
 * onViewRecycled clears the picture of a holder that is being reused.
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

public class SearchShopAdapter extends BaseQuickAdapter<SearchKeywordEntity.ShopListBean.ShopBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public SearchShopAdapter() {
        super(R.layout.item_search_shop);
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchKeywordEntity.ShopListBean.ShopBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView(holder.getView(R.id.shop_iv_thumb))
                .url(item.pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(5)
                .isCenterCrop(true)
                .build());
        // Each field is shown as the server's string with no formatting or fallback; views is a
        // string here, so no number conversion happens.
        holder.setText(R.id.shop_tv_title, item.s_name)
                .setText(R.id.shop_tv_region, item.sq_name)
                .setText(R.id.shop_tv_typename, item.s_t_name)
                .setText(R.id.shop_tv_looknumber, item.views);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears shop_iv_thumb, the view that convert loads pic_url into.
        if (mImageLoader != null)
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.shop_iv_thumb)).build());
    }
}
