/*
 * Shows the top-level categories for the integral screen, marking the selected one only by its
 * text colour.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

/**
 * 描述  积分顶级目录
 */
public class ShopIntegralfatherAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {

    public ShopIntegralfatherAdapter() {
        super(R.layout.item_shop_sort_father);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeEntity item) {
        // The check view is always set invisible, so it keeps its space but never shows. Only the
        // text colour changes between the selected and unselected states.
        helper.setText(R.id.sort_tv_title, item.typeName)
                .setVisible(R.id.sort_checkview, false)
                .setTextColor(R.id.sort_tv_title, Color.parseColor(item.isSelect ? "#FE4810" : "#333333"));
    }
}
