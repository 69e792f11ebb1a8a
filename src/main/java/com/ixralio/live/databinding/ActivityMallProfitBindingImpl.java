/*
 * Builds the concrete mall profit binding, in which one slot holds a nested binding instead of a
 * view. mapBindings fills thirteen slots: slot 0 is the root ConstraintLayout, slot 1 is the title
 * binding created for the include named in sIncludes, and slots 2 to 12 are the views in
 * sViewsWithIds. The nested binding counts as local field 0, so invalidation, pending checks, the
 * lifecycle owner and executeBindings all reach layoutTitle as well as this binding's own dirty
 * bits.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixralio.live.R;

public class ActivityMallProfitBindingImpl extends ActivityMallProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Within the root at slot 0, the include of binding_title_right_menu is stored at slot 1
        // and inflated as that layout's binding, which is why bindings[1] can be cast to
        // BindingTitleRightMenuBinding.
        sIncludes.setIncludes(0, 
            new String[] {"binding_title_right_menu"},
            new int[] {1},
            new int[] {com.ixralio.live.R.layout.binding_title_right_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_top, 2);
        sViewsWithIds.put(R.id.profit_tip_title, 3);
        sViewsWithIds.put(R.id.go_to, 4);
        sViewsWithIds.put(R.id.mall_usable_points, 5);
        sViewsWithIds.put(R.id.mall_points_tips, 6);
        sViewsWithIds.put(R.id.mall_points, 7);
        sViewsWithIds.put(R.id.mall_unissued_points_tips, 8);
        sViewsWithIds.put(R.id.mall_unissued_points, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMallProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMallProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it reserves field 0 for layoutTitle so that
        // onFieldChange can route its changes.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (BindingTitleRightMenuBinding) bindings[1]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (TabLayout) bindings[11]
            , (ViewPager) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is left for changes reported by
                // layoutTitle.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so it must be invalidated separately for a
        // full refresh to reach its views.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((BindingTitleRightMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(BindingTitleRightMenuBinding binding, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title binding runs its own pending bindings in the
        // same pass.
        executeBindingsOn(layoutTitle);
    }
}
