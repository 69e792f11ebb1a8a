/*
 * Binds viewers to compact avatar-only rows (item_user_online_sum), marking the top three
 * positions like the full viewer list. Here a crown also needs a positive gongxian value. The top
 * three rows with gongxian of 0 or less, and every row from position 3 on, go through
 * defaultStyle. Because every path sets both the border and the background image, a recycled
 * holder never keeps an earlier row's crown.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import java.util.List;

public class OnLinePeopleSumAdapter extends BaseQuickAdapter<LivePeopleEntity, BaseViewHolder> {

    public OnLinePeopleSumAdapter(List<LivePeopleEntity> data) {
        super(R.layout.item_user_online_sum, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LivePeopleEntity item) {
        CircleImageView headUrl = helper.getView(R.id.head_url);
        ImageView headBg = helper.getView(R.id.head_bg);

        if (helper.getAdapterPosition() == 0) {

            // Example: position 0 with gongxian 0 gets the white default style, while gongxian 5
            // gets the gold border and crown.
            if (item.gongxian <= 0) {
                defaultStyle(headUrl, item, headBg);
            } else {
                ImageParseUtil.showCircleImage(mContext, headUrl, item.headUrl);
                headUrl.setBorderColor(ContextCompat.getColor(mContext, R.color.crown_ffdd53));
                headBg.setImageResource(R.mipmap.icon_crown);
            }


        } else if (helper.getAdapterPosition() == 1) {

            if (item.gongxian <= 0) {
                defaultStyle(headUrl, item, headBg);
            } else {
                ImageParseUtil.showCircleImage(mContext, headUrl, item.headUrl);
                headUrl.setBorderColor(ContextCompat.getColor(mContext, R.color.silver_efefef));
                headBg.setImageResource(R.mipmap.icon_silver_crown);
            }

        } else if (helper.getAdapterPosition() == 2) {

            if (item.gongxian <= 0) {
                defaultStyle(headUrl, item, headBg);
            } else {
                ImageParseUtil.showCircleImage(mContext, headUrl, item.headUrl);
                headUrl.setBorderColor(ContextCompat.getColor(mContext, R.color.copper_e0ac24));
                headBg.setImageResource(R.mipmap.icon_copper_crown);
            }
        } else {
            defaultStyle(headUrl, item, headBg);
        }
    }

    /**
     * Loads the circular avatar, sets a white border and clears the crown background. It is
     * public, so code outside convert can also reset a row to plain style.
     */
    public void defaultStyle(CircleImageView headUrl, LivePeopleEntity item, ImageView headBg) {
        ImageParseUtil.showCircleImage(mContext, headUrl, item.headUrl);
        headUrl.setBorderColor(ContextCompat.getColor(mContext, R.color.white));
        headBg.setImageDrawable(null);
    }
}
