/*
 * Binds keyword-search user rows (SearchKeywordEntity.UserListBean.UserBean) to the
 * item_search_anchor layout: circular avatar, name, fans line, a follow toggle and a sex icon. The
 * adapter starts with no list, so data has to be supplied later through the base adapter. Taps on
 * the follow view are reported as child clicks to whoever registers a child-click listener, and
 * onViewRecycled clears the avatar image of recycled holders.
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

public class SearchAnchorAdapter extends BaseQuickAdapter<SearchKeywordEntity.UserListBean.UserBean, BaseViewHolder> {
    private ImageLoader mImageLoader;

    public SearchAnchorAdapter() {
        super(R.layout.item_search_anchor);
        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchKeywordEntity.UserListBean.UserBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .imageView(holder.getView(R.id.anchor_iv_icon))
                .placeholder(R.mipmap.ic_default_icon)
                .url(item.head_url)
                .isCircle(true)
                .build());
        holder.setText(R.id.anchor_tv_name, item.nick_name)
                .setText(R.id.anchor_tv_fans, "粉丝 " + " " + item.fans_num)
                .setChecked(R.id.anchor_tv_attention, item.is_follow.equals("1"))
                .setText(R.id.anchor_tv_attention, item.is_follow.equals("1") ? "已关注" : "+ 关注")
                .addOnClickListener(R.id.anchor_tv_attention);
        // Every branch sets an icon, so a reused holder never keeps the previous user's icon: "0"
        // gives the default, "1" the male icon, and any other value the female icon.
        if (item.sex.equals("0")) {
            holder.setImageResource(R.id.anchor_iv_sex, R.mipmap.ic_sex_default);
        } else {
            holder.setImageResource(R.id.anchor_iv_sex, item.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (mImageLoader != null)
            mImageLoader.clear(mContext, ImageConfigImpl.builder().imageView((ImageView) holder.getView(R.id.anchor_iv_icon)).build());
    }
}
