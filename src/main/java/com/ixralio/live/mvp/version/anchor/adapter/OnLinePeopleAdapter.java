/*
 * Binds each online viewer (LivePeopleEntity) to an item_user_online row showing an avatar, a
 * level image and a nickname. The row's adapter position decides the ranking decoration, so the
 * list is expected to arrive already in rank order. Rows 0, 1 and 2 get gold, silver and copper
 * crowns with matching avatar borders. Later rows get a plain white border.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import java.util.List;

public class OnLinePeopleAdapter extends BaseQuickAdapter<LivePeopleEntity, BaseViewHolder> {

    public OnLinePeopleAdapter(List<LivePeopleEntity> data) {
        super(R.layout.item_user_online, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LivePeopleEntity item) {
        CircleImageView imageView = helper.getView(R.id.head_url);
        AppCompatImageView lelception = helper.getView(R.id.leception);
        AppCompatTextView name = helper.getView(R.id.name);
        // Each branch below loads the avatar again after this call; every position ends with the
        // same image.
        ImageParseUtil.showCircleImage(mContext, imageView, item.headUrl);
        ImageParseUtil.showImage(mContext, lelception, item.level_pic_url);
        name.setText(item.nikeName);

        ImageView headBg = helper.getView(R.id.head_bg);
        // Example: the row at position 1 gets the silver_efefef border and the silver crown. The
        // final branch clears the crown image, so a recycled holder that once showed a top-three
        // row does not keep its crown.
        if (helper.getAdapterPosition() == 0) {
            ImageParseUtil.showCircleImage(mContext, imageView, item.headUrl);
            imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.crown_ffdd53));
            headBg.setImageResource(R.mipmap.icon_crown);
        } else if (helper.getAdapterPosition() == 1) {
            ImageParseUtil.showCircleImage(mContext, imageView, item.headUrl);
            imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.silver_efefef));
            headBg.setImageResource(R.mipmap.icon_silver_crown);
        } else if (helper.getAdapterPosition() == 2) {
            ImageParseUtil.showCircleImage(mContext, imageView, item.headUrl);
            imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.copper_e0ac24));
            headBg.setImageResource(R.mipmap.icon_copper_crown);
        } else {
            ImageParseUtil.showCircleImage(mContext, imageView, item.headUrl);
            imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.white));
            headBg.setImageDrawable(null);
        }
    }
}
