/*
 * Lists points income records grouped by day. A date header is shown above the first record of
 * each day, and every record shows its time, title and a "+" amount. add_time is split by fixed
 * character positions, so the first ten characters must be the date and the time must start at
 * index 11.
 */
package com.ixralio.live.mvp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.library.tool.util.DateUtil;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.entity.ShopIntegralAnnalEntity;

/**
 * 描述  积分收入明细
 */
public class ShopReceiptAnnalAdapter extends BaseQuickAdapter<ShopIntegralAnnalEntity.ListBean, BaseViewHolder> {

    public ShopReceiptAnnalAdapter() {
        super(R.layout.item_shop_receipt_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIntegralAnnalEntity.ListBean item) {
        // In a 19-character add_time, characters 0 to 9 give the date, index 10 (the separator) is
        // skipped, and characters 11 to 18 give the time.
        String date = item.add_time.substring(0, 10);
        String timeInfo = item.add_time.substring(11, item.add_time.length());
        // The first row always shows its date header. Only there is "(今天)" added, and only when
        // the date equals the current date from DateUtil.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.receipt_tv_time, date.equals(DateUtil.getCurrentDateYMD()) ? date + "(今天)" : date);
            helper.setGone(R.id.receipt_tv_time, true);
        } else {
            // This reads the previous row's date, even though the variable is called nextDate.
            // Records of the same day must be next to each other for the grouping to work.
            String nextDate = ((ShopIntegralAnnalEntity.ListBean)getItem(helper.getLayoutPosition() - 1)).add_time.substring(0, 10);
            // A row that shares its date with the row above hides the header, so each day shows
            // one header.
            if (date.equals(nextDate)) {
                helper.setText(R.id.receipt_tv_time, "");
                helper.setGone(R.id.receipt_tv_time, false);
            } else {
                helper.setText(R.id.receipt_tv_time, date);
                helper.setGone(R.id.receipt_tv_time, true);
            }
        }
        // The title is trimmed, and the amount gets a literal "+" prefix, so 50 shows as "+50".
        helper.setText(R.id.receipt_tv_timeInfo, timeInfo)
                .setText(R.id.receipt_tv_title, item.title.trim())
                .setText(R.id.receipt_tv_consumption, "+" + item.integral_amount);
    }
}
