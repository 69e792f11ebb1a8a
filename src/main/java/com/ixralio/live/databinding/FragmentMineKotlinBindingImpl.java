/*
 * Binds a profile screen layout to three variables: two Booleans that switch view visibility and a
 * click proxy that every tappable view forwards to. The constructor gathers 38 views into an
 * array, hands them to the parent, builds one numbered click listener per tappable view, and calls
 * invalidateAll so the first pass attaches every listener and applies visibility. Setters record
 * their change as a bit in mDirtyFlags and ask for a rebind; executeBindings takes and clears
 * those bits under the object lock, then touches only views whose inputs changed. A tap reaches
 * _internalCallbackOnClick, which picks a proxy method by the listener's number and uses whatever
 * proxy is set at that moment.
 */
package com.ixralio.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.R;

/**
 * Implementing the listener interface lets all 24 click listeners share one switch in
 * _internalCallbackOnClick instead of each holding its own code.
 */
public class FragmentMineKotlinBindingImpl extends FragmentMineKotlinBinding implements com.ixralio.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need no binding expression are located by id and given fixed slots 27 to 37;
        // slots 0 to 26 hold the views bound or cleared in the constructor, which is why
        // mapBindings is asked for an array of 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 27);
        sViewsWithIds.put(R.id.head_bg, 28);
        sViewsWithIds.put(R.id.iv_vip_logo, 29);
        sViewsWithIds.put(R.id.con_menu, 30);
        sViewsWithIds.put(R.id.point, 31);
        // This id comes from a library's R class rather than the app's, so the toolbar is matched
        // by that library's identifier.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 32);
        sViewsWithIds.put(R.id.con_first, 33);
        sViewsWithIds.put(R.id.mine_order, 34);
        sViewsWithIds.put(R.id.con_second, 35);
        sViewsWithIds.put(R.id.con_third, 36);
        sViewsWithIds.put(R.id.con_four, 37);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mineSettleClick;
    /**
     * Each listener field is assigned once in the constructor with its own id, the ids covering 1
     * to 24 with no gaps or repeats; ids 2, 3, 4, 5 and 7 all end in the same proxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener walletClick;
    @Nullable
    private final android.view.View.OnClickListener mineAuthenticationClick;
    @Nullable
    private final android.view.View.OnClickListener tvFollowIntegralClick;
    @Nullable
    private final android.view.View.OnClickListener mineTuijianClick;
    @Nullable
    private final android.view.View.OnClickListener ivUserHeadClick;
    @Nullable
    private final android.view.View.OnClickListener signClick;
    @Nullable
    private final android.view.View.OnClickListener mineUnionClick;
    @Nullable
    private final android.view.View.OnClickListener ivMineNextClick;
    @Nullable
    private final android.view.View.OnClickListener mineContributionClick;
    @Nullable
    private final android.view.View.OnClickListener tvFansNumClick;
    @Nullable
    private final android.view.View.OnClickListener ivSettingClick;
    @Nullable
    private final android.view.View.OnClickListener mineProfitClick;
    @Nullable
    private final android.view.View.OnClickListener dynamicClick;
    @Nullable
    private final android.view.View.OnClickListener mineHonorClick;
    @Nullable
    private final android.view.View.OnClickListener mineCustomerClick;
    @Nullable
    private final android.view.View.OnClickListener tvUserIdClick;
    @Nullable
    private final android.view.View.OnClickListener mineLevelClick;
    @Nullable
    private final android.view.View.OnClickListener messageClick;
    @Nullable
    private final android.view.View.OnClickListener mineMallProfitClick;
    @Nullable
    private final android.view.View.OnClickListener tvFollowNumClick;
    @Nullable
    private final android.view.View.OnClickListener mineBeVipClick;
    @Nullable
    private final android.view.View.OnClickListener mineEatClick;
    @Nullable
    private final android.view.View.OnClickListener tvUserNameClick;

    /**
     * Starting with every bit set makes hasPendingBindings report true before the first pass; the
     * constructor's invalidateAll then narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 38 slots, using sViewsWithIds for
        // slots 27 to 37, and the private constructor reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMineKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.ixralio.live.mvp.version.anchor.widget.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.ixralio.live.mvp.version.anchor.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag on each view that mapBindings found through its layout tag, leaving the
        // tag free for other code; these are the 26 views touched in executeBindings plus the
        // refresh layout in slot 0.
        this.dynamic.setTag(null);
        this.ivMinHead.setTag(null);
        this.ivMineNext.setTag(null);
        this.ivSetting.setTag(null);
        this.ivUserHead.setTag(null);
        this.message.setTag(null);
        this.mineAuthentication.setTag(null);
        this.mineBeVip.setTag(null);
        this.mineContribution.setTag(null);
        this.mineCustomer.setTag(null);
        this.mineEat.setTag(null);
        this.mineHonor.setTag(null);
        this.mineLevel.setTag(null);
        this.mineMallProfit.setTag(null);
        this.mineProfit.setTag(null);
        this.mineSettle.setTag(null);
        this.mineTuijian.setTag(null);
        this.mineUnion.setTag(null);
        this.sign.setTag(null);
        this.smartLayout.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFollowIntegral.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvMinName.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        this.wallet.setTag(null);
        // Links the root view to this binding so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mineSettleClick = new com.ixralio.live.generated.callback.OnClickListener(this, 22);
        // Listeners are created after setTag and setRootTag but before invalidateAll, because the
        // first executeBindings attaches these fields and would otherwise attach nulls.
        walletClick = new com.ixralio.live.generated.callback.OnClickListener(this, 10);
        mineAuthenticationClick = new com.ixralio.live.generated.callback.OnClickListener(this, 18);
        tvFollowIntegralClick = new com.ixralio.live.generated.callback.OnClickListener(this, 6);
        mineTuijianClick = new com.ixralio.live.generated.callback.OnClickListener(this, 14);
        ivUserHeadClick = new com.ixralio.live.generated.callback.OnClickListener(this, 1);
        signClick = new com.ixralio.live.generated.callback.OnClickListener(this, 11);
        mineUnionClick = new com.ixralio.live.generated.callback.OnClickListener(this, 23);
        ivMineNextClick = new com.ixralio.live.generated.callback.OnClickListener(this, 7);
        mineContributionClick = new com.ixralio.live.generated.callback.OnClickListener(this, 19);
        tvFansNumClick = new com.ixralio.live.generated.callback.OnClickListener(this, 4);
        ivSettingClick = new com.ixralio.live.generated.callback.OnClickListener(this, 12);
        mineProfitClick = new com.ixralio.live.generated.callback.OnClickListener(this, 20);
        dynamicClick = new com.ixralio.live.generated.callback.OnClickListener(this, 8);
        mineHonorClick = new com.ixralio.live.generated.callback.OnClickListener(this, 16);
        mineCustomerClick = new com.ixralio.live.generated.callback.OnClickListener(this, 24);
        tvUserIdClick = new com.ixralio.live.generated.callback.OnClickListener(this, 3);
        mineLevelClick = new com.ixralio.live.generated.callback.OnClickListener(this, 15);
        messageClick = new com.ixralio.live.generated.callback.OnClickListener(this, 9);
        mineMallProfitClick = new com.ixralio.live.generated.callback.OnClickListener(this, 21);
        tvFollowNumClick = new com.ixralio.live.generated.callback.OnClickListener(this, 5);
        mineBeVipClick = new com.ixralio.live.generated.callback.OnClickListener(this, 17);
        mineEatClick = new com.ixralio.live.generated.callback.OnClickListener(this, 13);
        tvUserNameClick = new com.ixralio.live.generated.callback.OnClickListener(this, 2);
        // Without this call no rebind is scheduled until a setter runs, so the views would show no
        // click handlers and default visibility until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 3 stays set. That is enough, because
                // executeBindings tests masks 0x9 and 0xa, which both contain bit 3; with flags of
                // 0x8 it recomputes both visibilities and attaches all listeners in one pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click bit 0x4 that executeBindings never tests, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 14, 3 and 2 match the ones passed to notifyPropertyChanged by the three setters;
        // any other id leaves state unchanged and returns false, while a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setUnion((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClick((com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnion(@Nullable java.lang.Boolean Union) {
        // A null Union is treated as false when bound, so mineUnion becomes GONE; the field is
        // written before the bit so the next pass reads the new value.
        this.mUnion = Union;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        // True hides ivMinHead and tvMinName, and false or null shows them; the flag is the
        // inverse of union's mapping.
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment.ProxyClick Click) {
        // Bit 0x4 matches no mask tested in executeBindings, so a new proxy changes no view;
        // listeners pick it up because _internalCallbackOnClick reads mClick on every tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running mid-pass sets its
        // bit on the cleared value and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released; a value written after the snapshot is
        // picked up by the pass that its setter scheduled.
        java.lang.Boolean union = mUnion;
        int unionViewVISIBLEViewGONE = 0;
        java.lang.Boolean expand = mExpand;
        int expandViewGONEViewVISIBLE = 0;
        com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment.ProxyClick click = mClick;

        // Mask 0x9 is bit 0 (union) or bit 3 (full refresh). Example: setUnion(true) alone leaves
        // flags 0x1, and 0x1 & 0x9 = 0x1, so the visibility becomes VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ((androidx.databinding.ViewDataBinding.safeUnbox(union))? (0x80L) : (0x40L));

                // read union ? View.VISIBLE : View.GONE
                unionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(union))? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is bit 1 (expand) or bit 3. Example: setExpand(true) alone gives flags 0x2; 0x2
        // & 0x9 = 0, so mineUnion is skipped, while 0x2 & 0xa = 0x2, so the value computed here is
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= ((androidx.databinding.ViewDataBinding.safeUnbox(expand))? (0x20L) : (0x10L));

                // read expand ? View.GONE : View.VISIBLE
                expandViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(expand))? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full refresh; the listener fields never change, so no
        // setter needs to set this bit.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dynamic.setOnClickListener(dynamicClick);
            this.ivMineNext.setOnClickListener(ivMineNextClick);
            this.ivSetting.setOnClickListener(ivSettingClick);
            this.ivUserHead.setOnClickListener(ivUserHeadClick);
            this.message.setOnClickListener(messageClick);
            this.mineAuthentication.setOnClickListener(mineAuthenticationClick);
            this.mineBeVip.setOnClickListener(mineBeVipClick);
            this.mineContribution.setOnClickListener(mineContributionClick);
            this.mineCustomer.setOnClickListener(mineCustomerClick);
            this.mineEat.setOnClickListener(mineEatClick);
            this.mineHonor.setOnClickListener(mineHonorClick);
            this.mineLevel.setOnClickListener(mineLevelClick);
            this.mineMallProfit.setOnClickListener(mineMallProfitClick);
            this.mineProfit.setOnClickListener(mineProfitClick);
            this.mineSettle.setOnClickListener(mineSettleClick);
            this.mineTuijian.setOnClickListener(mineTuijianClick);
            this.mineUnion.setOnClickListener(mineUnionClick);
            this.sign.setOnClickListener(signClick);
            this.tvFansNum.setOnClickListener(tvFansNumClick);
            this.tvFollowIntegral.setOnClickListener(tvFollowIntegralClick);
            this.tvFollowNum.setOnClickListener(tvFollowNumClick);
            this.tvUserId.setOnClickListener(tvUserIdClick);
            this.tvUserName.setOnClickListener(tvUserNameClick);
            this.wallet.setOnClickListener(walletClick);
        }
        // Uses the same mask as the computation above, which matters because the local defaults to
        // 0, the value of View.VISIBLE; a looser test would show the views without having read
        // expand.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivMinHead.setVisibility(expandViewGONEViewVISIBLE);
            this.tvMinName.setVisibility(expandViewGONEViewVISIBLE);
        }
        // A GONE mineUnion takes no taps, so id 23 can only fire while union is true.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mineUnion.setVisibility(unionViewVISIBLEViewGONE);
        }
    }

    /**
     * Copying mClick into a local means the null test and the call use the same proxy even if
     * setClick runs on another thread in between; an id with no case falls through the switch and
     * does nothing, and a null proxy makes every tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 22 belongs to mineSettleClick and calls toShopper.
            case 22: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toShopper();
                }
                break;
            }
            // Id 10 belongs to walletClick.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toWallet();
                }
                break;
            }
            // Id 18 belongs to mineAuthenticationClick and calls toLiveAuthor.
            case 18: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLiveAuthor();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toIntegral();
                }
                break;
            }
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toRecommend();
                }
                break;
            }
            // Id 1 belongs to ivUserHead, not ivMinHead, so the view whose visibility follows
            // expand has no click handler here.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toChangeHead();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSign();
                }
                break;
            }
            // Id 23 belongs to mineUnionClick and calls toShopUnion.
            case 23: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toShopUnion();
                }
                break;
            }
            // Id 7 is ivMineNextClick; taps on it and on ids 2 (user name), 3 (user id), 4 (fans
            // count) and 5 (follow count) all call toUserdata.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserdata();
                }
                break;
            }
            // Id 19 belongs to mineContributionClick and calls toFansCon.
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toFansCon();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserdata();
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSetting();
                }
                break;
            }
            // Id 20 is mineProfitClick, while the mall profit view uses id 21 and a different
            // method.
            case 20: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLiveProfit();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDynamic();
                }
                break;
            }
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toHonor();
                }
                break;
            }
            // Id 24 belongs to mineCustomerClick and calls toLinkService.
            case 24: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLinkService();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserdata();
                }
                break;
            }
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLevel();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toMessage();
                }
                break;
            }
            case 21: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toMallProfit();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserdata();
                }
                break;
            }
            // Id 17 belongs to mineBeVipClick and calls toMember.
            case 17: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toMember();
                }
                break;
            }
            // Id 13 belongs to mineEatClick.
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEat();
                }
                break;
            }
            // Id 2 is tvUserNameClick, the last of the five ids routed to toUserdata.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserdata();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): union
        flag 1 (0x2L): expand
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
