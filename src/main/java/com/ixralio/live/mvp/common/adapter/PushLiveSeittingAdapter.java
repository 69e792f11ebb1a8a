/*
 * Renders each followed user in the push settings list with a name, a signature, a follow check, a
 * push-status icon, a sex icon, a circular avatar and a level badge. Only the image loader is kept
 * as a field, and the app component is used just to obtain it in the constructor. Both image views
 * are loaded in convert and cleared again in onViewRecycled.
 */
package com.ixralio.live.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 描述：开播设置列表适配器
 */
public class PushLiveSeittingAdapter extends BaseQuickAdapter<FansFollowAryEntity.ListBean, BaseViewHolder> {

    private ImageLoader mImageLoader;

    public PushLiveSeittingAdapter() {
        super(R.layout.item_push_live_setting);

        AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, FansFollowAryEntity.ListBean item) {
        // The status icon is ic_push_check when is_close_push_msg is 0, meaning push messages are
        // not closed. Any other value gives ic_push_normal.
        helper.setText(R.id.user_tv_name, item.nickName)
                .setChecked(R.id.user_tv_attention, item.is_follow.equals("1"))
                .setText(R.id.user_tv_signature, item.signature)
                .setImageResource(R.id.user_iv_status,
                        item.is_close_push_msg == 0 ? R.mipmap.ic_push_check : R.mipmap.ic_push_normal);
        // Sex is a string code. "0" gives the default icon and "1" the male icon, while every
        // other value, including an unexpected one, falls to the female icon.
        if (item.sex.equals("0")) {
            helper.setImageResource(R.id.user_iv_sex, R.mipmap.ic_sex_default);
        } else {
            helper.setImageResource(R.id.user_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(R.id.user_iv_icon))
                        .placeholder(R.mipmap.ic_default_icon)
                        .url(item.headUrl)
                        .isCircle(true)
                        .build());

        // The level badge is loaded with neither a placeholder nor a circle crop, unlike the
        // avatar above.
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(R.id.user_iv_levelIcon))
                        .url(item.levelPicUrl)
                        .build());

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Both image views loaded in convert are cleared here, so neither the avatar nor the badge
        // of the previous user stays on a reused row.
        if (mImageLoader != null) {
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.user_iv_icon)).build());
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.user_iv_levelIcon)).build());
        }
    }
}
