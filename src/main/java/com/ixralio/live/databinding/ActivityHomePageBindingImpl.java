/*
 * Implements the home page binding: it resolves the layout's views into numbered slots, turns
 * expand, isSelf and isHasBg into view visibilities, and forwards taps on five views to the
 * current ProxyClick. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and touches only
 * the view groups whose bit, or the full-refresh bit 0x10, is set. The five click listeners are
 * built once, attached only on a full refresh, and read mClick at tap time, so swapping the
 * handler needs no rebinding.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.R;

/**
 * Implements the callback Listener so each of the five OnClickListener instances can hand its tap
 * back to _internalCallbackOnClick together with its own source id.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each key to a fixed slot from 12 to 25 in the bindings array that mapBindings
        // fills; those slot numbers must match the indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_home, 12);
        sViewsWithIds.put(2131297228, 13);
        sViewsWithIds.put(2131297234, 14);
        sViewsWithIds.put(2131298255, 15);
        sViewsWithIds.put(2131297236, 16);
        sViewsWithIds.put(2131298243, 17);
        sViewsWithIds.put(2131298205, 18);
        sViewsWithIds.put(R.id.dynamic_title, 19);
        sViewsWithIds.put(R.id.dynamic_count, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_iv_back, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * A plain View from slot 8 with no public field; it is shown only while expand is true.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is built with this binding and a source id equal to its name's number, and
     * _internalCallbackOnClick switches on that id to pick the handler method.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, 0 to 25: slots 12 to 25 come from sViewsWithIds and slots 0 to 11
        // hold the other bound views, with the CoordinatorLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the views in the exact order of the base constructor's
        // parameters, so each index must match its position; for example ivVague is slot 1,
        // ivMinHead slot 6 and ivBg slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixralio.live.mvp.version.widget.EnhanceTabLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Clears the tag on every view in slots 0 to 11, including the root; setRootTag then
        // attaches this binding to the root view.
        this.fansCount.setTag(null);
        this.fansTitle.setTag(null);
        this.followCount.setTag(null);
        this.followTitle.setTag(null);
        this.ivMinHead.setTag(null);
        this.ivVague.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMinName.setTag(null);
        this.tvPublishDynamic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ixralio.live.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created because the first binding pass it queues is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14 and
                // 0x10), so a full invalidation reapplies all visibilities and reattaches the
                // listeners; it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setClick even though
            // executeBindings has no branch for 0x8 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 4 is isHasBg, 3 is expand, 5 is isSelf and 2 is click; any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast before any setter runs.
        if (4 == variableId) {
            setIsHasBg((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClick((com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies property id 4 and
     * requests a rebind; ivVague's visibility only changes when executeBindings runs.
     */
    public void setIsHasBg(@Nullable java.lang.Boolean IsHasBg) {
        this.mIsHasBg = IsHasBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same sequence as setIsHasBg, with bit 0x2 and property id 3; setIsSelf uses bit 0x4 and
     * property id 5.
     */
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no branch in executeBindings: the listeners read mClick when tapped, so
     * a new handler, or null, takes effect on the next tap.
     */
    public void setClick(@Nullable com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHasBg = mIsHasBg;
        java.lang.Boolean expand = mExpand;
        java.lang.Boolean isSelf = mIsSelf;
        int isHasBgViewVISIBLEViewGONE = 0;
        int expandViewGONEViewVISIBLE = 0;
        int expandViewVISIBLEViewGONE = 0;
        int isSelfViewGONEViewVISIBLE = 0;
        int isSelfViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so a null isHasBg behaves like false and leaves ivVague
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isHasBg ? View.VISIBLE : View.GONE
            isHasBgViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isHasBg)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One unboxed value yields both opposite visibilities: expand true gives ivMinHead and
        // tvMinName GONE and mboundView8 VISIBLE, while false or null gives the reverse.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean expandUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            // read expand ? View.GONE : View.VISIBLE
            expandViewGONEViewVISIBLE = ((expandUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read expand ? View.VISIBLE : View.GONE
            expandViewVISIBLEViewGONE = ((expandUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isSelf true hides tvFollow and tvMessage and shows tvPublishDynamic; false or null does
        // the opposite.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean isSelfUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
            // read isSelf ? View.GONE : View.VISIBLE
            isSelfViewGONEViewVISIBLE = ((isSelfUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isSelf ? View.VISIBLE : View.GONE
            isSelfViewVISIBLEViewGONE = ((isSelfUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners attach only on a full refresh because the callback fields are final and never
        // change: fansTitle and fansCount route to ids 1 and 2, followTitle and followCount to 3
        // and 4, and tvPublishDynamic to 5.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fansCount.setOnClickListener(mCallback2);
            this.fansTitle.setOnClickListener(mCallback1);
            this.followCount.setOnClickListener(mCallback4);
            this.followTitle.setOnClickListener(mCallback3);
            this.tvPublishDynamic.setOnClickListener(mCallback5);
        }
        // Each apply block tests the same mask as its compute block, so a view is touched only
        // when its own value changed; locals left at 0 in skipped blocks are never applied.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivMinHead.setVisibility(expandViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(expandViewVISIBLEViewGONE);
            this.tvMinName.setVisibility(expandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivVague.setVisibility(isHasBgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvFollow.setVisibility(isSelfViewGONEViewVISIBLE);
            this.tvMessage.setVisibility(isSelfViewGONEViewVISIBLE);
            this.tvPublishDynamic.setVisibility(isSelfViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity.ProxyClick click = mClick;

        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.todoFans();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.todoFans();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.todoFollow();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.todoFollow();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.todoPublishDynamic();
                }
                break;
            }
        }
    }
}
