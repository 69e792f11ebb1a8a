/*
 * Concrete binding for activity_apply_guild_list that wires in the included search title as a
 * child binding. The constructor maps the views into a four-slot array, then invalidateAll marks
 * both this binding and the child dirty. When the framework runs executeBindings, the child's pass
 * runs too, through executeBindingsOn. Changes the child reports arrive through onFieldChange on
 * local field 0 and set flag 0. Pending state and the lifecycle owner are shared with the child in
 * the same way.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the guild search list: the gray search title (back + search box) above a
 * refreshable list.
 *
 * Layout: layout/activity_apply_guild_list.xml.
 */
public class ActivityApplyGuildListBindingImpl extends ActivityApplyGuildListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers one include under the root view (slot 0): the include_gray_search_title
        // layout, whose binding is placed in slot 1 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_gray_search_title"},
            new int[] {1},
            new int[] {R.layout.include_gray_search_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain views take the slots after the include: smartLayout 2, recyclerView 3.
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityApplyGuildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApplyGuildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the child binding, which becomes field 0. Slots
        // 3, 1 and 2 are passed in the base order list, title, refresh layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixralio.live.databinding.IncludeGraySearchTitleBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the flag mapped to no field, then invalidates the child so
                // both rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding still reports pending work while the search
        // title has bindings it has not yet run.
        if (searchTitle.hasPendingBindings()) {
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
        // Forwards the owner so the child uses the same one; without this the title would keep
        // whatever owner it had before.
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search title, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.ixralio.live.databinding.IncludeGraySearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.ixralio.live.databinding.IncludeGraySearchTitleBinding SearchTitle, int fieldId) {
        switch (fieldId) {
            // Only the BR._all field id sets flag 0 and returns true; other ids from the child
            // return false and leave the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's bindings inside this pass, so a single executePendingBindings on this
        // binding also brings the title up to date.
        executeBindingsOn(searchTitle);
    }
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
