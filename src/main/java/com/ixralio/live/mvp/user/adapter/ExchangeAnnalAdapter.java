/*
 * Binds each exchange record row to a diamond-exchange label and its time.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.ExchangAnnaleEntity;

public class ExchangeAnnalAdapter extends BaseQuickAdapter<ExchangAnnaleEntity.ListBean, BaseViewHolder> {
    public ExchangeAnnalAdapter() {
        super(R.layout.item_exchange_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangAnnaleEntity.ListBean item) {
        // A balance of 100 reads 兑换100钻石.
        helper.setText(R.id.exchange_tv_number, "兑换" + item.balance + "钻石")
                .setText(R.id.exchange_tv_time, item.add_time);
    }
}
