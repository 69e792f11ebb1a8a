/*
 * Binds each referral-income row to its points, rebate type name and creation time, all shown as
 * received.
 */
package com.ixralio.live.mvp.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.RecommendIncomeEntity;

public class RecommendIncomeAdapter extends BaseQuickAdapter<RecommendIncomeEntity.ListBean, BaseViewHolder> {
    public RecommendIncomeAdapter() {
        super(R.layout.adapter_recommend_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendIncomeEntity.ListBean item) {
        // The three fields are set as plain text, with no prefix or formatting added.
        helper.setText(R.id.adapter_recommend_income_tv_integral, item.integral)
                .setText(R.id.adapter_recommend_income_tv_title, item.rebate_type_name)
                .setText(R.id.adapter_recommend_income_tv_time, item.created_time);
    }
}
