/*
 * Binds each transfer record row to its amount and time.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.VipTransferEntity;

public class TransferRecordAdapter extends BaseQuickAdapter<VipTransferEntity.VipTransferBean, BaseViewHolder> {
    public TransferRecordAdapter() {
        super(R.layout.adapter_transfer_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTransferEntity.VipTransferBean item) {
        // The amount gets a yuan prefix, so integral_amount 100 shows ¥100.
        helper.setText(R.id.adapter_transfer_record_tv_integral, "¥" + item.integral_amount)
                .setText(R.id.adapter_transfer_record_tv_time, item.add_time);
    }
}
