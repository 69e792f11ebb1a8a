/*
 * Binds the picker grid for a new post: a null entry is the add slot and shows the add icon, while
 * every other entry is an image path or URL loaded center-cropped with a delete button.
 */
package com.ixralio.live.mvp.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

// 添加图片adapter
public class DynamicAddPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicAddPhotoAdapter(List<String> data) {
        super(R.layout.item_dynamic_addphoto, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        ImageView imageView = (ImageView) holder.getView(R.id.photo);

        if (s == null) {
            imageView.setImageResource(R.mipmap.ic_add_photo);
        } else {
            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().imageView(imageView).url(s).isCenterCrop(true).build());
        }

        // The delete button is shown only for real images, so the add slot cannot be removed; its
        // tap goes to the host's item-child click listener.
        holder.setGone(R.id.delete, s == null ? false : true);
        holder.addOnClickListener(R.id.delete);
    }
}
