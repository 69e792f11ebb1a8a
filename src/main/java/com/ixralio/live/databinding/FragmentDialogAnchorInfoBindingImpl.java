/*
 * Binds the user card layout: it finds twenty views, clears the tags on the root and the eight
 * clickable views, and gives each clickable view a callback listener with its own id. Two
 * variables can be set, userInfoEntity and agent; each setter stores the value, sets its dirty bit
 * and requests a rebind, but executeBindings acts only on bit 2, which invalidateAll sets, and
 * then attaches the eight listeners. Every click reaches _internalCallbackOnClick, which reads the
 * current mAgent and forwards the view, so replacing the agent needs no rebind and a null agent
 * makes clicks do nothing.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the user / anchor card. Every action view calls agent.onClick(view); the dialog
 * fills the texts itself, so userInfoEntity is only kept.
 *
 * Layout: layout/fragment_dialog_anchor_info.xml.
 */
public class FragmentDialogAnchorInfoBindingImpl extends FragmentDialogAnchorInfoBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views found only by id fill slots 9 to 19 of the bindings array; slot 0 is the
        // root and slots 1 to 8 hold the remaining views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.iv_level, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.tv_signature, 13);
        sViewsWithIds.put(R.id.send_diamonds, 14);
        sViewsWithIds.put(R.id.follow, 15);
        sViewsWithIds.put(R.id.fans, 16);
        sViewsWithIds.put(R.id.gold_coin, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.panel, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field is built with a fixed id from 1 to 8, and _internalCallbackOnClick
     * switches on that id.
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, eight views found by tag and eleven found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects; a layout whose view types differ
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ixralio.live.mvp.version.widget.UpAndDownTextView) bindings[16]
            , (com.ixralio.live.mvp.version.widget.UpAndDownTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ixralio.live.mvp.version.widget.UpAndDownTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ixralio.live.mvp.version.widget.UpAndDownTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate the eight clickable views and the root.
        this.callHe.setTag(null);
        this.followHe.setTag(null);
        this.headUrl.setTag(null);
        this.ivEsc.setTag(null);
        this.privateMessage.setTag(null);
        this.tvManager.setTag(null);
        this.tvReport.setTag(null);
        this.tvUserHomePage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // The second argument is the id passed back on click, so mCallback2 reports 2 and so on up
        // to 8.
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixralio.live.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ixralio.live.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ixralio.live.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ixralio.live.generated.callback.OnClickListener(this, 8);
        // Sets only bit 2 and schedules the first pass, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0 and 1 left by earlier setters are dropped;
                // those bits change no view in executeBindings anyway.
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
        // Dispatches on the BR id; an id that is neither userInfoEntity nor agent returns false,
        // and a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.userInfoEntity == variableId) {
            setUserInfoEntity((com.ixralio.live.mvp.user.entity.UserInfoEntity) variable);
        }
        else if (BR.agent == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and marks bit 0; executeBindings reads nothing from it, so this call
     * changes no view.
     */
    public void setUserInfoEntity(@Nullable com.ixralio.live.mvp.user.entity.UserInfoEntity UserInfoEntity) {
        this.mUserInfoEntity = UserInfoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfoEntity);
        super.requestRebind();
    }
    /**
     * Stores the agent every click goes to; the rebind this requests leaves the listeners as they
     * are, since they read mAgent only when clicked.
     */
    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After construction and setAgent the flags are 0x4 | 0x2 = 0x6; 0x6 & 0x4 is non-zero, so
        // the listeners are attached. A later setAgent leaves 0x2, 0x2 & 0x4 is zero, and no view
        // is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener ids by view: 1 tvManager, 2 tvReport, 3 ivEsc, 4 headUrl, 5 tvUserHomePage,
            // 6 callHe, 7 followHe, 8 privateMessage.
            this.tvManager.setOnClickListener(mCallback1);
            this.tvReport.setOnClickListener(mCallback2);
            this.ivEsc.setOnClickListener(mCallback3);
            this.headUrl.setOnClickListener(mCallback4);
            this.tvUserHomePage.setOnClickListener(mCallback5);
            this.callHe.setOnClickListener(mCallback6);
            this.followHe.setOnClickListener(mCallback7);
            this.privateMessage.setOnClickListener(mCallback8);
        }
    }

    /**
     * Receives the id a callback was built with and the clicked view. All eight ids take the same
     * path and forward the same view, so the agent tells the actions apart only by which view it
     * gets; an id outside 1 to 8 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                // mAgent is copied to a local first so a setAgent between the check and the call
                // cannot leave a null; with no agent the click is ignored.
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog.Agent agent = mAgent;
                if (agent != null) {
                    agent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): userInfoEntity
        flag 1 (0x2L): agent
        flag 2 (0x4L): null
    flag mapping end*/
}
