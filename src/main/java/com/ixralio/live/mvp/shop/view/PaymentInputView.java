/*
 * Draws a row of boxes holding one dot per entered digit, and takes digits from the soft keyboard
 * or from hardware keys. The view reports itself as a text editor so the input method binds to it.
 * commitText and onKeyDown feed digits into addDigit, while deleteSurroundingText and the delete
 * key feed deleteDigit, and both paths change the single mPassword buffer. Each change redraws the
 * view before the listener hears about it.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * 支付密码 / 验证码输入框：6个方格，每格一位数字，输入的数字以圆点显示。
 * Every change (digit typed, digit deleted, cleanPsd) is reported through
 * {@link onPasswordListener#inputFinished(String, boolean)}, whose flag is true once all boxes are
 * filled.
 */
public class PaymentInputView extends View {

    /**
     * Number of boxes, which is also the length of a complete entry.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * Digits entered so far; addDigit caps it, so it holds 0 to PASSWORD_LENGTH characters.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private onPasswordListener mListener;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Screen density used to turn dp into pixels; for example, a density of 3.0 makes the strokes
     * 3px wide.
     */
    private final float mDensity;

    public PaymentInputView(Context context) {
        this(context, null);
    }

    public PaymentInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDensity);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDividerPaint.setStrokeWidth(mDensity);
        mDividerPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));
        // Focusable in touch mode, so a tap can take focus and the keyboard can attach.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Registers the listener told about every change of the entry.
     */
    public void setComparePassword(onPasswordListener listener) {
        this.mListener = listener;
    }

    /**
     * The digits entered so far, without any separator.
     */
    public String getPasswordString() {
        return mPassword.toString();
    }

    /**
     * Empties every box, for example after a wrong password, and reports the now incomplete entry.
     */
    public void cleanPsd() {
        mPassword.setLength(0);
        notifyChanged();
    }

    private void addDigit(char digit) {
        // Digits past the last box are dropped with no callback.
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(digit);
        notifyChanged();
    }

    private void deleteDigit() {
        // Deleting from an empty entry changes nothing and reports nothing.
        if (mPassword.length() == 0) {
            return;
        }
        mPassword.deleteCharAt(mPassword.length() - 1);
        notifyChanged();
    }

    private void notifyChanged() {
        // The redraw is requested before the callback, so the dots match the state the listener is
        // told about.
        invalidate();
        if (mListener != null) {
            mListener.inputFinished(getPasswordString(), mPassword.length() == PASSWORD_LENGTH);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the view asks for 48dp per box, for example 288px at density 1.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (PASSWORD_LENGTH * 48 * mDensity);
        }
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Square boxes by default.
            height = width / PASSWORD_LENGTH;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // AT_MOST caps the square height; for example, a width of 600 gives 100, but an 80
                // limit makes it 80.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke width so the border is not clipped at the view
        // edges.
        float half = mBorderPaint.getStrokeWidth() / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(mRect, 4 * mDensity, 4 * mDensity, mBorderPaint);
        float boxWidth = getWidth() / (float) PASSWORD_LENGTH;
        // Five dividers split the width into six boxes.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, getHeight(), mDividerPaint);
        }
        // The dot radius is an eighth of the smaller box side; for example, boxes 100 wide and 80
        // high give a radius of 10.
        float radius = Math.min(boxWidth, getHeight()) / 8f;
        for (int i = 0; i < mPassword.length(); i++) {
            // Dot i sits at the centre of box i.
            canvas.drawCircle(boxWidth * i + boxWidth / 2f, getHeight() / 2f, radius, mDotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
            performClick();
        }
        // Every touch is consumed so that the UP arrives; the UP then takes focus, opens the
        // keyboard and counts as a click.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting a text editor lets the input method bind to this view.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for a numeric password keyboard and no full-screen extract UI.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // With fullEditor false there is no editable buffer, so typed text arrives through
        // commitText.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    // Non-digits are skipped; for example, committing 12a34 adds 1, 2, 3 and 4.
                    if (c >= '0' && c <= '9') {
                        addDigit(c);
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Each character requested before the cursor removes one digit, and afterLength is
                // ignored.
                for (int i = 0; i < beforeLength; i++) {
                    deleteDigit();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The digit key codes are consecutive, so KEYCODE_5 minus KEYCODE_0 is 5, which gives
            // '5'.
            addDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Told about each change of the entry: the digits so far and whether all boxes are filled.
     */
    public interface onPasswordListener {
        /**
         * status is true exactly when mPassword holds PASSWORD_LENGTH digits.
         */
        void inputFinished(String inputPsd, boolean status);
    }
}
