/*
 * Lists prize rewards: gift name, cover image and a coloured claim-status label.
 */
package com.ixralio.live.mvp.user.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.HonorEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ReceivePrizesAdapter extends BaseQuickAdapter<HonorEntity.HonorBean, BaseViewHolder> {
    public ReceivePrizesAdapter() {
        super(R.layout.adapter_receive_prizes);
    }

    @Override
    protected void convert(BaseViewHolder helper, HonorEntity.HonorBean item) {
        helper.setText(R.id.adapter_receive_prizes_tv_title, item.medal_gift_name);

        // The image loader is looked up from the app component on every bind.
        ImageLoader mImageLoader = ArtUtils.obtainAppComponentFromContext(mContext).imageLoader();
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.adapter_receive_prizes_iv_cover))
                .placeholder(R.mipmap.ic_default_square)
                .url(StringUtils.isBlank(item.medal_gift_cover) ? "" : item.medal_gift_cover)
                .build());

        TextView mTvStatus = helper.getView(R.id.adapter_receive_prizes_tv_status);

        // status must not be null, because a switch on a null String throws. "0" gives 待领取 in
        // blue, "1" 待发货 in orange, and "2" 已完成 in green. Any other value keeps the label's
        // existing text and colour.
        switch (item.status) {
            case "0":
                mTvStatus.setText("待领取");
                mTvStatus.setTextColor(Color.parseColor("#2E69FE"));
                break;
            case "1":
                mTvStatus.setText("待发货");
                mTvStatus.setTextColor(Color.parseColor("#FE722E"));
                break;
            case "2":
                mTvStatus.setText("已完成");
                mTvStatus.setTextColor(Color.parseColor("#69CD42"));
                break;
        }
    }
}
