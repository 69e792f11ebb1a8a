/*
 * Holds direct references to the merchandise fragment's title, divider line, tab strip and pager.
 * Its static entry points either inflate R.layout.fragment_merchandise or attach to a view already
 * inflated from it. Each public overload fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload calls ViewDataBinding to build the concrete binding.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixralio.live.R;

public abstract class FragmentMerchandiseBinding extends ViewDataBinding {
    @NonNull
    public final View layoutTitle;

    @NonNull
    public final View line;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views found by the subclass, which are assigned once and never replaced.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected FragmentMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, View line, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMerchandiseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new root is added to root at once,
        // and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchandiseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMerchandiseBinding>inflateInternal(inflater, R.layout.fragment_merchandise, root, attachToRoot, component);
    }

    public static FragmentMerchandiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchandiseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the new root stays detached and its XML
        // layout parameters are not applied, so the caller must add it to a container.
        return ViewDataBinding.<FragmentMerchandiseBinding>inflateInternal(inflater, R.layout.fragment_merchandise, null, false, component);
    }

    public static FragmentMerchandiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchandiseBinding bind(View view, Object component) {
        // The view must be the root of a fragment_merchandise layout, because the layout id
        // chooses which binding is built for it.
        return (FragmentMerchandiseBinding)bind(component, view, R.layout.fragment_merchandise);
    }
}
