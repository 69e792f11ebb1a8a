/*
 * Shows the child categories for the integral screen, with the selected one drawn in a red text
 * colour.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

/**
 * 描述  积分子级目录
 */
public class ShopSortchildAdapter extends BaseQuickAdapter<ShopTypeEntity, BaseViewHolder> {

    public ShopSortchildAdapter() {
        super(R.layout.item_shop_sort_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeEntity item) {
        // Unselected rows use the app's defaultColor resource rather than a literal value. Setting
        // the colour on every bind resets recycled rows.
        helper.setText(R.id.sort_tv_title, item.typeName)
                .setTextColor(R.id.sort_tv_title, item.isSelect ? Color.parseColor("#ED0F2F") : mContext.getResources().getColor(R.color.defaultColor));
    }
}
