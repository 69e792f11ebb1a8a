/*
 * Binds a follow or fans list row: nickname, signature, a follow toggle, a sex icon, a circular
 * avatar and a level icon. One image loader, taken from the application context in the
 * constructor, serves every bind. When a row is recycled, that loader clears both image views, so
 * loads for an old item stop touching the reused row.
 */
package com.ixralio.live.mvp.user.adapter;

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

public class FansFollowAdapter extends BaseQuickAdapter<FansFollowAryEntity.ListBean, BaseViewHolder> {

    /**
     * Created once and shared by convert and onViewRecycled. This avoids a lookup per row.
     */
    private ImageLoader mImageLoader;

    public FansFollowAdapter() {
        super(R.layout.item_mine_follow_fans);
        AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, FansFollowAryEntity.ListBean item) {
        // is_follow "1" checks the button and labels it 已关注; anything else unchecks it and shows +
        // 关注. is_follow must not be null. Taps reach the host as child clicks.
        helper.setText(R.id.user_tv_name, item.nickName)
                .setChecked(R.id.user_tv_attention, item.is_follow.equals("1"))//是否关注 1是
                .setText(R.id.user_tv_signature, item.signature)
                .setText(R.id.user_tv_attention, item.is_follow.equals("1") ? "已关注" : "+ 关注")
                .addOnClickListener(R.id.user_tv_attention);

        // sex "0" gives the default icon, "1" the male icon, and any other value the female icon.
        if (item.sex.equals("0")) {
            helper.setImageResource(R.id.user_iv_sex, R.mipmap.ic_sex_default);
        } else {
            helper.setImageResource(R.id.user_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.user_iv_icon))
                .placeholder(R.mipmap.ic_default_icon)
                .url(item.headUrl)
                .isCircle(true)
                .build());

        // No placeholder is set, so the level icon stays empty until its URL loads.
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.user_iv_levelIcon))
                .url(item.levelPicUrl)
                .build());

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The loader is set in the constructor; the check only guards a null result from the
        // component.
        if (null != mImageLoader) {
            mImageLoader.clear(mContext, ImageConfigImpl
                    .builder()
                    .imageView((ImageView) holder.getView(R.id.user_iv_icon))
                    .build());
            mImageLoader.clear(mContext, ImageConfigImpl
                    .builder()
                    .imageView((ImageView) holder.getView(R.id.user_iv_levelIcon))
                    .build());
        }
    }
}
