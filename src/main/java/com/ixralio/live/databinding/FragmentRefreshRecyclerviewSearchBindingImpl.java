/*
 * Concrete binding for fragment_refresh_recyclerview_search that also drives the included search
 * binding. mapBindings fills four slots: 0 is the root, 1 the include, 2 smart_layout and 3
 * recycler_view, and the constructor passes them to the parent before calling invalidateAll. Bit
 * 0x2 covers this layout itself and bit 0x1 is raised when the include reports a change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to search,
 * so parent and include stay in step.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.BR;
import com.ixralio.live.R;

public class FragmentRefreshRecyclerviewSearchBindingImpl extends FragmentRefreshRecyclerviewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding goes into slot 1 with layout
        // include_mall_search.
        sIncludes.setIncludes(0, 
            new String[] {"include_mall_search"},
            new int[] {1},
            new int[] {R.layout.include_mall_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRefreshRecyclerviewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshRecyclerviewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local id 0, for the contained search binding, and
        // onFieldChange dispatches on that id.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixralio.live.databinding.IncludeMallSearchBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh of this binding also rebinds the
        // search layout's views.
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (search.hasPendingBindings()) {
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
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.ixralio.live.databinding.IncludeMallSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(IncludeMallSearchBinding SearchBinding, int fieldId) {
        switch (fieldId) {
            // Only a change of all properties (BR._all) sets bit 0x1. For example, flags at 0x2
            // after invalidateAll become 0x3, and returning true asks for a rebind. Any other
            // field id returns false and changes nothing.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the include runs its own pending bindings, so a
        // change raised meanwhile sets a bit that survives for the next pass.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
