/*
 * Connects the cancel and confirm texts of dialog_link_pk_end to a LinkMicEndBottomDialog.Agent,
 * so that a tap on either reaches agent.onClick with the tapped view. The constructor locates the
 * views, builds two click callbacks and sets the listener bit, and executeBindings attaches them
 * on the first pass. setAgent only stores the agent and requests a rebind, since each callback
 * reads mAgent when clicked through _internalCallbackOnClick. Dirty bits in mDirtyFlags are
 * guarded by the instance lock.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the "end link / PK" sheet. Both buttons call agent.onClick(view).
 *
 * Layout: layout/dialog_link_pk_end.xml.
 */
public class DialogLinkPkEndBindingImpl extends DialogLinkPkEndBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title and tv_tips are found by id, in slots 3 and 4. The two buttons carry click
        // bindings and are found by tag in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLinkPkEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLinkPkEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order: title comes from slot 3, tvCancel from 1, tvSureEnd from
        // 2 and tvTips from 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.tvCancel.setTag(null);
        this.tvSureEnd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // Callback 1 goes on tvCancel and callback 2 on tvSureEnd; these ids are the sourceId
        // values that _internalCallbackOnClick switches on.
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, the listener bit. The flags read 0x2 after construction and
                // 0x3 after a setAgent.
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
            setAgent((com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agent);
        // With the listeners already attached, this pass sees only 0x1 and changes no view; the
        // new agent takes effect at the next click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a bit set by another thread after the copy stays
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvSureEnd.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent agent = mAgent;
                // mAgent is read once so that the null test and the call use one reference; with
                // no agent set, the tap is ignored. Case 2 does the same for tvSureEnd.
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent agent = mAgent;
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
