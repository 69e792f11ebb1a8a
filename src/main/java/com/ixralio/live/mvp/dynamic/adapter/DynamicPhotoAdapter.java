/*
 * Binds the square thumbnails of the photo grid inside a feed row, using the side length and
 * margin that the feed adapter computes. Each thumbnail loads with rounded corners over a
 * placeholder. In video mode a play icon is shown and a tap opens the video player with the stored
 * URL. Otherwise a tap opens a full-screen preview of every photo in the list, starting at the
 * tapped one.
 */
package com.ixralio.live.mvp.dynamic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.kotlinmvvm.ui.player.OnVideoPlayerActivity;
import com.ixralio.live.mvp.version.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class DynamicPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Side length of each square cell in pixels; margin is the total gap per cell, with half
     * applied to each edge.
     */
    int width;
    int margin;
    /**
     * isVideo and playerString are set only by the five-argument constructor; the three-argument
     * one builds a plain photo grid with an empty player URL.
     */
    boolean isVideo=false;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public DynamicPhotoAdapter(List<String> data, int width, int margin) {
        super(R.layout.item_dynamic_photo, data);
        this.width = width;
        this.margin = margin;
        isVideo=false;
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    public DynamicPhotoAdapter(List<String> data, int width, int margin, boolean isVideo, String playerString) {
        super(R.layout.item_dynamic_photo, data);
        this.width = width;
        this.margin = margin;
        this.isVideo = isVideo;
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.playerString = playerString;
    }

    String playerString="";
    @Override
    protected void convert(BaseViewHolder holder, String s) {

        ImageView imageView = (ImageView) holder.getView(R.id.dynamic_iv_photo);
        ImageView playerView = (ImageView) holder.getView(R.id.iv_player);
        // The listener is set on every bind and reads isVideo at tap time.
        imageView.setOnClickListener((v)->{
            if (isVideo){
                Intent intent = new Intent();
                intent.setClass(mContext, OnVideoPlayerActivity.class);
                // The video URL is passed as the "videoPlayer" extra.
                intent.putExtra("videoPlayer",playerString);
                mContext.startActivity(intent);
            }else {
                //查看大图
                List<LocalMedia> selectList = new ArrayList<>();
                // Rebuilds the preview list from all the data in order, so the tapped holder's
                // layout position points at the same item; mContext must be an Activity because of
                // the cast below.
                for (int i = 0; i < mData.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mData.get(i));
                    selectList.add(localMedia);
                }
                PictureSelector.create((Activity)mContext).themeStyle(R.style.picture_white_style)
                        .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(holder.getLayoutPosition(), "/yeshanjiao/picture", selectList);
            }
        });
        // The visibility is set in both branches so a reused holder does not keep the other state.
        if (isVideo) playerView.setVisibility(View.VISIBLE);
        else playerView.setVisibility(View.GONE);
        // Width 100 and margin 10 give a 100 x 100 view with 5 px on each side, so each column
        // takes 110 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        imageView.setLayoutParams(layoutParams);
        // The placeholder is set before the asynchronous load so a reused view does not briefly
        // show the previous row's image.
        imageView.setImageResource(R.mipmap.ic_shop_placeholder);
        mImageLoader.loadImage(mAppComponent.application(), ImageConfigImpl.builder()
                .imageView(imageView)
                .placeholder(R.mipmap.ic_shop_placeholder)
                .url(s).imageRadius(5)
                .isCenterCrop(true)
                .build());
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Unlike the comment adapter, nothing is cleared on recycle; each bind sets the
        // placeholder instead.
        super.onViewRecycled(holder);
    }
}
