/**
 * Stand-in for com.lc.library's LoadingLayout (private library): a FrameLayout that shows one of
 * four states over the same place: its content (the children it had from XML, or the view it
 * wraps), a loading spinner, an empty view (image + text) or an error view (text + retry button).
 * The state views are built in code the first time they are shown.
 */
package com.lc.library.loadinglayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private View mLoadingView;
    private LinearLayout mEmptyView;
    private ImageView mEmptyImageView;
    private TextView mEmptyTextView;
    private LinearLayout mErrorView;
    private TextView mErrorTextView;
    private Button mRetryButton;

    private int mEmptyImage;
    private CharSequence mEmptyText = "暂无数据";
    private CharSequence mErrorText = "加载失败";
    private CharSequence mRetryText = "重试";
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Wraps the activity's content view (the first child of android.R.id.content). */
    public static LoadingLayout wrap(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null || root.getChildCount() == 0) {
            throw new IllegalStateException("LoadingLayout.wrap(Activity) needs setContentView first");
        }
        return wrap(root.getChildAt(0));
    }

    /** Puts a LoadingLayout in the view's place (same parent, index and layout params) with the view as content. */
    public static LoadingLayout wrap(View view) {
        if (view instanceof LoadingLayout) return (LoadingLayout) view;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) throw new IllegalArgumentException("LoadingLayout.wrap(View) needs a view with a parent");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        LoadingLayout layout = new LoadingLayout(view.getContext());
        parent.addView(layout, index, lp);
        layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void showContent() {
        show(STATE_CONTENT);
    }

    public void showLoading() {
        show(STATE_LOADING);
    }

    public void showEmpty() {
        show(STATE_EMPTY);
    }

    public void showError() {
        show(STATE_ERROR);
    }

    public LoadingLayout setEmptyImage(int resId) {
        mEmptyImage = resId;
        if (mEmptyImageView != null) applyEmptyImage();
        return this;
    }

    public LoadingLayout setEmptyText(CharSequence text) {
        mEmptyText = text;
        if (mEmptyTextView != null) mEmptyTextView.setText(text);
        return this;
    }

    /** Called when the error view's retry button is clicked. */
    public LoadingLayout setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
        return this;
    }

    private void show(int state) {
        if (state == STATE_LOADING) ensureLoading();
        if (state == STATE_EMPTY) ensureEmpty();
        if (state == STATE_ERROR) ensureError();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mLoadingView && v != mEmptyView && v != mErrorView) {
                v.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
            }
        }
        if (mLoadingView != null) mLoadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        if (mEmptyView != null) mEmptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        if (mErrorView != null) mErrorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }

    private void ensureLoading() {
        if (mLoadingView != null) return;
        FrameLayout box = new FrameLayout(getContext());
        box.setClickable(true);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        box.addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingView = box;
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void ensureEmpty() {
        if (mEmptyView != null) return;
        mEmptyView = column();
        mEmptyImageView = new ImageView(getContext());
        applyEmptyImage();
        mEmptyView.addView(mEmptyImageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEmptyTextView = label(mEmptyText);
        mEmptyView.addView(mEmptyTextView);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void ensureError() {
        if (mErrorView != null) return;
        mErrorView = column();
        mErrorTextView = label(mErrorText);
        mErrorView.addView(mErrorTextView);
        mRetryButton = new Button(getContext());
        mRetryButton.setText(mRetryText);
        mRetryButton.setOnClickListener(v -> {
            if (mRetryListener != null) mRetryListener.onClick(v);
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        mErrorView.addView(mRetryButton, lp);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void applyEmptyImage() {
        if (mEmptyImage != 0) {
            mEmptyImageView.setImageResource(mEmptyImage);
            mEmptyImageView.setVisibility(VISIBLE);
        } else {
            mEmptyImageView.setImageDrawable(null);
            mEmptyImageView.setVisibility(GONE);
        }
    }

    private LinearLayout column() {
        LinearLayout l = new LinearLayout(getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(Gravity.CENTER);
        l.setClickable(true);
        return l;
    }

    private TextView label(CharSequence text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(Color.parseColor("#999999"));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        t.setLayoutParams(lp);
        return t;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
