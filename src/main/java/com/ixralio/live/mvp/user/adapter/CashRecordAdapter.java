/*
 * Shows withdrawal records: bank name, time, amount, a second amount with an icon chosen by the
 * adapter's type, and a status label whose colour depends on the record's status code.
 */
package com.ixralio.live.mvp.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.CashRecordEntity;

/**
 * 提现记录适配器
 */
public class CashRecordAdapter extends BaseQuickAdapter<CashRecordEntity.ListBean, BaseViewHolder> {

    /**
     * Fixed per adapter by the constructor. It selects which amount field and icon each row shows.
     */
    private int type = 0;

    public CashRecordAdapter(int type) {
        super(R.layout.item_shop_withdraw_annal);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashRecordEntity.ListBean item) {
        helper.setText(R.id.withdraw_tv_bankName, item.bank_name)
                .setText(R.id.withdraw_tv_time, item.add_time)
                .setText(R.id.withdarw_tv_money, item.money);

        // Type 1 shows earn with the gold icon, and type 2 shows integral_amount with the
        // bank-integral icon. Any other type leaves both views as the layout or an earlier bind
        // left them.
        switch (type) {
            case 1:
                helper.setText(R.id.withdraw_tv_integral, item.earn)
                        .setImageResource(R.id.item_shop_withdraw_iv_integral, R.mipmap.ic_item_withdraw_gold);
                break;
            case 2:
                helper.setText(R.id.withdraw_tv_integral, item.integral_amount)
                        .setImageResource(R.id.item_shop_withdraw_iv_integral, R.mipmap.ic_item_withdraw_bank_integral);
                break;
        }

        int status = item.status; //状态：0待审核 1待打款 2审核拒绝 3提现成功
        // Each known code sets both text and colour, for example 2 gives 审核拒绝 in red. Codes
        // outside 0–3 change neither.
        switch (status) {
            case 0:
                helper.setText(R.id.withdarw_tv_status, "待审核");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#FF8A2B"));
                break;
            case 1:
                helper.setText(R.id.withdarw_tv_status, "待打款");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#E9D000"));
                break;
            case 2:
                helper.setText(R.id.withdarw_tv_status, "审核拒绝");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#FF4242"));
                break;
            case 3:
                helper.setText(R.id.withdarw_tv_status, "提现成功");
                helper.setTextColor(R.id.withdarw_tv_status, Color.parseColor("#23C923"));
                break;
        }

    }
}
