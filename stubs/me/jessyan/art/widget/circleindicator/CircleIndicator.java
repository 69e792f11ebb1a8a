/**
 * Stand-in for the MVPArt fork's widget.circleindicator.CircleIndicator: a row of dots, one per
 * page of a ViewPager, the current page's dot filled. Follows page changes and adapter changes.
 */
package me.jessyan.art.widget.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CircleIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;
    private int mSelectedColor = Color.WHITE;
    private int mUnselectedColor = 0x80FFFFFF;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterListener = (viewPager, oldAdapter, newAdapter) -> {
        observe(newAdapter);
        rebuild();
    };

    /**
     * Reads none of CircleIndicator's ci_* attributes, so dot size, margins and colours are fixed
     * here; CircleIndicator sizes and draws its dots from those attributes.
     */
    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            observe(null);
            removeAllViews();
            return;
        }
        viewPager.addOnPageChangeListener(mPageListener);
        viewPager.addOnAdapterChangeListener(mAdapterListener);
        observe(viewPager.getAdapter());
        rebuild();
    }

    private void observe(PagerAdapter adapter) {
        if (mObservedAdapter != null) {
            try {
                mObservedAdapter.unregisterDataSetObserver(mDataObserver);
            } catch (IllegalStateException ignored) {
                // was not registered
            }
        }
        mObservedAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mDataObserver);
    }

    private void rebuild() {
        removeAllViews();
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        int size = dp(7);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = dp(4);
            addView(dot, lp);
        }
        if (count > 0) select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? mSelectedColor : mUnselectedColor);
            View dot = getChildAt(i);
            dot.setBackground(d);
            dot.setSelected(i == position);
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
