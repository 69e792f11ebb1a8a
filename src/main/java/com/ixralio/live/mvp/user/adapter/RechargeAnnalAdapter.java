/*
 * Binds recharge record rows to a recharge-amount label and its time.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.RechargeAnnalEntity;

public class RechargeAnnalAdapter extends BaseQuickAdapter<RechargeAnnalEntity.ListBean, BaseViewHolder> {
    public RechargeAnnalAdapter() {
        super(R.layout.item_recharge_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeAnnalEntity.ListBean item) {
        // A money value of 50 reads 充值50.
        helper.setText(R.id.annal_tv_number, "充值" + item.money)
                .setText(R.id.annal_tv_time, item.add_time);
    }
}
