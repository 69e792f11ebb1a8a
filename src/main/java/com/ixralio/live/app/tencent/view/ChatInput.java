/*
 * Builds the chat input panel in code: a horizontal bar on top and, below it, the emoticon grid
 * and the action panel, with the state held in mInputMode plus the visibility of each child view.
 * The bar buttons and the text box's focus and clicks go through setInputMode, which swaps the
 * text box for the hold-to-talk button, opens or closes the two panels, and then has
 * updateSendButton decide whether 发送 or "+" is shown. Text changes, panel item taps and the voice
 * button's touch sequence become ChatInputListener callbacks, and the host does the actual sending
 * or recording. Emoticons travel in the text as digit strings under ImageSpans drawn by
 * EmoticonDrawable.
 */
package com.ixralio.live.app.tencent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 聊天输入面板. A bar with a voice/keyboard toggle, the text box (or the "按住 说话" button in
 * voice mode), an emoticon button and a "+" button that turns into "发送" once there is text;
 * below it the emoticon grid and the "more" panel (相册, 拍照, 文件). Everything the user does is
 * reported to the {@link ChatInputListener}.
 * <p>
 * An emoticon is inserted as its index number ("12") covered by an ImageSpan, which is the form
 * TencentImHelper.sendTextMessage turns into a TIMFaceElem. {@link #getEmoticonDrawable} draws the
 * same emoticon for a received face element.
 */
public class ChatInput extends LinearLayout {

    /**
     * NONE is the starting mode: nothing is open and, since it is not VOICE, the text box shows.
     * No control in this view sets it again, because the toggles fall back to TEXT, so only a
     * caller of setInputMode can return to it.
     */
    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        NONE,
    }

    /**
     * Each callback is made from a view listener on the UI thread and is skipped when no listener
     * is set, so events before setChatInputListener are lost.
     */
    public interface ChatInputListener {
        /**
         * The user is typing.
         */
        void sending();

        /**
         * The voice button was pressed: start recording.
         */
        void startSendVoice();

        /**
         * The voice button was released normally: stop and send the recording.
         */
        void endSendVoice();

        /**
         * The voice button was released after sliding up (or the touch was cancelled): drop it.
         */
        void cancelSendVoice();

        /**
         * Called when 发送 is tapped; the text is not passed along, so the host reads it through
         * getText.
         */
        void sendText();

        /**
         * 拍照: take a picture with the camera.
         */
        void sendPhoto();

        /**
         * 相册: pick a picture from the gallery.
         */
        void sendImage();

        /**
         * Called for the 文件 item in the more panel.
         */
        void sendFile();
    }

    /**
     * The emoticons by face index.
     */
    private static final String[] EMOTICONS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0E", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE17",
            "\uD83D\uDE10", "\uD83D\uDE11", "\uD83D\uDE36", "\uD83D\uDE0F", "\uD83D\uDE23", "\uD83D\uDE25", "\uD83D\uDE2E",
            "\uD83D\uDE2A", "\uD83D\uDE2B", "\uD83D\uDE34", "\uD83D\uDE0C", "\uD83D\uDE1B", "\uD83D\uDE1C", "\uD83D\uDE1D",
            "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE15", "\uD83D\uDE32", "\uD83D\uDE16", "\uD83D\uDE1E",
            "\uD83D\uDE1F", "\uD83D\uDE24", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE26", "\uD83D\uDE27", "\uD83D\uDE28",
            "\uD83D\uDE29", "\uD83D\uDE2C", "\uD83D\uDE30", "\uD83D\uDE31", "\uD83D\uDE33", "\uD83D\uDE35", "\uD83D\uDE21",
            "\uD83D\uDE20", "\uD83D\uDE37", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764",
    };

    /**
     * How far (in dp) the finger must slide up from the voice button to cancel the recording.
     */
    private static final int CANCEL_DISTANCE_DP = 50;

    /**
     * Null until setChatInputListener; every callback site checks it.
     */
    private ChatInputListener mListener;
    /**
     * Read by the three toggle buttons to decide whether a tap opens their mode or falls back to
     * TEXT, and by updateSendButton.
     */
    private InputMode mInputMode = InputMode.NONE;

    private TextView mBtnVoice;
    private EditText mEditText;
    private TextView mBtnHoldToTalk;
    private TextView mBtnEmoticon;
    private TextView mBtnMore;
    private TextView mBtnSend;
    private GridView mEmoticonPanel;
    private LinearLayout mMorePanel;

    /**
     * Touch state for one press of the hold-to-talk button: reset on ACTION_DOWN, recomputed on
     * every ACTION_MOVE and read on ACTION_UP.
     */
    private boolean mVoiceCancelled;
    /**
     * Raw screen Y of the press, so the slide distance is measured on the screen and not relative
     * to the button.
     */
    private float mVoiceDownY;

    public ChatInput(Context context) {
        this(context, null);
    }

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical so the bar sits above the two panels, which initView adds after it in that
        // order.
        setOrientation(VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(6), dp(6), dp(6), dp(6));
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Toggles between voice and text; setInputMode switches this label to 键盘 while in voice
        // mode.
        mBtnVoice = createButton(context, "语音");
        bar.addView(mBtnVoice, buttonParams());
        mBtnVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputMode(mInputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE);
            }
        });

        mEditText = new EditText(context);
        mEditText.setMaxLines(4);
        mEditText.setBackground(roundRect(Color.WHITE));
        mEditText.setPadding(dp(8), dp(6), dp(8), dp(6));
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the text box take the space the wrap-content buttons
        // leave; the hold-to-talk button uses the same params, so in voice mode it fills the same
        // slot.
        bar.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Gaining focus closes any open panel by switching to TEXT; the click listener below
        // covers taps while the box already has focus, when no focus change fires.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setInputMode(InputMode.TEXT);
                }
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputMode(InputMode.TEXT);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, whether typed, pasted, set through setText or inserted as
                // an emoticon; sending() is reported for each non-empty result, so the host hears
                // it many times per message.
                updateSendButton();
                if (s.length() > 0 && mListener != null) {
                    mListener.sending();
                }
            }
        });

        mBtnHoldToTalk = createButton(context, "按住 说话");
        mBtnHoldToTalk.setBackground(roundRect(Color.WHITE));
        mBtnHoldToTalk.setVisibility(GONE);
        bar.addView(mBtnHoldToTalk, new LayoutParams(0, dp(40), 1));
        // The whole voice gesture is handled in onVoiceTouch; returning true there on ACTION_DOWN
        // is what makes the button receive the following MOVE and UP events.
        mBtnHoldToTalk.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onVoiceTouch(event);
            }
        });

        mBtnEmoticon = createButton(context, "表情");
        bar.addView(mBtnEmoticon, buttonParams());
        mBtnEmoticon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the emoticon button while its grid is open goes back to TEXT rather than
                // NONE, so both panels close and the text box stays visible.
                setInputMode(mInputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
            }
        });

        mBtnMore = createButton(context, "+");
        bar.addView(mBtnMore, buttonParams());
        mBtnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "+" button toggles the more panel the same way; while the box holds text it
                // is hidden and 发送 stands in its place.
                setInputMode(mInputMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE);
            }
        });

        // Hidden at first; updateSendButton shows it instead of "+" once the box holds text.
        mBtnSend = createButton(context, "发送");
        mBtnSend.setTextColor(Color.WHITE);
        mBtnSend.setBackground(roundRect(Color.parseColor("#F04B62")));
        mBtnSend.setVisibility(GONE);
        bar.addView(mBtnSend, buttonParams());
        mBtnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.sendText();
                }
            }
        });

        mEmoticonPanel = new GridView(context);
        // Seven columns; the EMOTICONS table fills eight full rows of seven.
        mEmoticonPanel.setNumColumns(7);
        mEmoticonPanel.setVerticalSpacing(dp(4));
        mEmoticonPanel.setPadding(dp(8), dp(8), dp(8), dp(8));
        mEmoticonPanel.setAdapter(new EmoticonAdapter());
        mEmoticonPanel.setVisibility(GONE);
        // Fixed height of 200dp; the grid scrolls inside it.
        addView(mEmoticonPanel, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        mEmoticonPanel.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The grid position is the face index, because the adapter lists EMOTICONS in
                // order.
                insertEmoticon(position);
            }
        });

        mMorePanel = new LinearLayout(context);
        mMorePanel.setOrientation(HORIZONTAL);
        mMorePanel.setPadding(dp(16), dp(16), dp(16), dp(16));
        mMorePanel.setVisibility(GONE);
        addView(mMorePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Items are added left to right in the order 相册, 拍照, 文件.
        addMoreItem(context, "相册", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.sendImage();
            }
        });
        addMoreItem(context, "拍照", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.sendPhoto();
            }
        });
        addMoreItem(context, "文件", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.sendFile();
            }
        });
    }

    public void setChatInputListener(ChatInputListener listener) {
        this.mListener = listener;
    }

    /**
     * The text being typed, emoticons included as ImageSpans over their index.
     */
    public Editable getText() {
        // Returns the live Editable, so changes the caller makes appear in the box and run the
        // text watcher.
        return mEditText.getText();
    }

    public void setText(String text) {
        mEditText.setText(text);
        // Moves the cursor to the end so the next character or emoticon is appended; setText also
        // fires afterTextChanged, and so sending() when the text is non-empty.
        mEditText.setSelection(mEditText.getText().length());
    }

    public View getEmoticonPanel() {
        return mEmoticonPanel;
    }

    public View getMorePanel() {
        return mMorePanel;
    }

    /**
     * Drops the emoticon grid's views and closes it; called when the chat screen goes away.
     */
    public void clearEmotion() {
        mEmoticonPanel.setVisibility(GONE);
        // With no adapter the grid holds no item views; setInputMode builds a new adapter the next
        // time EMOTICON is chosen.
        mEmoticonPanel.setAdapter(null);
    }

    /**
     * Switches between typing, voice, the emoticon grid and the "more" panel. TEXT closes both
     * panels and shows the text box; VOICE swaps the text box for the hold-to-talk button.
     */
    public void setInputMode(InputMode mode) {
        // Assigned first because updateSendButton at the end reads it.
        mInputMode = mode;
        boolean voice = mode == InputMode.VOICE;
        mEditText.setVisibility(voice ? GONE : VISIBLE);
        mBtnHoldToTalk.setVisibility(voice ? VISIBLE : GONE);
        mBtnVoice.setText(voice ? "键盘" : "语音");
        // Rebuilds the adapter that clearEmotion dropped, so the grid is not opened empty.
        if (mode == InputMode.EMOTICON && mEmoticonPanel.getAdapter() == null) {
            mEmoticonPanel.setAdapter(new EmoticonAdapter());
        }
        mEmoticonPanel.setVisibility(mode == InputMode.EMOTICON ? VISIBLE : GONE);
        mMorePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        // Any mode other than TEXT hides the keyboard; TEXT leaves the keyboard as it is.
        if (mode != InputMode.TEXT) {
            hideKeyboard();
        }
        updateSendButton();
    }

    private void updateSendButton() {
        // In voice mode the text box is hidden, so leftover text does not show 发送; "+" and 发送 are
        // never visible together.
        boolean hasText = mInputMode != InputMode.VOICE && mEditText.getText().length() > 0;
        mBtnSend.setVisibility(hasText ? VISIBLE : GONE);
        mBtnMore.setVisibility(hasText ? GONE : VISIBLE);
    }

    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mVoiceCancelled = false;
                mVoiceDownY = event.getRawY();
                // The label changes on DOWN and is restored on both UP and CANCEL, so it does not
                // stay on 松开 结束 after the gesture.
                mBtnHoldToTalk.setText("松开 结束");
                if (mListener != null) mListener.startSendVoice();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Cancellation is decided afresh on each move, so sliding back down re-arms
                // sending. Raw Y grows downward: at density 2, dp(50) is 100px; a press at y=1500
                // moved to y=1390 is 110px up and cancels, while y=1420 is 80px up and does not.
                mVoiceCancelled = mVoiceDownY - event.getRawY() > dp(CANCEL_DISTANCE_DP);
                mBtnHoldToTalk.setText(mVoiceCancelled ? "松开手指，取消发送" : "松开 结束");
                return true;
            // UP sends or drops according to the last MOVE; a press released without moving keeps
            // the false set on DOWN and sends.
            case MotionEvent.ACTION_UP:
                mBtnHoldToTalk.setText("按住 说话");
                if (mListener != null) {
                    if (mVoiceCancelled) {
                        mListener.cancelSendVoice();
                    } else {
                        mListener.endSendVoice();
                    }
                }
                return true;
            // The system took the gesture away, so the recording is dropped whatever the slide
            // distance.
            case MotionEvent.ACTION_CANCEL:
                mBtnHoldToTalk.setText("按住 说话");
                if (mListener != null) mListener.cancelSendVoice();
                return true;
        }
        // Other actions, such as extra pointers going down, are not consumed.
        return false;
    }

    private void insertEmoticon(int index) {
        // The face index as decimal text is what stays in the Editable: index 12 becomes the two
        // characters "12" under one span, so a span covers one or two characters.
        String code = String.valueOf(index);
        SpannableString span = new SpannableString(code);
        // The image is 30% larger than the text: a 40px text size gives a 52px square.
        int size = (int) (mEditText.getTextSize() * 1.3f);
        // EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the code out of the
        // span, so they stay visible as text.
        span.setSpan(new ImageSpan(getEmoticonDrawable(getContext(), index, size), ImageSpan.ALIGN_BOTTOM),
                0, code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = mEditText.getText();
        // getSelectionStart returns -1 when the box has no cursor; clamping to 0 then inserts at
        // the start instead of failing on a negative index.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        editable.insert(start, span);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the text box's window token; flags 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Draws emoticon {@code index} as a square of {@code size} px, for the text box and for face
     * elements in chat bubbles. An unknown index draws nothing.
     */
    public static Drawable getEmoticonDrawable(Context context, int index, int size) {
        // An out-of-range index becomes an empty string, which draw renders as nothing rather than
        // throwing.
        EmoticonDrawable drawable = new EmoticonDrawable(index >= 0 && index < EMOTICONS.length ? EMOTICONS[index] : "");
        // Bounds are set here because ImageSpan sizes its line from the drawable's bounds.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private void addMoreItem(Context context, String title, OnClickListener listener) {
        TextView item = createButton(context, title);
        item.setBackground(roundRect(Color.WHITE));
        // Each item is a 64dp square with 16dp to its right; the panel's own padding frames the
        // row.
        LayoutParams params = new LayoutParams(dp(64), dp(64));
        params.rightMargin = dp(16);
        item.setOnClickListener(listener);
        mMorePanel.addView(item, params);
    }

    /**
     * Shared style for every bar button and more-panel item; callers override background or colour
     * where they need to.
     */
    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(Color.parseColor("#333333"));
        button.setPadding(dp(8), dp(4), dp(8), dp(4));
        return button;
    }

    private LayoutParams buttonParams() {
        // Fixed 40dp height, the same as the hold-to-talk button, so everything in the bar lines
        // up.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(40));
        params.leftMargin = dp(4);
        return params;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(float value) {
        // Converts dp to px for the current screen and truncates: 6dp at density 2.75 is 16.5,
        // which becomes 16px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Lists EMOTICONS in order, so position, item id and face index are the same number.
     */
    private class EmoticonAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return EMOTICONS.length;
        }

        @Override
        public Object getItem(int position) {
            return EMOTICONS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid offers one; every property is set again
            // because a recycled view may come from another position.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            view.setText(EMOTICONS[position]);
            return view;
        }
    }

    /**
     * Draws one emoji character centred in its bounds.
     */
    private static class EmoticonDrawable extends Drawable {
        /**
         * The character drawn; an empty string draws nothing.
         */
        private final String emoji;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmoticonDrawable(String emoji) {
            this.emoji = emoji;
            // Centre alignment makes the x passed to drawText the horizontal middle of the glyph.
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Text size follows the bounds at 80%, so one drawable scales to any size given to
            // getEmoticonDrawable: a 52px square draws at 41.6px.
            paint.setTextSize(bounds.height() * 0.8f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their mean from the centre
            // puts the glyph's vertical middle on the centre line.
            float baseline = bounds.exactCenterY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(emoji, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the glyph's pixels are painted and the rest of the bounds
            // stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
