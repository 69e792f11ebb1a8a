/*
 * Binds ShopSearchEntity.ListBean rows to the adapter_shop_search layout, and is the list adapter
 * used by ShopSearchActivity. Each row shows a picture with an 8-pixel corner radius, the name, a
 * region that falls back to area_name, a tag, the address, a per-person price and an optional
 * logo. Images come from one loader taken from the application component.
 */
package com.ixralio.live.mvp.search.adapter;

import android.view.View;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.search.entity.ShopSearchEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ShopSearchAdapter extends BaseQuickAdapter<ShopSearchEntity.ListBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public ShopSearchAdapter() {
        super(R.layout.adapter_shop_search);
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchEntity.ListBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView(helper.getView(R.id.adapter_shop_search_iv_img))
                .url(item.pic_url)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(8)
                .isCenterCrop(true)
                .build());
        helper.setText(R.id.adapter_shop_search_tv_title, item.s_name)
                .setText(R.id.adapter_shop_search_tv_region, StringUtils.isBlank(item.sq_name) ? item.area_name : item.sq_name)
                .setText(R.id.adapter_shop_search_tv_tag, item.s_t_name)
                .setText(R.id.adapter_shop_search_tv_address, item.address)
                .setText(R.id.adapter_shop_search_tv_price, "人均\u00a5" + item.avg_price);

        // A type of "1" shows the logo and any other value hides it. Both branches set visibility
        // because holders are reused, and otherwise a row could keep the logo state of the row it
        // last showed.
        if (item.type.equals("1")) {
            helper.getView(R.id.adapter_shop_search_tv_logo).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.adapter_shop_search_tv_logo).setVisibility(View.GONE);
        }
    }
}
