package com.ixralio.live.mvp.version.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * 包装了一个 material TabLayout 的标签栏: addTab(标题) 添加标签, setupWithViewPager 与 ViewPager 联动
 */
public class EnhanceTabLayout extends FrameLayout {

    private final TabLayout mTabLayout;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        // With fixed mode and fill gravity, all tabs share the width equally and the bar never
        // scrolls.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This exposes the inner TabLayout for styling and tab-selection listeners.
     */
    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String title) {
        // Tabs added here are dropped once setupWithViewPager rebuilds the tabs from the pager's
        // adapter.
        mTabLayout.addTab(mTabLayout.newTab().setText(title));
    }

    /**
     * Tabs are rebuilt from the pager adapter's page titles and follow the pager both ways.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mTabLayout.setupWithViewPager(viewPager);
    }
}
