/*
 * Shows the top-level categories for sorting, marking the selected one with its check view, darker
 * text and a light background.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

/**
 * 描述  顶级目录
 */
public class ShopSortfatherAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {

    public ShopSortfatherAdapter() {
        super(R.layout.item_shop_sort_father);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeEntity item) {
        // Every selection-dependent property is set on each bind, so a recycled row keeps no
        // earlier highlight. A colour int of 0 is fully transparent, so unselected rows show no
        // background.
        helper.setText(R.id.sort_tv_title, item.typeName)
                .setVisible(R.id.sort_checkview, item.isSelect)
                .setTextColor(R.id.sort_tv_title, Color.parseColor(item.isSelect ? "#242424" : "#808080"))
                .setBackgroundColor(R.id.sort_tv_title, item.isSelect ? Color.parseColor("#F3F5F6") : 0);
    }
}
