/*
 * Lists delivery addresses: recipient name and phone, full address, and a default badge. Each row
 * has an edit icon that opens AddressManageActivity with that row's address.
 */
package com.ixralio.live.mvp.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.activity.honor.AddressManageActivity;
import com.ixralio.live.mvp.user.entity.AddressEntity;

public class ReceiveGoodsAddressAdapter extends BaseQuickAdapter<AddressEntity.AddressBean, BaseViewHolder> {
    public ReceiveGoodsAddressAdapter() {
        super(R.layout.adapter_receive_goods_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.AddressBean item) {
        // Name and mobile are separated by three tabs, and area name and street address are joined
        // directly. The badge is visible only when is_default is "1".
        helper.setText(R.id.adapter_receive_goods_address_tv_name, item.name + "\t\t\t" + item.mobile)
                .setText(R.id.adapter_receive_goods_address_tv_address, item.area_name + item.address)
                .setVisible(R.id.adapter_receive_goods_address_tv_default, item.is_default.equals("1"));

        // The listener is replaced on every bind. A recycled view therefore opens the address of
        // the item it now shows, passing mode 2.
        helper.getView(R.id.adapter_receive_goods_address_iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressManageActivity.startActivity(mContext, item, 2);
            }
        });

    }
}
