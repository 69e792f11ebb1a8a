/*
 * Lists referred users as a masked phone number and a registration time.
 */
package com.ixralio.live.mvp.user.adapter;

import android.text.TextUtils;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.MyRecommendEntity;

public class MyRecommendAdapter extends BaseQuickAdapter<MyRecommendEntity.ListBean, BaseViewHolder> {
    public MyRecommendAdapter() {
        super(R.layout.adapter_my_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecommendEntity.ListBean item) {

        String mobile_num = item.mobile_num;
        if (!StringUtils.isBlank(mobile_num)) {
            // Only exactly 11 characters are masked: the first 3 and last 4 are kept, so
            // 13812345678 becomes 138****5678.
            if (mobile_num.length() == 11) {
                String mobile = mobile_num.substring(0, 3) + "****" + mobile_num.substring(7, 11);
                helper.setText(R.id.adapter_my_recommend_tv_tel, mobile);
            } else {
                // Numbers of other lengths are shown unmasked.
                helper.setText(R.id.adapter_my_recommend_tv_tel, item.mobile_num);
            }
        } else {
            // Blank numbers are passed to the view as they are.
            helper.setText(R.id.adapter_my_recommend_tv_tel, item.mobile_num);
        }

        // A null or empty time shows as an empty string.
        helper.setText(R.id.adapter_my_recommend_tv_time, TextUtils.isEmpty(item.register_time) ? "" : item.register_time);
    }
}
