/*
 * Builds a confirm-style prompt in code as a DialogFragment whose chained setters only store
 * values in fields. onCreateView reads those fields to build the content, and onStart reads them
 * again to style the window, so every setter must run before show. show adds the fragment with a
 * state-loss commit. A button tap dismisses the dialog the same way and then passes the button's
 * code to the optional listener.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 通用提示框: title, content and up to two buttons. The left button answers 2000 and the right
 * one 3000 through PromptListener; either button closes the dialog. setBtnShowType(3000) shows only
 * the right button, setBtnShowType(2000) only the left one. Without titles the buttons read
 * "确定" (left) and "取消" (right). An empty title hides the title line.
 */
public class PromptDialog extends DialogFragment {

    /**
     * These codes are passed to PromptListener and accepted by setBtnShowType. BUTTON_BOTH, the
     * default show type, is the only value that also draws the divider between the two buttons.
     */
    public static final int BUTTON_LEFT = 2000;
    public static final int BUTTON_RIGHT = 3000;
    private static final int BUTTON_BOTH = 1000;

    public interface PromptListener {
        void onButtonListener(int type);
    }

    /**
     * Empty by default, so the title line is left out unless setTitle gives non-empty text. Null
     * hides it too, since TextUtils.isEmpty treats null as empty.
     */
    private String mTitle = "";
    private String mContent = "";
    private int mContentGravity = Gravity.CENTER;
    private String mLeftTitle = "确定";
    private String mRightTitle = "取消";
    /**
     * 0 means no colour resource was given, and the left button then falls back to grey
     * 0xFF666666.
     */
    private int mLeftColorRes = 0;
    private int mBtnShowType = BUTTON_BOTH;
    /**
     * Copied into the window's dimAmount in onStart. 0 leaves the backdrop undimmed and 1 makes it
     * fully dark.
     */
    private float mDimAmount = 0.5f;
    private int mGravity = Gravity.CENTER;
    private int mAnimationStyle = -1;
    /**
     * False by default, so only the buttons close the prompt unless setPromatCancelable(true) is
     * called.
     */
    private boolean mCancelable = false;
    /**
     * Optional; when it is null, a button only dismisses the dialog.
     */
    private PromptListener mListener;

    public PromptDialog() {
    }

    public PromptDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public PromptDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public PromptDialog setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public PromptDialog setLeftBtnTitle(String title) {
        mLeftTitle = title;
        return this;
    }

    public PromptDialog setRightBtnTitle(String title) {
        mRightTitle = title;
        return this;
    }

    public PromptDialog setBtnTitle(String left, String right) {
        mLeftTitle = left;
        mRightTitle = right;
        return this;
    }

    /**
     * @param colorRes colour resource of the left button's text
     */
    public PromptDialog setBtnLeftColor(int colorRes) {
        mLeftColorRes = colorRes;
        return this;
    }

    /**
     * 3000: right button only; 2000: left button only; anything else: both.
     */
    public PromptDialog setBtnShowType(int type) {
        mBtnShowType = type;
        return this;
    }

    public PromptDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    /**
     * @param gravity        window gravity
     * @param animationStyle window animation style, -1 for none
     */
    public PromptDialog setGravityAnmation(int gravity, int animationStyle) {
        mGravity = gravity;
        mAnimationStyle = animationStyle;
        return this;
    }

    /**
     * Whether back and a touch outside close the dialog (without a button answer).
     */
    public PromptDialog setPromatCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public PromptDialog setPromptListener(PromptListener listener) {
        mListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before the dialog gets its content, which
        // DialogFragment sets from the view returned here. Otherwise the dialog's own title bar
        // would sit above the custom one.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(mCancelable);
        getDialog().setCanceledOnTouchOutside(mCancelable);
        // The dialog and the fragment both get the same flag, so back presses and outside touches
        // follow mCancelable. When it is false, only a button tap closes the prompt.
        setCancelable(mCancelable);
        return buildView(requireContext());
    }

    private View buildView(Context context) {
        // Every size is in dp scaled by density. At density 3.0 the 20dp padding is 60px, the 10dp
        // corner radius is 30px and the 48dp button row is 144px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView content = new TextView(context);
        content.setText(mContent);
        content.setTextColor(0xFF666666);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Only the content text follows mContentGravity; the title is always centred.
        content.setGravity(mContentGravity);
        content.setPadding(pad, pad, pad, pad);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The int cast happens before the division. Density 3.0 gives 3/2=1px and 4.0 gives 2px,
        // while 1.5 gives 1/2=0, which Math.max raises to 1px.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density / 2)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        // The left button is drawn for every show type except BUTTON_RIGHT. Zero width with weight
        // 1 makes the visible buttons share the row equally, so a lone button fills it.
        if (mBtnShowType != BUTTON_RIGHT) {
            TextView left = button(context, mLeftTitle, mLeftColorRes != 0 ? ContextCompat.getColor(context, mLeftColorRes) : 0xFF666666);
            left.setOnClickListener(v -> onButton(BUTTON_LEFT));
            buttons.addView(left, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
        }
        // The divider is drawn only for exactly BUTTON_BOTH. A value such as 5 passes both tests
        // around this one, so it shows both buttons but no line between them.
        if (mBtnShowType == BUTTON_BOTH) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density / 2), buttonHeight));
        }
        if (mBtnShowType != BUTTON_LEFT) {
            // The right button's colour is fixed pink; only the left one can be changed, through
            // setBtnLeftColor.
            TextView right = button(context, mRightTitle, 0xFFFF5A7A);
            right.setOnClickListener(v -> onButton(BUTTON_RIGHT));
            buttons.addView(right, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
        }
        root.addView(buttons);
        return root;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void onButton(int type) {
        // The dialog is dismissed first and the listener is told afterwards. Each tap reports
        // exactly one code, 2000 or 3000.
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onButtonListener(type);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, once the dialog has started. A null window skips all
        // styling.
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setGravity(mGravity);
        // A transparent window background lets the root's white rounded drawable show its corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        // The width is 80% of the screen: a 1080px-wide screen gives (int)(1080*0.8)=864px.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        // -1 leaves the window's current animation attribute unchanged.
        if (mAnimationStyle != -1) {
            params.windowAnimations = mAnimationStyle;
        }
        window.setAttributes(params);
        // dimAmount only has an effect while FLAG_DIM_BEHIND is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Commits with state loss, so a prompt raised by a late network answer still shows.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with its own transaction instead of calling super.show, so the commit
        // can go through after the state is saved.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
