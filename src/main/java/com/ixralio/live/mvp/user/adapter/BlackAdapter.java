/*
 * Fills each row of a user list with nickname, level, signature, a sex icon and a circular avatar.
 * The remove button is registered as a child click, so the host reacts through the adapter's
 * item-child-click listener rather than here.
 */
package com.ixralio.live.mvp.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.UserBlackEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class BlackAdapter extends BaseQuickAdapter<UserBlackEntity.ListBean, BaseViewHolder> {

    public BlackAdapter() {
        super(R.layout.item_mine_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBlackEntity.ListBean item) {
        helper.setText(R.id.user_tv_name, item.nickName)
                .setText(R.id.user_tv_levelThird, item.level)
                .setText(R.id.user_tv_signature, item.signature)
                .addOnClickListener(R.id.user_tv_removeblack);

        // sex must be non-null: "0" picks the default icon, "1" the male icon, and any other value
        // the female icon.
        if (item.sex.equals("0")) {
            helper.setImageResource(R.id.user_iv_sex, R.mipmap.ic_sex_default);
        } else {
            helper.setImageResource(R.id.user_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }

        // The loader is fetched from the app component on every bind. The placeholder shows until
        // the head URL loads.
        ImageLoader mImageLoader = ArtUtils.obtainAppComponentFromContext(mContext).imageLoader();
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.user_iv_icon))
                .placeholder(R.mipmap.ic_default_icon)
                .url(item.headUrl)
                .isCircle(true)
                .build());
    }
}
