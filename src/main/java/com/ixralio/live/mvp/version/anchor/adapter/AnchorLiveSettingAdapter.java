/*
 * Binds each AnchorLiveSettingEntity to an item_anchor_setting row for a RecyclerView, through
 * BaseQuickAdapter's convert callback. Each row shows the entity's name with its drawable above
 * the text, plus an optional message-count badge.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.version.anchor.entity.AnchorLiveSettingEntity;
import com.ixralio.live.mvp.version.util.MessageUtil;

import java.util.List;

public class AnchorLiveSettingAdapter extends BaseQuickAdapter<AnchorLiveSettingEntity, BaseViewHolder> {


    public AnchorLiveSettingAdapter(List<AnchorLiveSettingEntity> dataList) {
        super(R.layout.item_anchor_setting, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnchorLiveSettingEntity entity) {
        AppCompatTextView liveMenu = baseViewHolder.getView(R.id.live_menu);
        AppCompatTextView messageNum = baseViewHolder.getView(R.id.message_number);

        liveMenu.setText(entity.getName());
        liveMenu.setCompoundDrawablesWithIntrinsicBounds(null, entity.getResId(), null, null);

        // The badge appears only when the count is positive and the entity asks for it. A count of
        // 0 or less, or isNeedShowMessage() false, hides it with GONE, so it takes no space. The
        // badge text comes from MessageUtil.getMessageNum.
        if (entity.getMessageNum() <= 0 || !entity.isNeedShowMessage()) {
            messageNum.setVisibility(View.GONE);
        } else {
            messageNum.setVisibility(View.VISIBLE);
            messageNum.setText(MessageUtil.getMessageNum(entity.getMessageNum()));
        }
    }
}
