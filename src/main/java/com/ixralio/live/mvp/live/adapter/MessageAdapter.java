/*
 * Renders live-room messages in one text view per row, with colour and wording chosen by message
 * type. Notices get their text at once. Gift and chat lines first show text with "[icon]" and
 * "[gifticon]" placeholders, then Glide loads the level badge and gift icon, and image spans cover
 * those placeholders. Because loads finish later, each view is tagged with its item, and a
 * callback rewrites the text only while the tag still matches. One font size applies to all rows
 * and can be stored under "anchor_font".
 */
package com.ixralio.live.mvp.live.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import anet.channel.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;

import java.util.ArrayList;

import me.jessyan.art.utils.DataHelper;

public class MessageAdapter extends BaseQuickAdapter<LiveMessageEntity, BaseViewHolder> {
    /**
     * Text size in sp for every row: 13 unless a stored value or setFontSize changes it.
     */
    int fontSize = 13;
    /**
     * Pixel bounds given to the level badge image before it is drawn.
     */
    private int levelWidth=50,levelHeight=30;

    public MessageAdapter(boolean isRecorded) {
        super(R.layout.item_live_message, new ArrayList<>());
        // Only isRecorded adapters read the stored size; a stored value of zero or less falls back
        // to 13.
        if(isRecorded){
            fontSize = DataHelper.getIntergerSF(mContext,"anchor_font");
            if(fontSize <= 0){
                fontSize = 13;
            }
        }
    }
    public MessageAdapter(boolean isRecorded,boolean yes) {
        super(R.layout.item_live_message, new ArrayList<>());
        // Uses a smaller level badge, 27 by 12 instead of 50 by 30; the second flag only selects
        // this constructor.
        levelWidth=27;
        levelHeight=12;
        if(isRecorded){
            fontSize = DataHelper.getIntergerSF(mContext,"anchor_font");
            if(fontSize <= 0){
                fontSize = 13;
            }
        }
    }

    public void setFontSize(int fontSize){
        this.fontSize = fontSize;
        // Saves the size so isRecorded adapters built later start with it, then redraws every row
        // at the new size.
        DataHelper.setIntergerSF(mContext,"anchor_font",fontSize);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMessageEntity item) {
        TextView textView = helper.getView(R.id.message);
        // The tag lets the async image callbacks below tell whether this view has since been
        // rebound to another message.
        textView.setTag(R.id.message, item);
        // Types -1 and 1 are gold and all others white; type 18 later replaces this with its own
        // colour.
        if(-1 == item.type || 1 == item.type){
            helper.setTextColor(R.id.message, Color.parseColor("#FBD89C"));  // 消息
        }else {
            helper.setTextColor(R.id.message,Color.parseColor("#FFFFFF"));  // 消息
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
        // A new builder per bind; the callbacks keep it and add spans after convert has returned.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Types without a case set no text, so the view keeps whatever its previous binding wrote.
        switch (item.type) {
            case 19:
            case 4:
                builder.append("[icon]");
                // Names longer than 10 trimmed characters are cut to 9 plus "...": a 12-character
                // name shows its first 9, then "...".
                if (item.nick_name.trim().length()>10){
                    builder.append("  "+item.nick_name.trim().substring(0,9)+"...:  ");
                } else {
                    builder.append("  "+item.nick_name.trim()+":  ");
                }
                builder.append("送出了一个" + item.gift.gift_name);
                // The gift span starts after the last match of the gift name's final character, so
                // this placeholder has to stay at the very end.
                builder.append("[gifticon]");//占位请勿删除
                final String giftName = item.gift.gift_name;
                // gift_name must not be empty, or charAt(-1) throws
                // StringIndexOutOfBoundsException.
                final String giftLastWord = String.valueOf(giftName.charAt(giftName.length() - 1));
                // Keeps only the first character of the trimmed name, used to find where the name
                // starts. For a blank name it is "", whose indexOf is 0, so the colour then starts
                // at the text's start.
                final String nickName = (StringUtils.isBlank(item.nick_name.trim())?"":item.nick_name.trim().charAt(0)) + "";
                helper.setText(R.id.message, builder);
                // The text is set at once; the level and gift images are added when both have
                // loaded.
                Glide.with(mContext).load(item.level_pic_url).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        //放入等级
                        CustomImageSpan customImageSpan = new CustomImageSpan(resource);
                        resource.setBounds(0,0,levelWidth,levelHeight);
                        // The level image covers "[icon]", from 0 to just past the first "]",
                        // which is six characters. The name colour then runs from the name's first
                        // character to the first ":".
                        builder.setSpan(
                                customImageSpan,
                                0, builder.toString().indexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 昵称颜色
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.yellow_FBD89C)),
                                builder.toString().indexOf(nickName), builder.toString().indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                        // The gift icon loads only after the level badge, so the text is set again
                        // once, with both spans in place.
                        Glide.with(mContext)
                                .load(item.gift.iocn_pic_url)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        CustomImageSpan customSecondSpan = new CustomImageSpan(resource);
                                        // The bounds set here decide the span's drawn size, 40 by
                                        // 40 pixels.
                                        resource.setBounds(0,0,40,40);
                                        // 礼物
                                        builder.setSpan(customSecondSpan,
                                                + builder.toString().lastIndexOf(giftLastWord)+1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // If the view now shows another message, the update is
                                        // skipped and this builder is dropped.
                                        if (textView.getTag(R.id.message) != item) return;
                                        helper.setText(R.id.message, builder);

                                    }
                                });

                    }
                });
                break;
            case -1:
                builder.append(item.msg);
                helper.setText(R.id.message, builder);
                break;
            case 1:
                // 欢迎xxx进入
                builder.append(String.format("欢迎%s进入直播间", item.nick_name));
                helper.setText(R.id.message, builder);
                break;
            case 18://分享直播间
                builder.append(String.format("%s分享了直播间",item.nick_name));
                // Set after the shared colour step, so cyan wins for share notices.
                textView.setTextColor(Color.parseColor("#30ffe4"));
                textView.setText(builder);
                break;
            case 2:
            case 3:
            case 5:
                //聊天
                builder.append("[icon]");
                // An empty name becomes "观众" on the item itself, so later rebinds of this item
                // already have it.
                if (item.nick_name.trim().isEmpty()) {
                    item.nick_name = "观众";
                }
                // Same cut as gift lines: more than 10 trimmed characters shows 9 plus "...".
                if (item.nick_name.trim().length() > 10) {
                    builder.append(String.format(" %s...:\t", item.nick_name.trim().substring(0, 9)));
                } else {
                    builder.append(String.format(" %s\t:\t", item.nick_name));
                }
                builder.append(item.msg);
                helper.setText(R.id.message, builder);
                // Chat text is set at once; the level image and name colour are added when the
                // level image loads.
                Glide.with(mContext).load(item.level_pic_url).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        //昵称颜色
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.yellow_FBD89C)),
                        builder.toString().indexOf("]") + 1, builder.toString().indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The name colour above runs from just past "]" to the first ":". The
                        // badge here is a plain ImageSpan, aligned to the baseline, unlike the
                        // centred CustomImageSpan on gift lines.
                        ImageSpan imageSpan = new ImageSpan(resource);
                        resource.setBounds(0,0,levelWidth,levelHeight);
                        builder.setSpan(
                                imageSpan,
                                0, builder.toString().indexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Same check as for gifts: the text is written only if the view still
                        // shows this message.
                        if (textView.getTag(R.id.message) != item) return;
                        helper.setText(R.id.message, builder);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

                break;
            case 9://踢出
                builder.append(String.format("用户%s被踢出直播间", item.nick_name));
                helper.setText(R.id.message, builder);
                break;
            case 15://结束直播
                builder.append("结束直播");
                helper.setText(R.id.message, builder);
                break;
            case 10://禁言
                builder.append(String.format("%s被禁言", item.nick_name));
                helper.setText(R.id.message, builder);
                break;
            case 17://解除禁言
                builder.append(String.format("%s解除禁言", item.nick_name));
                helper.setText(R.id.message, builder);
                break;
            case 13://主播离线
                builder.append("主播离开一下,精彩不中断,不要走开哦");
                helper.setText(R.id.message, builder);
                break;
            case 14://主播回来
                builder.append("主播回来了");
                helper.setText(R.id.message, builder);
                break;
            case 12: // 关注主播
                builder.append(String.format("%s关注了主播", item.nick_name));
                helper.setText(R.id.message, builder);
                break;
        }
    }

    /**
     * Draws its image centred on the text line rather than resting on the baseline.
     */
    class CustomImageSpan extends ImageSpan {

        public CustomImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            Drawable drawable = getDrawable();
            // 图片相对文字垂直居中
            int transY = ((y + metricsInt.descent + y + metricsInt.ascent) / 2 - drawable.getBounds().bottom / 2)+2;

            // save and restore keep the translation from shifting anything drawn after the image.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
