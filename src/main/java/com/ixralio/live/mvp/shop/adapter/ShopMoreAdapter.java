/*
 * Shows sections of shop detail pictures, each with a title and a two-column grid of its images.
 * For every section row, convert builds a new ShopMilieuAdapter over the section's URL list and
 * attaches it to the nested RecyclerView. Tapping any image opens a full-screen PictureSelector
 * preview of all the images in that section, starting at the tapped one. The outer list starts
 * empty and is filled later.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopInfoEntity;
import com.ixralio.live.mvp.version.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  更多详情图片分类
 */
public class ShopMoreAdapter extends BaseQuickAdapter<ShopInfoEntity.PiclistBean, BaseViewHolder> {

    public ShopMoreAdapter() {
        super(R.layout.item_shop_more, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoEntity.PiclistBean item) {
        helper.setText(R.id.more_tv_title, item.title);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // always shows only the current section's images.
        RecyclerView more_rv_logo = (RecyclerView) helper.getView(R.id.more_rv_logo);
        // With nested scrolling off, the inner grid does not scroll by itself and moves together
        // with the outer list.
        more_rv_logo.setNestedScrollingEnabled(false);
        more_rv_logo.setLayoutManager(new GridLayoutManager(mContext, 2));
        ShopMilieuAdapter milieuAdapter = new ShopMilieuAdapter(item.data);
        milieuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview takes LocalMedia objects, so each URL is wrapped with only its path
                // set. The click position counts within this list, so preview index n is the nth
                // URL of the section.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < item.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(item.data.get(i));
                    selectList.add(media);
                }
                // The adapter's context must be an Activity, because PictureSelector is created
                // from it.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_white_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, "/yeshanjiao/picture", selectList);
            }
        });
        more_rv_logo.setAdapter(milieuAdapter);
    }
}
