/*
 * Binds the layout that holds the SVGA player, message list and five included sub-layouts (anchor
 * menu, anchor header, sub-broadcast header, PK count, PK count time) to four variables: a live
 * bean, a link entity, link-mic user info and an agent. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, pushes
 * only the affected values into views and includes, and finally runs each include's own pending
 * bindings. The live bean flows both ways: it is passed down to the header include, and an inverse
 * listener copies the header's live bean back here when it changes there. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to every include.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixralio.live.R;

public class FragmentSvgaPlayerBindingImpl extends FragmentSvgaPlayerBinding {

    /**
     * Binding slot 0 is the root, and the five included layouts take slots 4 to 8. Each slot is
     * paired by position with its layout tag and resource id. 21 is the total slot count, which is
     * passed again to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 20 so mapBindings can place those views. Slots 1 to 3
     * are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_anchor_live_menu", "include_anchor_live_header", "include_sub_broadcast_header", "include_pk_count", "include_pk_count_time"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.include_anchor_live_menu, R.layout.include_anchor_live_header, R.layout.include_sub_broadcast_header,
                R.layout.include_pk_count, R.layout.include_pk_count_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_message, 9);
        sViewsWithIds.put(R.id.live_notice, 10);
        sViewsWithIds.put(R.id.iv_notice, 11);
        sViewsWithIds.put(R.id.notice, 12);
        sViewsWithIds.put(R.id.dan_make, 13);
        sViewsWithIds.put(R.id.remote, 14);
        sViewsWithIds.put(R.id.push_gift_group, 15);
        sViewsWithIds.put(R.id.link_punishment_ing, 16);
        sViewsWithIds.put(R.id.pk_again, 17);
        sViewsWithIds.put(R.id.iv_pk_me_state, 18);
        sViewsWithIds.put(R.id.iv_pk_other_state, 19);
        sViewsWithIds.put(R.id.svga_player, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across rebinds: executeBindings re-points it at the current agent instead of
     * allocating a new listener on each pass.
     */
    private OnClickListenerImpl mAgentOnClickListener;
    /**
     * Holds the inverse listener installed on the header in the previous full rebind, so
     * setBindingInverseListener can replace it. It is null until the first pass.
     */
    private InverseBindingListener mOldLiveBeanListener;

    // Pushes the header's live bean back into this binding
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener includeAnchorLiveHeaderLiveBeanListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(8) {
        @Override
        public void onChange() {
            com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean liveBeanMLiveBean = includeAnchorLiveHeader.getLiveBean();
            FragmentSvgaPlayerBindingImpl.this.setLiveBean(liveBeanMLiveBean);
        }
    };
    /**
     * One bit per input: 0x1 PK count include, 0x2 live bean, 0x4 menu include, 0x8 header
     * include, 0x10 sub-header include, 0x20 PK count time include, 0x40 link-mic user info, 0x80
     * agent, 0x100 link entity, 0x200 full rebind. The all-ones start is overwritten with 0x200
     * when invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSvgaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSvgaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields: ids 0 and 2 to 5 are the includes and id 1 is
        // the live bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView) bindings[13]
            , (com.ixralio.live.databinding.IncludeAnchorLiveHeaderBinding) bindings[5]
            , (com.ixralio.live.databinding.IncludeAnchorLiveMenuBinding) bindings[4]
            , (com.ixralio.live.databinding.IncludePkCountBinding) bindings[7]
            , (com.ixralio.live.databinding.IncludePkCountTimeBinding) bindings[8]
            , (com.ixralio.live.databinding.IncludeSubBroadcastHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixralio.live.mvp.version.widget.MyTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            );
        // Tags on these bound views and the root are cleared once mapping is done. setRootTag then
        // ties this binding to the root view.
        this.linkMicIng.setTag(null);
        this.linkPkIng.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteVolume.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough here, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty state, so each one has to be invalidated separately.
        includeAnchorLiveMenu.invalidateAll();
        includeAnchorLiveHeader.invalidateAll();
        includeSubHeader.invalidateAll();
        includePkCount.invalidateAll();
        includePkCountTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is pending if it has any dirty bit, including the include bits 0x1 and
            // 0x4 to 0x20. Otherwise it is pending only if one of its includes reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAnchorLiveMenu.hasPendingBindings()) {
            return true;
        }
        if (includeAnchorLiveHeader.hasPendingBindings()) {
            return true;
        }
        if (includeSubHeader.hasPendingBindings()) {
            return true;
        }
        if (includePkCount.hasPendingBindings()) {
            return true;
        }
        if (includePkCountTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as follows: 8 live bean, 7 link-mic user info, 1 agent, 6 link entity. Any other
        // id returns false, telling the caller the variable does not belong to this layout. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setLiveBean((com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean) variable);
        }
        else if (7 == variableId) {
            setLinkMicUserInfoEntity((com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity) variable);
        }
        else if (1 == variableId) {
            setAgent((com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent) variable);
        }
        else if (6 == variableId) {
            setLinkEntity((com.ixralio.live.mvp.version.anchor.entity.LinkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveBean(@Nullable com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean LiveBean) {
        // Only the live bean is observed. Registering it as local field 1 routes its change
        // notifications to onChangeLiveBean. The other three setters do not register, so edits
        // inside those objects are not seen until their setter is called again.
        updateRegistration(1, LiveBean);
        this.mLiveBean = LiveBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding see the new value. requestRebind
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setLinkMicUserInfoEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity LinkMicUserInfoEntity) {
        this.mLinkMicUserInfoEntity = LinkMicUserInfoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLinkEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkEntity LinkEntity) {
        this.mLinkEntity = LinkEntity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that bindings inside them follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeAnchorLiveMenu.setLifecycleOwner(lifecycleOwner);
        includeAnchorLiveHeader.setLifecycleOwner(lifecycleOwner);
        includeSubHeader.setLifecycleOwner(lifecycleOwner);
        includePkCount.setLifecycleOwner(lifecycleOwner);
        includePkCountTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Each handler reacts only to field id 0,
        // the whole-object change, and returns true so the framework requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePkCount((com.ixralio.live.databinding.IncludePkCountBinding) object, fieldId);
            case 1 :
                return onChangeLiveBean((com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean) object, fieldId);
            case 2 :
                return onChangeIncludeAnchorLiveMenu((com.ixralio.live.databinding.IncludeAnchorLiveMenuBinding) object, fieldId);
            case 3 :
                return onChangeIncludeAnchorLiveHeader((com.ixralio.live.databinding.IncludeAnchorLiveHeaderBinding) object, fieldId);
            case 4 :
                return onChangeIncludeSubHeader((com.ixralio.live.databinding.IncludeSubBroadcastHeaderBinding) object, fieldId);
            case 5 :
                return onChangeIncludePkCountTime((com.ixralio.live.databinding.IncludePkCountTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The include handlers set bits 0x1, 0x4, 0x8, 0x10 and 0x20, which no block in
     * executeBindings tests. These bits only mark this binding pending, so a pass runs and
     * re-executes the includes at its end.
     */
    private boolean onChangeIncludePkCount(com.ixralio.live.databinding.IncludePkCountBinding IncludePkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the same bit setLiveBean sets, so both a change inside the bean and a new bean
     * re-push it to the header.
     */
    private boolean onChangeLiveBean(com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean LiveBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAnchorLiveMenu(com.ixralio.live.databinding.IncludeAnchorLiveMenuBinding IncludeAnchorLiveMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAnchorLiveHeader(com.ixralio.live.databinding.IncludeAnchorLiveHeaderBinding IncludeAnchorLiveHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSubHeader(com.ixralio.live.databinding.IncludeSubBroadcastHeaderBinding IncludeSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePkCountTime(com.ixralio.live.databinding.IncludePkCountTimeBinding IncludePkCountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass marks a
        // fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mAgentOnClickListenerImpl = null;
        com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean mLiveBean = this.mLiveBean;
        com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity mLinkMicUserInfoEntity = this.mLinkMicUserInfoEntity;
        com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent mAgent = this.mAgent;
        com.ixralio.live.mvp.version.anchor.entity.LinkEntity mLinkEntity = this.mLinkEntity;
        boolean mLinkEntityIsPk = false;
        boolean mLinkEntityIsLink = false;
        int linkPkVisibility = 0;
        int linkMicVisibility = 0;
        int subHeaderVisibility = 0;

        // 0x280 covers a new agent or a full rebind. With a null agent this block is skipped and
        // the listener stays null, so remoteVolume loses its click handler below.
        if ((dirtyFlags & 0x280L) != 0 && mAgent != null) {
            // the click listener is cached and rebound to the current agent
            if (mAgentOnClickListener == null) {
                mAgentOnClickListener = new OnClickListenerImpl();
            }
            mAgentOnClickListenerImpl = mAgentOnClickListener.setValue(mAgent);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // A null link entity leaves both flags false, which hides every link and PK view
                // below.
                if (mLinkEntity != null) {
                    mLinkEntityIsPk = mLinkEntity.isPk;
                    mLinkEntityIsLink = mLinkEntity.isLink;
                }
            if((dirtyFlags & 0x300L) != 0) {
                if(mLinkEntityIsPk) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(mLinkEntityIsLink) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // Example: isPk true and isLink false give linkPkVisibility VISIBLE (0) and
                // linkMicVisibility GONE.
                linkPkVisibility = ((mLinkEntityIsPk) ? (0) : (android.view.View.GONE));
                linkMicVisibility = ((mLinkEntityIsLink) ? (0) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // shown while either a link or a PK is in progress
            boolean linkOrPk = mLinkEntityIsLink ? true : mLinkEntityIsPk;
            if((dirtyFlags & 0x300L) != 0) {
                if(linkOrPk) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Continuing the example, linkOrPk is true, so the sub-header and remoteVolume are
                // shown. With both flags false, all of these views are GONE.
                subHeaderVisibility = ((linkOrPk) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The same agent is handed to three includes. Their views pick it up when
            // executeBindingsOn runs them at the end of this pass.
            this.includeAnchorLiveHeader.setAgent(mAgent);
            this.includeAnchorLiveMenu.setAgent(mAgent);
            this.includeSubHeader.setAgent(mAgent);
            this.remoteVolume.setOnClickListener(mAgentOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Also runs on a full rebind, so the header receives the live bean even if it was set
            // before the first pass.
            this.includeAnchorLiveHeader.setLiveBean(mLiveBean);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full rebind. It swaps the previous inverse listener for the current
            // one on the header, so header-side changes to its live bean reach setLiveBean.
            setBindingInverseListener(this.includeAnchorLiveHeader, mOldLiveBeanListener, includeAnchorLiveHeaderLiveBeanListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.includeAnchorLiveMenu.setLinkEntity(mLinkEntity);
            // The PK count include and linkPkIng share one visibility value, as do the sub-header
            // and remoteVolume.
            this.includePkCount.getRoot().setVisibility(linkPkVisibility);
            this.includeSubHeader.getRoot().setVisibility(subHeaderVisibility);
            this.linkMicIng.setVisibility(linkMicVisibility);
            this.linkPkIng.setVisibility(linkPkVisibility);
            this.remoteVolume.setVisibility(subHeaderVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.includeSubHeader.setLinkMicUserInfoEntity(mLinkMicUserInfoEntity);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Remembered after the swap above, so the next full rebind removes this listener
            // before adding it again.
            this.mOldLiveBeanListener = includeAnchorLiveHeaderLiveBeanListener;
        }
        // Runs each include's own pending bindings after all values for this pass have been pushed
        // into them.
        executeBindingsOn(includeAnchorLiveMenu);
        executeBindingsOn(includeAnchorLiveHeader);
        executeBindingsOn(includeSubHeader);
        executeBindingsOn(includePkCount);
        executeBindingsOn(includePkCountTime);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent value;
        /**
         * Returns null for a null agent, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent value) {
            this.value = value ;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the agent set last.
            this.value.onClick(arg0); 
        }
    }
}
