/*
 * Connects the two PK choice icons and their two labels to a PKChoiceTypeBottomDialog.Agent, so
 * that a tap on any of the four views reaches agent.onClick with that view. The constructor finds
 * the views, builds one click callback for each and sets the listener dirty bit. executeBindings
 * then attaches the callbacks once. setAgent only stores the agent, because each callback reads
 * mAgent at click time through _internalCallbackOnClick. Dirty bits live in mDirtyFlags and are
 * guarded by the instance lock.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the PK type sheet. Each choice (icon and text) calls agent.onClick(view).
 *
 * Layout: layout/dialog_choice_pk_type.xml.
 */
public class DialogChoicePkTypeBindingImpl extends DialogChoicePkTypeBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id map, mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChoicePkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChoicePkTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 4 hold the four tagged views; the
        // superclass receives them in the order 3, 1, 4, 2. The 0 means this binding observes no
        // fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.pkInvitationAnchor.setTag(null);
        this.pkRandom.setTag(null);
        this.tvPkAnchor.setTag(null);
        this.tvPkRandom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // Each callback's id is the sourceId that _internalCallbackOnClick switches on: 1 for
        // pkRandom, 2 for tvPkRandom, 3 for pkInvitationAnchor and 4 for tvPkAnchor.
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, the bit that attaches listeners.
                // After construction the flags are 0x2, and a later setAgent makes them 0x3.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false, and a value that is not an Agent fails the cast.
        if (BR.agent == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agent);
        // executeBindings ignores 0x1. Once the listeners are attached, a later setAgent pass has
        // flags 0x1, and 0x1 & 0x2 = 0, so no view changes; the new agent is picked up at the next
        // click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a bit set by another thread after the copy waits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x2L) != 0) {
            this.pkRandom.setOnClickListener(mCallback1);
            this.tvPkRandom.setOnClickListener(mCallback2);
            this.pkInvitationAnchor.setOnClickListener(mCallback3);
            this.tvPkAnchor.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent agent = mAgent;
                // mAgent is read once so that the null test and the call see the same reference;
                // with no agent set, the tap is ignored. Cases 2 to 4 repeat this.
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): null
    flag mapping end*/
}
