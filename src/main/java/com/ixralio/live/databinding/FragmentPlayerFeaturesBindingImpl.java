/*
 * Concrete binding for the layout variant that contains the two included count layouts, the
 * link-state labels, the sub header and the remote mic views. Construction happens once per view
 * tree. First, mapBindings walks the tree into a 44-slot array using the two static tables. Next,
 * the private constructor casts each slot into the matching base field. Finally, invalidateAll
 * marks everything dirty and requests a rebind. The layout has no variables or expressions of its
 * own, so executeBindings only clears the dirty bits and forwards work to the two included
 * bindings, which are also kept in step for invalidation, pending checks and the lifecycle owner.
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlayerFeaturesBindingImpl extends FragmentPlayerFeaturesBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so it builds bindings for them instead
     * of storing plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 equals the slot count passed to mapBindings: the highest index used, 43, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Both includes sit inside the view at slot 1 (slidingView); include_pk_count goes to slot
        // 2 and include_pk_count_time to slot 3, which the constructor reads as pkCount and
        // includePkCountTime.
        sIncludes.setIncludes(1, 
            new String[] {"include_pk_count", "include_pk_count_time"},
            new int[] {2, 3},
            new int[] {com.ixralio.live.R.layout.include_pk_count,
                com.ixralio.live.R.layout.include_pk_count_time});
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry because
        // mapBindings finds the root and slidingView by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_loding, 4);
        sViewsWithIds.put(com.ixralio.live.R.id.slidingLayout, 5);
        sViewsWithIds.put(com.ixralio.live.R.id.player_gift_group, 6);
        sViewsWithIds.put(com.ixralio.live.R.id.player_lv_integral, 7);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_integral, 8);
        sViewsWithIds.put(com.ixralio.live.R.id.player_lv_money, 9);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_money, 10);
        sViewsWithIds.put(com.ixralio.live.R.id.player_rv_bottom, 11);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_close, 12);
        sViewsWithIds.put(com.ixralio.live.R.id.user_goods, 13);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_gift, 14);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_share, 15);
        sViewsWithIds.put(com.ixralio.live.R.id.player_ev_inputmessage, 16);
        sViewsWithIds.put(com.ixralio.live.R.id.rl_setting, 17);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_more, 18);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_messageNumber, 19);
        sViewsWithIds.put(com.ixralio.live.R.id.head, 20);
        sViewsWithIds.put(com.ixralio.live.R.id.player_rv_anchorinfo, 21);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_anchoricon, 22);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_anchorname, 23);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_anchorid, 24);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_attertion, 25);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_peoplenumber, 26);
        sViewsWithIds.put(com.ixralio.live.R.id.player_recycler_people, 27);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_notice, 28);
        sViewsWithIds.put(com.ixralio.live.R.id.danmakuview, 29);
        sViewsWithIds.put(com.ixralio.live.R.id.player_likeLayout, 30);
        sViewsWithIds.put(com.ixralio.live.R.id.player_recycler_message, 31);
        sViewsWithIds.put(com.ixralio.live.R.id.remote, 32);
        sViewsWithIds.put(com.ixralio.live.R.id.link_punishment_ing, 33);
        sViewsWithIds.put(com.ixralio.live.R.id.link_pk_ing, 34);
        sViewsWithIds.put(com.ixralio.live.R.id.iv_pk_me_state, 35);
        sViewsWithIds.put(com.ixralio.live.R.id.iv_pk_other_state, 36);
        sViewsWithIds.put(com.ixralio.live.R.id.link_mic_ing, 37);
        sViewsWithIds.put(com.ixralio.live.R.id.con_sub_header, 38);
        sViewsWithIds.put(com.ixralio.live.R.id.sub_head, 39);
        sViewsWithIds.put(com.ixralio.live.R.id.sub_name, 40);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_svgaImageView, 41);
        sViewsWithIds.put(com.ixralio.live.R.id.btn_full, 42);
        sViewsWithIds.put(com.ixralio.live.R.id.remote_out, 43);
    }

    /**
     * Entry point used by the library: mapBindings fills the array once, and the private
     * constructor then consumes it.
     */
    public FragmentPlayerFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, and matches the
        // ids handled in onFieldChange. Each cast slot follows the base constructor's parameter
        // order; for example, slot 42 becomes btnFull and slot 0 becomes playerGroup.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.ixralio.live.databinding.IncludePkCountTimeBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.ixralio.live.databinding.IncludePkCountBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView) bindings[41]
            , (com.ixralio.live.mvp.live.view.likeview.LikeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.ixralio.live.mvp.version.widget.MarqueeTextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout) bindings[32]
            , (com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lmx.library.widget.ClearScreenLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these two views; the root's tag is then
        // set by setRootTag.
        this.playerGroup.setTag(null);
        this.slidingView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-include bits are replaced by 0x4,
                // which already covers them.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or their views would keep stale values.
        pkCount.invalidateAll();
        includePkCountTime.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has any; its own flags are
     * checked under the lock, the children outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pkCount.hasPendingBindings()) {
            return true;
        }
        if (includePkCountTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Passes the same owner down so the included bindings observe under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pkCount.setLifecycleOwner(lifecycleOwner);
        includePkCountTime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is pkCount and 1 is includePkCountTime; any other id is ignored and returns
     * false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePkCount((com.ixralio.live.databinding.IncludePkCountBinding) object, fieldId);
            case 1 :
                return onChangeIncludePkCountTime((com.ixralio.live.databinding.IncludePkCountTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePkCount(com.ixralio.live.databinding.IncludePkCountBinding PkCount, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll has left 0x4, a change here makes the flags 0x5
                    // until executeBindings sets them back to zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePkCountTime(com.ixralio.live.databinding.IncludePkCountTimeBinding IncludePkCountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 (0x2) for includePkCountTime under the same rule as
                    // onChangePkCount, where only field id 0 counts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before any work runs, so a change reported during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is to run any pending bindings of the
        // two included layouts, pkCount first.
        executeBindingsOn(pkCount);
        executeBindingsOn(includePkCountTime);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and every id gets true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkCount
        flag 1 (0x2L): includePkCountTime
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
