/*
 * Binds the linked anchor header: the head image and the nick-name text both send clicks to the
 * agent variable, and the text shows linkMicUserInfoEntity.nick_name. Each setter stores its
 * variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits touch. The click listeners
 * are attached on the first pass and read mAgent when a click happens, so changing the agent needs
 * no view update.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the linked anchor header: head and nick name of linkMicUserInfoEntity; both call
 * agent.onClick(view).
 *
 * Layout: layout/include_sub_broadcast_header.xml.
 */
public class IncludeSubBroadcastHeaderBindingImpl extends IncludeSubBroadcastHeaderBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no view is looked up by id.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeSubBroadcastHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the head image and 2
        // the name text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSubBroadcastHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.subHead.setTag(null);
        this.subName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first pass attaches the listeners and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks in executeBindings contain (0x4 and
                // 0x6), so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the two known ids; any other id changes nothing and returns false.
        if (BR.agent == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent) variable);
        }
        else if (BR.linkMicUserInfoEntity == variableId) {
            setLinkMicUserInfoEntity((com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so this only schedules a pass; clicks
            // see the new agent through mAgent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }
    public void setLinkMicUserInfoEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity LinkMicUserInfoEntity) {
        this.mLinkMicUserInfoEntity = LinkMicUserInfoEntity;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next pass rewrites the name text; a null entity
            // writes null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkMicUserInfoEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a setter that runs during this pass raises
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity linkMicUserInfoEntity = mLinkMicUserInfoEntity;
        java.lang.String linkMicUserInfoEntityNick_name = null;

        // Example: after the constructor the bits are 0x4, and 0x4 & 0x6 is nonzero, so the nick
        // name is read; after only setAgent the bits are 0x1 and the read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (linkMicUserInfoEntity != null) {
                    // read linkMicUserInfoEntity.nick_name
                    linkMicUserInfoEntityNick_name = linkMicUserInfoEntity.nick_name;
                }
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x4L) != 0) {
            this.subHead.setOnClickListener(mCallback1);
            this.subName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subName, linkMicUserInfoEntityNick_name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the head and id 2 from the name, and both act the same; a click before
        // any agent is set does nothing.
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): linkMicUserInfoEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
