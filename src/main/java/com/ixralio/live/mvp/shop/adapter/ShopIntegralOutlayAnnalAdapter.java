/*
 * Lists points spending records: a title, the amount spent shown as a negative, the time, and the
 * remaining balance.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopIntegralAnnalEntity;

/**
 * 描述  积分消费记录
 */
public class ShopIntegralOutlayAnnalAdapter extends BaseQuickAdapter<ShopIntegralAnnalEntity.ListBean, BaseViewHolder> {

    public ShopIntegralOutlayAnnalAdapter() {
        super(R.layout.item_integral_outlay_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIntegralAnnalEntity.ListBean item) {
        // The amount gets a literal "-" prefix, so 30 shows as "-30". The balance line shows
        // integral_amount_B after a fixed label.
        helper.setText(R.id.integral_tv_title, item.title)
                .setText(R.id.integral_tv_consumption, "-" + item.integral_amount)
                .setText(R.id.integral_tv_time, item.add_time)
                .setText(R.id.integral_tv_last, "余额(积分)：" + item.integral_amount_B);
    }
}
