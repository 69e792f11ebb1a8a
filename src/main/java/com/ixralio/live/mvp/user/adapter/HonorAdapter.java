/*
 * Shows a medal list: each row has the medal name, a cumulative-recharge label and a cover image,
 * with a square placeholder.
 */
package com.ixralio.live.mvp.user.adapter;

import android.widget.ImageView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.MedalsEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class HonorAdapter extends BaseQuickAdapter<MedalsEntity.MedalsBean, BaseViewHolder> {
    public HonorAdapter() {
        super(R.layout.adapter_honor);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalsEntity.MedalsBean item) {
        // For example, recharge_total 500 reads 累计充值500元.
        helper.setText(R.id.adapter_honor_tv_medal, item.name)
                .setText(R.id.adapter_honor_tv_integral, "累计充值" + item.recharge_total + "元");

        ImageLoader mImageLoader = ArtUtils.obtainAppComponentFromContext(mContext).imageLoader();
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.adapter_honor_iv_medal))
                .placeholder(R.mipmap.ic_default_square)
                .url(StringUtils.isBlank(item.cover) ? "" : item.cover)
                .build());
    }
}
