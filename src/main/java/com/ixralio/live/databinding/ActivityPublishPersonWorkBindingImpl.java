/*
 * Builds the publish screen binding. mapBindings fills seven slots with the root LinearLayout, the
 * included title bar binding and five views found by id, and the constructor hands them to the
 * base class. The included title binding shares this binding's lifecycle and refresh cycle.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach it as well,
 * and onFieldChange turns its whole-binding changes into flag 0x1.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the publish video screen: title bar with the publish menu, the text, the video
 * and cover pickers and the upload progress overlay.
 *
 * Layout: layout/activity_publish_person_work.xml.
 */
public class ActivityPublishPersonWorkBindingImpl extends ActivityPublishPersonWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0 holds an include tagged binding_title_right_menu, which is mapped to slot 1 as a
        // nested binding; IncludedLayouts(7) and the count given to mapBindings both equal the
        // number of slots, 0 to 6.
        sIncludes.setIncludes(0, 
            new String[] {"binding_title_right_menu"},
            new int[] {1},
            new int[] {R.layout.binding_title_right_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.add_video, 3);
        sViewsWithIds.put(R.id.add_cover, 4);
        sViewsWithIds.put(R.id.view_loading, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublishPersonWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPersonWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order: addCover is slot 4, addVideo 3,
        // layoutTitle 1, tvMessage 6, tvTips 2 and viewLoading 5. The leading 1 is the number of
        // observed fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixralio.live.databinding.BindingTitleRightMenuBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested title binding is invalidated too, so a full refresh covers the title bar as
        // well as this layout.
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
        if (layoutTitle.hasPendingBindings()) {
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
        // The title binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the title binding; any other id is not observed and returns
                // false.
                return onChangeLayoutTitle((com.ixralio.live.databinding.BindingTitleRightMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ixralio.live.databinding.BindingTitleRightMenuBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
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
        // Runs the title binding's pending bindings now, in the same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
