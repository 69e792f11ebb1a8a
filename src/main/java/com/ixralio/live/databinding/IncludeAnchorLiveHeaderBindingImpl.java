/*
 * Binds the anchor header layout to a live bean and a click agent. Setting either variable, or a
 * change reported by the observed live bean, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the texts
 * whose masks they hit. Five clickable views share one path: each gets a numbered listener that
 * calls back into _internalCallbackOnClick, which hands the view to whatever agent is set at the
 * moment of the tap. Only the live bean is observed, in local field slot 0.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.BR;
import com.ixralio.live.R;

/**
 * Binding for the anchor live header: the anchor (head, nick name, room id), the online people,
 * the gold coin and integral totals of the live bean and the recording state. Taps on the
 * user info, online people, totals and recording call agent.onClick(view).
 *
 * Layout: layout/include_anchor_live_header.xml.
 */
public class IncludeAnchorLiveHeaderBindingImpl extends IncludeAnchorLiveHeaderBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed indexes 8 to 12 in the array that
        // mapBindings fills. Index 0 is the root, and 1 to 7 are the views bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_head, 8);
        sViewsWithIds.put(R.id.rv_on_line_people, 9);
        sViewsWithIds.put(R.id.con_recording, 10);
        sViewsWithIds.put(R.id.times, 11);
        sViewsWithIds.put(R.id.bg_gray, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a number from 1 to 5, which _internalCallbackOnClick uses to tell
     * which view was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeAnchorLiveHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and collects all 13 views into an array indexed as
        // described above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeAnchorLiveHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observable slot, and setLiveBean registers the bean
        // in slot 0. Each cast must match the view type in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that located these views during mapBindings.
        this.anchorId.setTag(null);
        this.anchorName.setTag(null);
        this.conUserInfo.setTag(null);
        this.goldCoin.setTag(null);
        this.onLinePeople.setTag(null);
        this.pepperCoin.setTag(null);
        this.recording.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same root returns this instance
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // The listener objects are made once and hold this binding, not the agent, so replacing
        // the agent never requires attaching them again.
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixralio.live.generated.callback.OnClickListener(this, 5);
        // Schedules a full first pass, which attaches the listeners and shows the current bean's
        // texts (or null texts if no bean is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask in executeBindings (0x11,
                // 0x15, 0x19 and 0x10), so this one bit refreshes every view and attaches the
                // listeners. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any bit is set until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell whether this binding used the value. For a known id, a value of the
        // wrong type throws on the cast.
        if (BR.liveBean == variableId) {
            setLiveBean((com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean) variable);
        }
        else if (BR.agent == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveBean(@Nullable com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean LiveBean) {
        // Moves the slot-0 observation from the old bean to the new one; with null the slot simply
        // stops listening.
        updateRegistration(0, LiveBean);
        // Only a new object is announced: the including binding listens to this id and
        // hands the value straight back, so announcing the same object again would
        // rebind both of them on every frame.
        boolean changed = this.mLiveBean != LiveBean;
        this.mLiveBean = LiveBean;
        synchronized(this) {
            // Bit 0x1 makes all four texts reload, because it is part of the masks 0x11, 0x15 and
            // 0x19.
            mDirtyFlags |= 0x1L;
        }
        if (changed) {
            notifyPropertyChanged(BR.liveBean);
        }
        super.requestRebind();
    }
    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent Agent) {
        // The next tap uses this agent: the click handler reads mAgent directly, and bit 0x2 is in
        // none of the masks in executeBindings.
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the live bean, exists here; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind, while false means the
                // property does not affect this layout.
                return onChangeLiveBean((com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBean(com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean LiveBean, int fieldId) {
        switch (fieldId) {
            // BR._all means any property of the bean may have changed, so the bean is treated like
            // a new one: bit 0x1 is set and every text reloads.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only the gold coin text reacts to bit 0x4, through mask 0x15. For example, a
            // totalEarn change leaves the flags at 0x4, which the masks 0x11 and 0x19 do not hit.
            case BR.totalEarn: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 likewise reaches only the integral text, through mask 0x19.
            case BR.totalIntegral: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Changes to any other bean property are ignored here; they only show after the bean is
        // set again or the whole binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one bean even if setLiveBean runs in
        // the meantime.
        com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean liveBean = mLiveBean;
        java.lang.String liveBeanNickName = null;
        java.lang.String liveBeanRoomId = null;
        java.lang.String liveBeanTotalEarn = null;
        java.lang.String liveBeanTotalIntegral = null;

        // When the bean is null, every text value stays null and the views are given null text,
        // which clears whatever the previous bean showed.
        if ((dirtyFlags & 0x11L) != 0) {
                if (liveBean != null) {
                    // read liveBean.nickName
                    liveBeanNickName = liveBean.nickName;
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {
                if (liveBean != null) {
                    // read liveBean.roomId
                    liveBeanRoomId = liveBean.roomId;
                }
        }

        // Worked case: after a totalEarn change the flags are 0x4, and 0x4 & 0x15 = 0x4, so
        // totalEarn is read here. Meanwhile 0x4 & 0x11 = 0, so the name and room id are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (liveBean != null) {
                    // read liveBean.totalEarn
                    liveBeanTotalEarn = liveBean.totalEarn;
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
                if (liveBean != null) {
                    // read liveBean.totalIntegral
                    liveBeanTotalIntegral = liveBean.totalIntegral;
                }
        }
        // listeners are attached once; each one reads its variable when clicked
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation sets 0x10, so these listeners are attached on the first
            // pass and after invalidateAll, never on a plain variable change.
            this.conUserInfo.setOnClickListener(mCallback1);
            this.onLinePeople.setOnClickListener(mCallback2);
            this.goldCoin.setOnClickListener(mCallback3);
            this.pepperCoin.setOnClickListener(mCallback4);
            this.recording.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, liveBeanNickName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorId, liveBeanRoomId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The gold coin view shows totalEarn, and the pepper coin view shows totalIntegral.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldCoin, liveBeanTotalEarn);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pepperCoin, liveBeanTotalIntegral);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener numbers: 1 user info, 2 online people, 3 gold coin, 4
        // pepper coin, 5 recording. Every case makes the same call, so the agent must tell the
        // actions apart from the view it receives.
        switch(sourceId) {
            case 1: {
                // agent.onClick(view)
                com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent = mAgent;
                // With no agent set, the tap is dropped.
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveBean
        flag 1 (0x2L): agent
        flag 2 (0x4L): liveBean.totalEarn
        flag 3 (0x8L): liveBean.totalIntegral
        flag 4 (0x10L): null
    flag mapping end*/
}
