/*
 * Builds the recommend list binding from an inflated layout whose root LinearLayout contains the
 * included list layout. mapBindings fills six slots with the root, the nested list binding and
 * four views found by id. The constructor passes them to the base class in its parameter order.
 * The nested binding is kept in step with this one: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it, and a change it reports sets flag 0x1 in the dirty
 * mask.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the recommend list screen: back button, title, the total (tips + price) and the
 * included list (team size, refresh layout and list).
 *
 * Layout: layout/activity_my_recommend_v2.xml.
 */
public class ActivityMyRecommendV2BindingImpl extends ActivityMyRecommendV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 holds an include tagged include_recommend_list, and that include's
        // binding goes into slot 1; the size 6 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_recommend_list"},
            new int[] {1},
            new int[] {R.layout.include_recommend_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.price, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyRecommendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecommendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: price is slot 5, tips
        // is 4 and title is 3, so moving a cast assigns the wrong view.
        super(bindingComponent, root, 1
            , (com.ixralio.live.databinding.IncludeRecommendListBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it, so after construction the mask
                // is exactly 0x2 and hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested list counts as pending even when this binding's own mask is 0.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.ixralio.live.databinding.IncludeRecommendListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.ixralio.live.databinding.IncludeRecommendListBinding IncludeList, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) is handled; any other field id returns false
            // and leaves the mask untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under one lock, so a flag set from another thread lands
        // either before the copy or after the reset and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeList);
    }
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
}
