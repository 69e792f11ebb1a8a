/*
 * Lists withdrawal records: bank name, points withdrawn, time, final amount, and a status label
 * whose text and colour depend on the status code.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopWithdrawAryEntity;

/**
 * 描述  提现记录
 */
public class ShopWithdrawAnnalAdapter extends BaseQuickAdapter<ShopWithdrawAryEntity.ListBean, BaseViewHolder> {

    public ShopWithdrawAnnalAdapter() {
        super(R.layout.item_shop_withdraw_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopWithdrawAryEntity.ListBean item) {
        // The points line puts a fixed label before integral_amount. final_amount is passed to
        // setText unchanged.
        helper.setText(R.id.withdraw_tv_bankName, item.bank_name)
                .setText(R.id.withdraw_tv_integral, "提现积分" + item.integral_amount)
                .setText(R.id.withdraw_tv_time, item.add_time)
                .setText(R.id.withdarw_tv_money, item.final_amount);
        // Status 0 means waiting for review, 1 waiting for payment, 2 rejected and 3 succeeded.
        // Codes 0 and 2 use the same red. Any other code changes neither the text nor the colour
        // of the status view.
        switch (item.status) {
            case 0:
                helper.setText(R.id.withdarw_tv_status, "等待审核");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#ED0F2F"));
                break;
            case 1:
                helper.setText(R.id.withdarw_tv_status, "等待打款");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#FE6600"));
                break;
            case 2:
                helper.setText(R.id.withdarw_tv_status, "审核未通过");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#ED0F2F"));
                break;
            case 3:
                helper.setText(R.id.withdarw_tv_status, "提现成功");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#0DD79B"));
                break;
        }
    }
}
