package com.ixralio.live.app.tencent.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.entity.VoiceMessage;
import com.ixralio.live.app.tencent.view.ChatInput;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 单聊消息列表. Data is newest first (the chat list is laid out reversed), so the item after a
 * message is the one sent before it. Messages from the peer are drawn on the left with the peer's
 * avatar, the user's own on the right. Text and emoticons are drawn as one text, images from their
 * local path, voice through {@link VoiceMessage}. A time line is shown above a message that
 * comes more than five minutes after the one before it.
 * <p>
 * Null items are the customer-service greeting placeholders the chat screen appends (at the old
 * end) for peer "666"; they are drawn as two greeting lines from the service.
 */
public class ChatAdapter extends BaseQuickAdapter<TIMMessage, BaseViewHolder> {

    /**
     * Gap (seconds) after which a new time line is shown.
     */
    private static final long TIME_GAP = 5 * 60;

    private final String mPeerIconUrl;

    /**
     * @param peerIconUrl avatar of the other user
     * @param peer        id of the other user (only the screen needs it; rows tell sides apart by
     *                    the message's own self flag)
     */
    public ChatAdapter(String peerIconUrl, String peer) {
        super(R.layout.item_chat_message);
        this.mPeerIconUrl = peerIconUrl;
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMMessage item) {
        // Header rows are subtracted so that position indexes getData(). Position + 1 is then the
        // older neighbour.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A null placeholder counts as the peer's message and is drawn on the left.
        boolean self = item != null && item.isSelf();

        // setGone shows a view when the flag is true. Exactly one side is visible.
        helper.setGone(R.id.chat_item_ll_left, !self);
        helper.setGone(R.id.chat_item_ll_right, self);

        RelativeLayout bubble = helper.getView(self ? R.id.chat_item_rl_right_bubble : R.id.chat_item_rl_left_bubble);
        ImageView icon = helper.getView(self ? R.id.chat_item_iv_right_icon : R.id.chat_item_iv_left_icon);
        loadIcon(icon, self ? getSelfIconUrl() : mPeerIconUrl);

        String time = getTimeLine(item, position);
        helper.setText(R.id.chat_item_tv_time, time);
        // Hidden when getTimeLine returns null.
        helper.setGone(R.id.chat_item_tv_time, time != null);

        // Rows are recycled, so the old content and any click handler (for example, voice
        // playback) are cleared before filling the bubble.
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
        bubble.setClickable(false);
        if (item == null) {
            bubble.addView(createText(getGreeting(position), false));
            return;
        }
        // Only the first element decides whether the message is voice or image. Further elements
        // of such a message are not drawn.
        if (item.getElementCount() > 0 && item.getElement(0).getType() == TIMElemType.Sound) {
            new VoiceMessage(item).showMessage(bubble, mContext);
            return;
        }
        if (item.getElementCount() > 0 && item.getElement(0).getType() == TIMElemType.Image) {
            // An element of type Image is cast to TIMImageElem.
            bubble.addView(createImage((TIMImageElem) item.getElement(0)));
            return;
        }
        bubble.addView(createText(buildText(item), self));
    }

    /**
     * Text and emoticon elements in order, emoticons as images.
     */
    private CharSequence buildText(TIMMessage message) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Emoticons are 20 sp high. For example, at a scale density of 3 that is 60 px.
        int emoticonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, mContext.getResources().getDisplayMetrics());
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                builder.append(((TIMTextElem) elem).getText());
            } else if (elem.getType() == TIMElemType.Face) {
                int index = ((TIMFaceElem) elem).getIndex();
                int start = builder.length();
                // The index digits are the characters the image span covers, so copying the text
                // gives the number, not the picture.
                builder.append(String.valueOf(index));
                builder.setSpan(new ImageSpan(ChatInput.getEmoticonDrawable(mContext, index, emoticonSize), ImageSpan.ALIGN_BOTTOM),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private TextView createText(CharSequence text, boolean self) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(self ? Color.WHITE : Color.parseColor("#333333"));
        textView.setText(text);
        return textView;
    }

    private ImageView createImage(TIMImageElem elem) {
        ImageView imageView = new ImageView(mContext);
        // The image is a 120 dp square, for example 360 px at density 3, cropped to fill.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, mContext.getResources().getDisplayMetrics());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView(imageView)
                        .placeholder(R.mipmap.ic_default_square)
                        .url(StringUtils.isBlank(elem.getPath()) ? "" : elem.getPath())
                        .build());
        return imageView;
    }

    private void loadIcon(ImageView icon, String url) {
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl.builder()
                        .imageView(icon)
                        .placeholder(R.mipmap.ic_default_icon)
                        .isCircle(true)
                        .url(StringUtils.isBlank(url) ? "" : url)
                        .build());
    }

    private String getSelfIconUrl() {
        LoginUserEntity userInfo = UserHelper.getUserInfo();
        // When no user info is stored, the URL is empty, so the default icon shows.
        return userInfo == null ? "" : userInfo.headUrl;
    }

    /**
     * The oldest greeting placeholder (the last item) opens the conversation, the other follows.
     */
    private String getGreeting(int position) {
        // The last item is the oldest. With two placeholders at positions n-2 and n-1, n-1 gets
        // the welcome line and n-2 gets the follow-up.
        boolean oldest = position >= getData().size() - 1;
        if (oldest) {
            return "您好，欢迎咨询客服！";
        }
        return "请问有什么可以帮您？请直接留言，我们会尽快回复您。";
    }

    /**
     * The time text to show above the item, or null when it follows the message before it within
     * five minutes. Placeholders have no time.
     */
    private String getTimeLine(TIMMessage item, int position) {
        if (item == null) {
            return null;
        }
        // The next item is the older message. Past the end, or on a placeholder, there is no
        // previous message and the time is always shown.
        TIMMessage previous = position + 1 < getData().size() ? getItem(position + 1) : null;
        // Timestamps are in seconds. A gap of 300 s shows no line; 301 s shows one.
        if (previous != null && item.timestamp() - previous.timestamp() <= TIME_GAP) {
            return null;
        }
        return formatTime(item.timestamp());
    }

    private static String formatTime(long seconds) {
        // Seconds are converted to milliseconds for Date.
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The year is compared first, because the same DAY_OF_YEAR in another year is a different
        // date.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
