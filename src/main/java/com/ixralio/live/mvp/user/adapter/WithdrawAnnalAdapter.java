/*
 * Binds each withdrawal record to one row of item_withdraw_annal. Amount, bank, time and tips are
 * copied as text, then status decides which result view shows and how much of a three-step display
 * is lit. Status 2 shows the error text in place of the success layout. Statuses 0, 1 and 3 color
 * one, two or three step labels with defaultColor and check zero, one or two icons, leaving the
 * rest in withdrawDefault.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.WithdrawAnnaleEntity;

public class WithdrawAnnalAdapter extends BaseQuickAdapter<WithdrawAnnaleEntity.ListBean, BaseViewHolder> {


    public WithdrawAnnalAdapter() {
        super(R.layout.item_withdraw_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawAnnaleEntity.ListBean item) {

        helper.setText(R.id.withdarw_tv_money, item.money)
                .setText(R.id.withdarw_tv_bankname, item.bank_name)
                .setText(R.id.withdarw_tv_time, item.add_time)
                .setText(R.id.withdarw_tv_tips, item.tips);

        // Both visibility calls run for every row, so a recycled holder does not keep another
        // status's layout. Status 2 hides the success layout and shows the error text; any other
        // status does the reverse.
        helper.setGone(R.id.withdraw_lv_success, !(item.status == 2));
        helper.setGone(R.id.withdarw_tv_error, item.status == 2);
        // Status 2, and any value outside 0, 1 and 3, matches no case and leaves these colors and
        // icons untouched.
        switch (item.status) {
            case 0:
                helper.setTextColor(R.id.withdarw_tv_wait, mContext.getResources().getColor(R.color.defaultColor));
                helper.setTextColor(R.id.withdarw_tv_pass, mContext.getResources().getColor(R.color.withdrawDefault));
                helper.setTextColor(R.id.withdarw_tv_arrival, mContext.getResources().getColor(R.color.withdrawDefault));
                helper.setImageResource(R.id.withdraw_iv_stutasfrist, R.mipmap.ic_withdraw_check);
                helper.setImageResource(R.id.withdraw_iv_stutassecend,R.mipmap.ic_withdraw_check);
                break;
            case 1:
                helper.setTextColor(R.id.withdarw_tv_wait, mContext.getResources().getColor(R.color.defaultColor));
                helper.setTextColor(R.id.withdarw_tv_pass, mContext.getResources().getColor(R.color.defaultColor));
                helper.setTextColor(R.id.withdarw_tv_arrival, mContext.getResources().getColor(R.color.withdrawDefault));
                helper.setImageResource(R.id.withdraw_iv_stutasfrist, R.mipmap.ic_withdraw_check_true);
                helper.setImageResource(R.id.withdraw_iv_stutassecend,R.mipmap.ic_withdraw_check);
                break;
            case 3:
                helper.setTextColor(R.id.withdarw_tv_wait, mContext.getResources().getColor(R.color.defaultColor));
                helper.setTextColor(R.id.withdarw_tv_pass, mContext.getResources().getColor(R.color.defaultColor));
                helper.setTextColor(R.id.withdarw_tv_arrival, mContext.getResources().getColor(R.color.defaultColor));
                helper.setImageResource(R.id.withdraw_iv_stutasfrist, R.mipmap.ic_withdraw_check_true);
                helper.setImageResource(R.id.withdraw_iv_stutassecend,R.mipmap.ic_withdraw_check_true);
                break;
        }
    }
}
