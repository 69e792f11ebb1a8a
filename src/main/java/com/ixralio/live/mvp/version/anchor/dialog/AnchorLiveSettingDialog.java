/*
 * Builds a bottom sheet of live-room controls when it is constructed. A title from a string array
 * and an icon at the same index form one AnchorLiveSettingEntity per position, shown by
 * AnchorLiveSettingAdapter. Position 6 also carries the unread message count from TencentImHelper.
 * On a tap, the handler first updates that item locally: position 2 swaps the silent icon and
 * state, and position 6 refreshes the unread count. Only then is the item posted, so subscribers
 * see the new state.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.mvp.version.anchor.adapter.AnchorLiveSettingAdapter;
import com.ixralio.live.mvp.version.anchor.entity.AnchorLiveSettingEntity;
import com.ixralio.live.mvp.version.anchor.event.EventAnchorSetting;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Bottom sheet of 12 live controls in a 4-column grid; each tap is posted as an EventAnchorSetting
 * for the live screen to act on.
 */
public class AnchorLiveSettingDialog extends BottomSheetDialog {
    Context context;
    RecyclerView rvSetting;
    AnchorLiveSettingAdapter anchorLiveSettingAdapter;
    List<AnchorLiveSettingEntity> list;
    List<Drawable> listDrawable;


    public AnchorLiveSettingDialog(@NonNull Context context) {
        // Falls back to the BottomSheetDialog style defined in the app's resources.
        this(context, R.style.BottomSheetDialog);
    }

    public AnchorLiveSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View view = View.inflate(context, R.layout.bottom_sheet_anchor_seting, null);
        initView(view);
        // The content is set only after initView has filled the grid, so the sheet opens with its
        // items in place.
        setContentView(view);
    }

    private void initView(View view) {
        ConstraintLayout contentContainer = (ConstraintLayout) view.findViewById(
                R.id.content_container);
        rvSetting = (RecyclerView) view.findViewById(R.id.rv_setting);
        // Four columns, so twelve items fill three rows.
        rvSetting.setLayoutManager(new GridLayoutManager(context, 4));
        list = new ArrayList<>();
        // Entry i takes drawable i below, so the string array must have no more entries than the
        // twelve drawables; the drawable order also fixes what positions 2 and 6 mean in the click
        // handler.
        String[] arr = context.getResources().getStringArray(R.array.anchor_setting);
        listDrawable = new ArrayList<>();
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_flip));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_flash_lamp));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_silent));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_clean_screen));
        listDrawable.add(context.getResources().getDrawable(R.drawable.live_setting_mic));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_font));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_message));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_share));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_notice));
        listDrawable.add(context.getResources().getDrawable(R.mipmap.live_setting_mall));
        listDrawable.add(context.getResources().getDrawable(R.drawable.icon_anchor_recording));
        listDrawable.add(context.getResources().getDrawable(R.drawable.link_mic));

        for (int i = 0; i < arr.length; i++) {
            if (i == 6) {//消息
                // The entity id is the loop index, which also equals its adapter position.
                AnchorLiveSettingEntity anchorLiveSettingEntity = new AnchorLiveSettingEntity(i, arr[i], listDrawable.get(i));
                anchorLiveSettingEntity.setNeedShowMessage(true);
                // The count is read once here; it is refreshed only when position 6 is tapped.
                anchorLiveSettingEntity.setMessageNum(TencentImHelper.getMaxUnreadMessageNum());
                list.add(anchorLiveSettingEntity);
            } else {
                list.add(new AnchorLiveSettingEntity(i, arr[i], listDrawable.get(i)));
            }
        }
        anchorLiveSettingAdapter = new AnchorLiveSettingAdapter(list);
        rvSetting.setAdapter(anchorLiveSettingAdapter);
        anchorLiveSettingAdapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            // The item is fetched by position, so the checks below depend on the list order built
            // above.
            AnchorLiveSettingEntity item = anchorLiveSettingAdapter.getItem(position);
            if (position == 2) {//静音
                // A state of 0 switches to the closed-silent icon and state 1; a second tap
                // restores the normal icon and state 0.
                if (item.getState() == 0) {//关闭状态
                    item.setResId(context.getResources().getDrawable(R.mipmap.live_setting_silent_close));
                    item.setState(1);
                } else {
                    item.setResId(context.getResources().getDrawable(R.mipmap.live_setting_silent));
                    item.setState(0);
                }
                anchorLiveSettingAdapter.notifyItemChanged(position);
            }
            if (position == 6) {//消息
                // Tapping the message entry re-reads the unread count so the badge is current
                // before the event is handled.
                item.setMessageNum(TencentImHelper.getMaxUnreadMessageNum());
                anchorLiveSettingAdapter.notifyItemChanged(position);
            }
            // Every tap is posted, including the silent and message entries, after their local
            // changes, so the receiver can read the updated state from the item.
            EventBus.getDefault().post(new EventAnchorSetting(item), "event_anchor_setting");
        });
    }
}
