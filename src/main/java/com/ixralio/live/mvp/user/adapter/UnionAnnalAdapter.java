/*
 * Binds each guild-income record to one row of item_union_annal. The title carries a shortened
 * guild name, and the amount is shown as a deduction.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.IncomeUnionAnnaleEntity;

public class UnionAnnalAdapter extends BaseQuickAdapter<IncomeUnionAnnaleEntity.ListBean, BaseViewHolder> {


    public UnionAnnalAdapter() {
        super(R.layout.item_union_annal);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeUnionAnnaleEntity.ListBean item) {
        // Stays empty when g_name is null, so the title then has nothing between its brackets.
        String strName = "";
        if (item.g_name != null) {
            // A name longer than five chars is cut to its first five plus "...". For example, a
            // seven-char name keeps five chars and gains the ellipsis, while a five-char name is
            // shown whole.
            if (item.g_name.length() > 5) {
                strName = item.g_name.substring(0, 5) + "...";
            } else {
                strName = item.g_name;
            }
        }

        helper.setText(R.id.union_tv_title, "金币转移—到公会账户（" + strName + ")")
                .setText(R.id.union_tv_time, item.add_time)
                .setText(R.id.union_tv_money, "-" + item.earn);

    }
}
