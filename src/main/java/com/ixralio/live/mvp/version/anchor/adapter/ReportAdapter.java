/*
 * Lists report reasons, showing each ReportEntity's typeName in one row with a divider under every
 * row but the last.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.common.entity.ReportEntity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportEntity, BaseViewHolder> {

    public ReportAdapter(List<ReportEntity> data) {
        super(R.layout.item_player_report_content, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportEntity item) {
        // With 4 items, positions 0–2 show the divider and position 3 hides it. This compares
        // layout position to the data size, so it assumes no header rows shift positions.
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size() - 1);

        helper.setText(R.id.content_view, item.typeName);
    }
}
