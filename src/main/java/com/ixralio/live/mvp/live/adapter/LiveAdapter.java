/*
 * Binds each live-room entry to a list card showing cover image, name, online count, area and a
 * status badge. Images go through the app component's shared loader. convert picks the badge text,
 * icon and background from the room type and the link-mic state.
 */
package com.ixralio.live.mvp.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class LiveAdapter extends BaseQuickAdapter<LiveAryEntity.LiveBean, BaseViewHolder> {
    /**
     * Field order matters: mImageLoader below reads this component during initialization, so this
     * line must come first.
     */
    private AppComponent mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());//用于获取框架内部重要对象的实例
    private ImageLoader mImageLoader = mAppComponent.imageLoader();


    public LiveAdapter() {
        // Starts with an empty, mutable list of rooms.
        super(R.layout.item_live, new ArrayList<LiveAryEntity.LiveBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveAryEntity.LiveBean item) {
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageView((ImageView) helper.getView(R.id.item_live_iv_photo))
                .url(item.converPicUrl)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .imageRadius(15)
                .isCenterCrop(true)
                .build());
        helper.setText(R.id.item_live_tv_title, item.nickName).
                setText(R.id.item_live_tv_onlie, ArtUtils.getMaxCount(Integer.parseInt(item.onlineNum))).
                setText(R.id.item_live_tv_areaname, item.area_name);


        AppCompatTextView topTv = (AppCompatTextView) helper.getView(R.id.item_live_status);

        // Only type "1" shows the badge, while "2" and "3" hide it. A null type throws
        // NullPointerException, and any other value leaves the badge as the recycled view last had
        // it.
        switch (item.type) {
            case "1":
                topTv.setVisibility(View.VISIBLE);
                // lianmai 0, 1 and 2 pick the live, link-mic and PK styles. Each case sets text,
                // left icon and background together, so nothing lingers from an earlier row; any
                // other value keeps the previous badge.
                switch (item.lianmai) {
                    case 0:
                        topTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.icon_item_live), null, null, null);
                        topTv.setBackgroundResource(R.drawable.shape_gradient_in_live);
                        topTv.setText("直播中");
                        break;
                    case 1:
                        topTv.setText("连麦中");
                        topTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.icon_item_live_link), null, null, null);
                        topTv.setBackgroundResource(R.drawable.shape_gradient_in_link_mic);
                        break;
                    case 2:
                        topTv.setText("激情对战");
                        topTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.icon_item_live_pk), null, null, null);
                        topTv.setBackgroundResource(R.drawable.shape_gradient_in_live_pk);
                        break;
                }
                break;
            case "2":
                topTv.setVisibility(View.GONE);
                break;
            case "3":
                topTv.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }


}
