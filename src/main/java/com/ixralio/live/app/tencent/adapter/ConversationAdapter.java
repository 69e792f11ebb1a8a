package com.ixralio.live.app.tencent.adapter;

import android.widget.ImageView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.entity.ConversationEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 私信会话列表：avatar, nickname, newest-message preview, its time and the unread badge. The row
 * body (conversation_fv_content) and its delete button (conversation_tv_delete) report clicks
 * through the item-child listener. The row layout is given by the caller (the message tab and the
 * live-room letter sheet use different ones with the same ids).
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {

    public ConversationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationEntity item) {
        // The nickname is missing until the profile lookup matched, so the peer id stands in.
        helper.setText(R.id.conversation_tv_name, StringUtils.isBlank(item.nickName) ? item.peer : item.nickName)
                .setText(R.id.conversation_tv_content, getPreview(item))
                .setText(R.id.conversation_tv_time, formatTime(item.lastTime));

        // A zero count hides the badge.
        if (item.unreadMessageNum > 0) {
            // Counts of 100 and more show "99+". For example, 99 shows "99" and 100 shows "99+".
            helper.setText(R.id.conversation_tv_number, item.unreadMessageNum > 99 ? "99+" : String.valueOf(item.unreadMessageNum));
            helper.setVisible(R.id.conversation_tv_number, true);
        } else {
            // setVisible(false) makes the badge invisible, but it keeps its space in the row.
            helper.setVisible(R.id.conversation_tv_number, false);
        }

        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView((ImageView) helper.getView(R.id.conversation_iv_icon))
                        .placeholder(R.mipmap.ic_default_icon)
                        .isCircle(true)
                        .url(StringUtils.isBlank(item.iconUrl) ? "" : item.iconUrl)
                        .build());

        // Registered on every bind. The adapter's child-click listener tells body and delete apart
        // by view id.
        helper.addOnClickListener(R.id.conversation_fv_content, R.id.conversation_tv_delete);
    }

    /**
     * The preview built by the conversation query; a message made only of emoticons has no text
     * and shows "[表情]".
     */
    private String getPreview(ConversationEntity item) {
        // Type 4 with blank text is a message made only of emoticons. Mixed messages show their
        // text.
        if (item.type == 4 && StringUtils.isBlank(item.lastText)) {
            return "[表情]";
        }
        // A null preview shows as empty text.
        return item.lastText == null ? "" : item.lastText;
    }

    /**
     * Today's messages show the time of day ("14:05"), older ones the date ("03-21", or
     * "2019-03-21" in another year). An empty conversation (time 0) shows nothing.
     */
    private static String formatTime(long seconds) {
        // Zero or a negative time shows no time at all.
        if (seconds <= 0) {
            return "";
        }
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // Unlike chat time lines, older dates show no time of day.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
