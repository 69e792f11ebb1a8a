/*
 * Binds the anchor menu layout to an agent and a link entity. Setting either variable ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, attaches the
 * seven click listeners on a full pass, and copies isPk and isLink into the selected state of the
 * PK and link mic views. Taps reach _internalCallbackOnClick through numbered listeners and go to
 * the agent current at that moment. Neither variable is observed, so a change inside the same link
 * entity shows only once the entity is set again or the binding is invalidated.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the anchor menu bar. Every action calls agent.onClick(view); the PK and link mic
 * actions show as selected while linkEntity says a PK or a link is running.
 *
 * Layout: layout/include_anchor_live_menu.xml.
 */
public class IncludeAnchorLiveMenuBindingImpl extends IncludeAnchorLiveMenuBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // message_number has an id but no expression, so it gets the fixed index 8. Index 0 is the
        // root, and 1 to 7 are the seven bound menu views.
        sViewsWithIds.put(R.id.message_number, 8);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeAnchorLiveMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of nine views, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeAnchorLiveMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so neither variable is watched for inner changes. Each
        // menu view's array index is also its listener number: 1 anchorLiveMessage, 2 anchorPk, 3
        // linkMic, 4 anchorLiveBeauty, 5 anchorLiveMall, 6 anchorLiveSetting, 7 anchorLiveOut.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.anchorLiveBeauty.setTag(null);
        this.anchorLiveMall.setTag(null);
        this.anchorLiveMessage.setTag(null);
        this.anchorLiveOut.setTag(null);
        this.anchorLiveSetting.setTag(null);
        this.anchorPk.setTag(null);
        this.linkMic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same root again returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // The listener objects are made once here and hold this binding, so setting a different
        // agent later needs no re-attach.
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixralio.live.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ixralio.live.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ixralio.live.generated.callback.OnClickListener(this, 7);
        // The first pass this schedules attaches all listeners and sets both selected states,
        // which are false while no link entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x4 and 0x6, so this single bit causes a full pass. It
                // also replaces the all-ones starting value.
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
        // Returns false for any id other than agent and linkEntity. For a known id, a value of the
        // wrong type throws on the cast.
        if (BR.agent == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent) variable);
        }
        else if (BR.linkEntity == variableId) {
            setLinkEntity((com.ixralio.live.mvp.version.anchor.entity.LinkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent Agent) {
        // Bit 0x1 is in no mask of executeBindings, so the rebind changes no view. Taps still pick
        // up the new agent, because the click handler reads mAgent directly.
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }
    public void setLinkEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkEntity LinkEntity) {
        this.mLinkEntity = LinkEntity;
        synchronized(this) {
            // The bit is marked even when the same entity is passed again. A caller can therefore
            // show changed isPk or isLink values by setting the entity it already holds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no inner change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen in one locked step, so a setter called during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixralio.live.mvp.version.anchor.entity.LinkEntity linkEntity = mLinkEntity;
        boolean linkEntityIsPk = false;
        boolean linkEntityIsLink = false;

        // Mask 0x6 covers both a new entity (0x2) and a full pass (0x4). Example: setLinkEntity
        // leaves flags 0x2, and 0x2 & 0x6 = 0x2, so both values are read and applied, while 0x2 &
        // 0x4 = 0 leaves the listeners alone. With a null entity both values stay false, and the
        // views show unselected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (linkEntity != null) {
                    // read linkEntity.isPk
                    linkEntityIsPk = linkEntity.isPk;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                if (linkEntity != null) {
                    // read linkEntity.isLink
                    linkEntityIsLink = linkEntity.isLink;
                }
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is, on the first pass and after invalidateAll.
            this.anchorLiveMessage.setOnClickListener(mCallback1);
            this.anchorPk.setOnClickListener(mCallback2);
            this.linkMic.setOnClickListener(mCallback3);
            this.anchorLiveBeauty.setOnClickListener(mCallback4);
            this.anchorLiveMall.setOnClickListener(mCallback5);
            this.anchorLiveSetting.setOnClickListener(mCallback6);
            this.anchorLiveOut.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.anchorPk.setSelected(linkEntityIsPk);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.linkMic.setSelected(linkEntityIsLink);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id makes the same call, so the agent tells the seven actions apart by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                // A tap before any agent is set does nothing.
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
            case 3: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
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
        flag 1 (0x2L): linkEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
