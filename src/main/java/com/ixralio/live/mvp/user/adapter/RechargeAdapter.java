/*
 * Binds recharge options. Each row shows the points (the price's integer part followed by 积分, with
 * the digits enlarged), the full price in yuan, and colours and background that follow the item's
 * isCheck flag. A slanted bonus badge appears when count parses to a positive integer. An inner
 * ImageSpan subclass draws its drawable centred vertically on the text line.
 */
package com.ixralio.live.mvp.user.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.RechargeEntity;
import com.ixralio.live.mvp.user.view.SlantedTextView;

public class RechargeAdapter extends BaseQuickAdapter<RechargeEntity.ListBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_mine_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEntity.ListBean item) {
        String price = item.price;
        // Drops the fraction: "68.00" splits on the literal dot into "68". A price without a dot
        // is used whole.
        if (item.price.contains(".")) {
            String[] split = item.price.split("\\.");
            price = split[0];
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(price);
        builder.append("积分");
        int charCount = price.length();
        // Only the digits get 20 dip. For "68积分", indices 0–2 are enlarged and 积分 keeps the view's
        // size.
        builder.setSpan(new AbsoluteSizeSpan(20, true), 0, charCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView mTvIntegral = helper.getView(R.id.recharge_integral);
        mTvIntegral.setText(builder);

        // The money line shows the unmodified price, so "68.00" reads ¥68.00.
        helper.setText(R.id.recharge_tv_money, "¥" + item.price);

        // Selected rows get the red background, red points and yellow price. Unselected rows get
        // grey, yellow points and grey price.
        helper.setBackgroundRes(R.id.item_mine_recharge_rl_bg, item.isCheck ? R.drawable.shape_red_corners_5_red_f7124e : R.drawable.shape_gray_corners_5_e6e6e6);
        helper.setTextColor(R.id.recharge_integral, item.isCheck ? ContextCompat.getColor(mContext, R.color.red_F04B62) : ContextCompat.getColor(mContext, R.color.yellow_F9A411));
        helper.setTextColor(R.id.recharge_tv_money, item.isCheck ? ContextCompat.getColor(mContext, R.color.yellow_F9A411) : ContextCompat.getColor(mContext, R.color.gray_BDC3C6));

        SlantedTextView mTvSong = helper.getView(R.id.recharge_song_integral);
        try {
            // If count is not an integer, the exception is caught and the badge keeps whatever
            // visibility it had.
            int song = Integer.parseInt(item.count);
            if (song > 0) {
                mTvSong.setVisibility(View.VISIBLE);
                // A count of 10 shows 送10钻石.
                mTvSong.setText(String.format("送%s钻石", item.count));
            } else {
                mTvSong.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws its drawable centred on the line's text instead of sitting on the baseline.
     */
    class CustomImageSpan extends ImageSpan {

        public CustomImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            Drawable b = getDrawable();
            // Midpoint of ascent and descent around baseline y, minus half the drawable height,
            // plus 2. With y=100, ascent -30, descent 8 and bounds bottom 20: (108+70)/2 = 89, and
            // 89 − 10 + 2 = 81.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2 + 2;
            // save and restore keep the translation from shifting anything drawn after the span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
