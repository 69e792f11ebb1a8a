/*
 * Concrete binding for the short-video comment dialog: it finds its views once at construction
 * and, having no variables of its own, only keeps the included edit binding in step. Two dirty
 * bits track pending work, bit 1 for a full refresh and bit 0 for a change reported by the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * included binding as well, and executeBindings clears the bits and then runs the included
 * binding's pending work.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public class DialogShortVideoCommentBindingImpl extends DialogShortVideoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the root (slot 0) contains one include,
        // include_short_video_comment_edit, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_short_video_comment_edit"},
            new int[] {1},
            new int[] {R.layout.include_short_video_comment_edit});
        // Views with ids but no expressions, mapped to their slots: title 2, out 3, refresh 4,
        // comment_list 5; the constructor casts those slots into the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.out, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.comment_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShortVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShortVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0), which onFieldChange uses for the included etSpeak binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixralio.live.databinding.IncludeShortVideoCommentEditBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is only needed while mapping; setRootTag then stores this binding on the
        // root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 1 alone stands for "refresh everything", which
                // makes the all-ones start value and any partial bits irrelevant.
                mDirtyFlags = 0x2L;
        }
        etSpeak.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that binding runs
        // only through this one.
        if (etSpeak.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        etSpeak.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, holding etSpeak.
            case 0 :
                return onChangeEtSpeak((com.ixralio.live.databinding.IncludeShortVideoCommentEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtSpeak(com.ixralio.live.databinding.IncludeShortVideoCommentEditBinding EtSpeak, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed; any other id returns false and requests no
            // rebind.
            case 0: {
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution marks the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(etSpeak);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value; nothing in this binding reads a variable.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etSpeak
        flag 1 (0x2L): null
    flag mapping end*/
}
