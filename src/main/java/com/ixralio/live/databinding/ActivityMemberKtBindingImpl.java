/*
 * Builds the concrete binding for the member screen from a twenty-one-slot array filled by
 * mapBindings. Slot 0 is the root ConstraintLayout, which is kept privately, and slots 1 to 20
 * follow the order of sViewsWithIds. The private constructor reorders those slots into the parent
 * constructor's alphabetical argument order. The layout has no variables, includes or observed
 * fields, so its only state is a single pending-rebind bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public class ActivityMemberKtBindingImpl extends ActivityMemberKtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_top, 1);
        sViewsWithIds.put(R.id.tools_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.iv_member, 6);
        sViewsWithIds.put(R.id.member_head, 7);
        sViewsWithIds.put(R.id.member_name, 8);
        sViewsWithIds.put(R.id.iv_vip_level, 9);
        sViewsWithIds.put(R.id.tv_team_info, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.tv_transfer, 13);
        sViewsWithIds.put(R.id.tv_integral_shouyi_tips, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
        sViewsWithIds.put(R.id.tv_integral_shouyi, 16);
        sViewsWithIds.put(R.id.member_recommend, 17);
        sViewsWithIds.put(R.id.member_bank_card, 18);
        sViewsWithIds.put(R.id.member_record, 19);
        sViewsWithIds.put(R.id.member_transfer, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMemberKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is one slot for the root plus the highest index used in sViewsWithIds,
        // which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMemberKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, iv_next is slot 15 in sViewsWithIds but is the fourth
        // argument, ivNext, while member_transfer at slot 20 is the eleventh argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, and setRootTag next records this
        // binding on the root view.
        this.mboundView0.setTag(null);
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
                // Returns true from construction until executeBindings first runs, because the
                // constructor's invalidateAll sets bit 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything, since the layout
        // declares no variables.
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
            // No binding expressions exist, so a rebind only clears the flag, under the same lock
            // the other methods use.
            mDirtyFlags = 0;
        }
    }
}
