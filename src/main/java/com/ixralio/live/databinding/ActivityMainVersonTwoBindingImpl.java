/*
 * Connects the main screen's view tree to typed fields. mapBindings walks the root and fills a
 * four-slot array, with the root at index 0 and each view listed in sViewsWithIds at its mapped
 * index. The private constructor then hands those slots to the superclass in its parameter order.
 * The layout declares no variables or observed fields, so the dirty-flag methods only track
 * whether the first pass is pending, and executeBindings just clears it.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ixralio.live.R;

public class ActivityMainVersonTwoBindingImpl extends ActivityMainVersonTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, so these three views need 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bnve, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainVersonTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainVersonTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order except that fab (slot 3) is passed before vp (slot 2),
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (BottomNavigationViewEx) bindings[1]
            , (FloatingActionButton) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.activityWithViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
