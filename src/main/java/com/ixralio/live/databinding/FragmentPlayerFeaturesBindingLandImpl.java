/*
 * Concrete binding for the Land variant of the same layout, whose id table does not map the
 * included count layouts, link-state labels, PK state icons, sub header, full-screen button or
 * remote mic views. mapBindings fills a 31-slot array from that id table, and the private
 * constructor passes null for each base field this variant does not map. Code that uses the shared
 * base type therefore gets null for those fields here. Construction ends with invalidateAll, and
 * executeBindings only clears the dirty bits, since this variant has no expressions and no
 * included bindings to forward to.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlayerFeaturesBindingLandImpl extends FragmentPlayerFeaturesBinding {

    /**
     * With no included layouts, sIncludes stays null and mapBindings stores only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the other implementation, slidingView has an id entry (slot 3), so only the root
        // at slot 0 is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_loding, 1);
        sViewsWithIds.put(com.ixralio.live.R.id.slidingLayout, 2);
        sViewsWithIds.put(com.ixralio.live.R.id.slidingView, 3);
        sViewsWithIds.put(com.ixralio.live.R.id.player_gift_group, 4);
        sViewsWithIds.put(com.ixralio.live.R.id.player_lv_integral, 5);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_integral, 6);
        sViewsWithIds.put(com.ixralio.live.R.id.player_lv_money, 7);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_money, 8);
        sViewsWithIds.put(com.ixralio.live.R.id.player_rv_bottom, 9);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_close, 10);
        sViewsWithIds.put(com.ixralio.live.R.id.user_goods, 11);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_gift, 12);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_share, 13);
        sViewsWithIds.put(com.ixralio.live.R.id.player_ev_inputmessage, 14);
        sViewsWithIds.put(com.ixralio.live.R.id.rl_setting, 15);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_more, 16);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_messageNumber, 17);
        sViewsWithIds.put(com.ixralio.live.R.id.head, 18);
        sViewsWithIds.put(com.ixralio.live.R.id.player_rv_anchorinfo, 19);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_anchoricon, 20);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_anchorname, 21);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_anchorid, 22);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_attertion, 23);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_peoplenumber, 24);
        sViewsWithIds.put(com.ixralio.live.R.id.player_recycler_people, 25);
        sViewsWithIds.put(com.ixralio.live.R.id.player_tv_notice, 26);
        sViewsWithIds.put(com.ixralio.live.R.id.danmakuview, 27);
        sViewsWithIds.put(com.ixralio.live.R.id.player_likeLayout, 28);
        sViewsWithIds.put(com.ixralio.live.R.id.player_recycler_message, 29);
        sViewsWithIds.put(com.ixralio.live.R.id.player_iv_svgaImageView, 30);
    }

    public FragmentPlayerFeaturesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot used, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerFeaturesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, the same count as the other implementation, although both include
        // slots are null. There are thirteen nulls: btnFull, conSubHeader, includePkCountTime,
        // ivPkMeState, ivPkOtherState, the three link labels, pkCount, remote, remoteOut, subHead
        // and subName. The base constructor hands the two null includes to setContainedBinding.
        super(bindingComponent, root, 2
            , null
            , null
            , (com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView) bindings[30]
            , (com.ixralio.live.mvp.live.view.likeview.LikeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.ixralio.live.mvp.version.widget.MarqueeTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.lmx.library.widget.ClearScreenLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Only playerGroup's locating tag is cleared, because slidingView was found by id.
        this.playerGroup.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into the single invalidate-all bit 0x4 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no included bindings to invalidate, so only this binding's flag is set
                // before a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, since there are no child bindings to ask.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the same dispatch as the other implementation: id 0 goes to pkCount, 1 to
        // includePkCountTime, and anything else returns false.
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
                    // Sets bit 0 (0x1) and returns true so a rebind follows; a field id other than
                    // 0 leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePkCountTime(com.ixralio.live.databinding.IncludePkCountTimeBinding IncludePkCountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 (0x2) under the same rule, where only field id 0 counts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions and no includes, the pass only resets mDirtyFlags to 0, which
            // keeps hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This variant has no variables, so it returns true for any id without storing anything.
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
