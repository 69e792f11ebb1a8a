/*
 * Binds one comment row per DynamicCommentEntity.ListBean: a circular avatar that opens the
 * commenter's home page, the name, the time relative to today, and the comment text. When the
 * comment answers another comment, the quoted reply is shown above it and the text gets a reply
 * prefix with the target's nickname, with the first two characters greyed. Avatar image loads are
 * cleared through the image loader when a row is recycled.
 */
package com.ixralio.live.mvp.dynamic.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.library.tool.util.DateUtil;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.dynamic.entity.DynamicCommentEntity;

import java.util.Date;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

// 动态评论
public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentEntity.ListBean, BaseViewHolder> {

    /**
     * Resolved once from the application context; onViewRecycled needs both fields to clear avatar
     * loads.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public DynamicCommentAdapter() {
        super(R.layout.item_dynamic_comment);
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder holder, DynamicCommentEntity.ListBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .imageView(holder.getView(R.id.dynamic_comment_iv_photo))
                .url(item.head_url)
                .isCircle(true)
                .build());
        // The listener is replaced on every bind, so a reused row always opens the home page of
        // the comment it currently shows.
        holder.getView(R.id.dynamic_comment_iv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转个人主页
                HomePageActivity.Companion.startActivity(mContext,item.u_id);
            }
        });
        holder.setText(R.id.dynamic_comment_tv_name, item.nick_name)
                .setText(R.id.dynamic_comment_tv_time, DateUtil.fromToday((new Date(DateUtil.convert(item.add_time)))));

        // A null or empty reply_content marks a top-level comment; the reply line is emptied and
        // hidden so a recycled row keeps no old quote.
        if (item.reply_content == null || item.reply_content.isEmpty()) {
            holder.setText(R.id.dynamic_comment_tv_reply_content, "");
            holder.setGone(R.id.dynamic_comment_tv_reply_content, false);
            holder.setText(R.id.dynamic_comment_tv_content, item.content);
        } else {
            holder.setText(R.id.dynamic_comment_tv_reply_content, "@" + item.reply_nick_name + "："+item.reply_content);
            holder.setGone(R.id.dynamic_comment_tv_reply_content, true);
            // With nickname "Amy" and content "ok", the text is the two-character prefix followed
            // by "Amy：ok"; the grey span covers only indices 0 to 2, the prefix, and leaves the
            // name and text in the default color.
            String comment = "回复" + item.reply_nick_name + "：" + item.content;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(comment);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#8A8A8A")), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.setText(R.id.dynamic_comment_tv_content, spannableStringBuilder);
        }

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Asks the image loader to clear the avatar view before the row is reused; the null check
        // skips this if the component or loader is missing.
        if (mAppComponent != null && mImageLoader != null) {
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews((ImageView) holder.getView(R.id.dynamic_comment_iv_photo)).build());
        }
    }
}
