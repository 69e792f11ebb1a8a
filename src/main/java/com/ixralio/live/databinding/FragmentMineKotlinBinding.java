/*
 * Holds references to each id-bearing view of the mine fragment layout, from the app bar, toolbar
 * and refresh container to the avatar images, the name and id labels and the many text entries. It
 * also holds three bindable variables: a click handler and two Boolean flags. The getters read the
 * stored variables directly, while the setters are abstract, so the concrete subclass decides how
 * a new value reaches the views. The static inflate and bind methods create or attach the binding
 * for R.layout.fragment_mine_kotlin, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.kotlinmvvm.ui.mine.fragment.MineFragment;
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView;

public abstract class FragmentMineKotlinBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so code elsewhere can hold
     * these references without checking whether they were replaced.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout conFirst;

    @NonNull
    public final ConstraintLayout conFour;

    @NonNull
    public final ConstraintLayout conMenu;

    @NonNull
    public final ConstraintLayout conSecond;

    @NonNull
    public final ConstraintLayout conThird;

    @NonNull
    public final AppCompatTextView dynamic;

    @NonNull
    public final ConstraintLayout headBg;

    /**
     * ivMinHead and ivUserHead are typed as the app's CircleImageView, while the other image
     * fields are AppCompatImageView.
     */
    @NonNull
    public final CircleImageView ivMinHead;

    @NonNull
    public final AppCompatImageView ivMineNext;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final CircleImageView ivUserHead;

    @NonNull
    public final AppCompatImageView ivVipLogo;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView mineAuthentication;

    @NonNull
    public final AppCompatTextView mineBeVip;

    @NonNull
    public final AppCompatTextView mineContribution;

    @NonNull
    public final AppCompatTextView mineCustomer;

    @NonNull
    public final AppCompatTextView mineEat;

    @NonNull
    public final AppCompatTextView mineHonor;

    @NonNull
    public final AppCompatTextView mineLevel;

    @NonNull
    public final AppCompatTextView mineMallProfit;

    @NonNull
    public final AppCompatTextView mineOrder;

    @NonNull
    public final AppCompatTextView mineProfit;

    @NonNull
    public final AppCompatTextView mineSettle;

    @NonNull
    public final AppCompatTextView mineTuijian;

    @NonNull
    public final AppCompatTextView mineUnion;

    @NonNull
    public final AppCompatTextView point;

    @NonNull
    public final AppCompatTextView sign;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvFansNum;

    @NonNull
    public final AppCompatTextView tvFollowIntegral;

    @NonNull
    public final AppCompatTextView tvFollowNum;

    @NonNull
    public final AppCompatTextView tvMinName;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView wallet;

    @Bindable
    protected MineFragment.ProxyClick mClick;

    /**
     * A boxed Boolean has three states: null before a value is set, then true or false. Code that
     * unboxes getExpand must handle the null case.
     */
    @Bindable
    protected Boolean mExpand;

    /**
     * The same three-state rule as mExpand applies here, and getUnion returns null until a value
     * has been stored.
     */
    @Bindable
    protected Boolean mUnion;

    /**
     * The view parameters are sorted by field name, and the subclass must pass views in exactly
     * this order. Swapping two arguments of the same type, such as two ConstraintLayouts or two
     * text views, would still compile but bind the wrong view to the field.
     */
    protected FragmentMineKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, ConstraintLayout conFirst, ConstraintLayout conFour,
            ConstraintLayout conMenu, ConstraintLayout conSecond, ConstraintLayout conThird,
            AppCompatTextView dynamic, ConstraintLayout headBg, CircleImageView ivMinHead,
            AppCompatImageView ivMineNext, AppCompatImageView ivSetting, CircleImageView ivUserHead,
            AppCompatImageView ivVipLogo, AppCompatTextView message,
            AppCompatTextView mineAuthentication, AppCompatTextView mineBeVip,
            AppCompatTextView mineContribution, AppCompatTextView mineCustomer,
            AppCompatTextView mineEat, AppCompatTextView mineHonor, AppCompatTextView mineLevel,
            AppCompatTextView mineMallProfit, AppCompatTextView mineOrder,
            AppCompatTextView mineProfit, AppCompatTextView mineSettle,
            AppCompatTextView mineTuijian, AppCompatTextView mineUnion, AppCompatTextView point,
            AppCompatTextView sign, SmartRefreshLayout smartLayout, Toolbar toolbar,
            AppCompatTextView tvFansNum, AppCompatTextView tvFollowIntegral,
            AppCompatTextView tvFollowNum, AppCompatTextView tvMinName, AppCompatTextView tvUserId,
            AppCompatTextView tvUserName, AppCompatTextView wallet) {
        // The local field count is passed through so the base class can size its tracking of
        // observed objects for the layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.conFirst = conFirst;
        this.conFour = conFour;
        this.conMenu = conMenu;
        this.conSecond = conSecond;
        this.conThird = conThird;
        this.dynamic = dynamic;
        this.headBg = headBg;
        this.ivMinHead = ivMinHead;
        this.ivMineNext = ivMineNext;
        this.ivSetting = ivSetting;
        this.ivUserHead = ivUserHead;
        this.ivVipLogo = ivVipLogo;
        this.message = message;
        this.mineAuthentication = mineAuthentication;
        this.mineBeVip = mineBeVip;
        this.mineContribution = mineContribution;
        this.mineCustomer = mineCustomer;
        this.mineEat = mineEat;
        this.mineHonor = mineHonor;
        this.mineLevel = mineLevel;
        this.mineMallProfit = mineMallProfit;
        this.mineOrder = mineOrder;
        this.mineProfit = mineProfit;
        this.mineSettle = mineSettle;
        this.mineTuijian = mineTuijian;
        this.mineUnion = mineUnion;
        this.point = point;
        this.sign = sign;
        this.smartLayout = smartLayout;
        this.toolbar = toolbar;
        this.tvFansNum = tvFansNum;
        this.tvFollowIntegral = tvFollowIntegral;
        this.tvFollowNum = tvFollowNum;
        this.tvMinName = tvMinName;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.wallet = wallet;
    }

    /**
     * Returns the last stored handler as is, without triggering a rebind.
     */
    @Nullable
    public MineFragment.ProxyClick getClick() {
        return mClick;
    }

    @Nullable
    public Boolean getExpand() {
        return mExpand;
    }

    @Nullable
    public Boolean getUnion() {
        return mUnion;
    }

    /**
     * Each setter is abstract, so how a new value is stored and when the views refresh depends on
     * the concrete subclass.
     */
    public abstract void setClick(@Nullable MineFragment.ProxyClick click);

    public abstract void setExpand(@Nullable Boolean expand);

    public abstract void setUnion(@Nullable Boolean union);

    public static FragmentMineKotlinBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new root is added to root at once,
        // and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineKotlinBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Both public inflate overloads that take a parent end here, with the layout id fixed to
        // fragment_mine_kotlin.
        return ViewDataBinding.<FragmentMineKotlinBinding>inflateInternal(inflater, R.layout.fragment_mine_kotlin, root, attachToRoot, component);
    }

    public static FragmentMineKotlinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineKotlinBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the returned root is detached and its XML layout
        // parameters are not applied until the caller adds it to a container.
        return ViewDataBinding.<FragmentMineKotlinBinding>inflateInternal(inflater, R.layout.fragment_mine_kotlin, null, false, component);
    }

    public static FragmentMineKotlinBinding bind(View view) {
        // Use this when the layout was already inflated elsewhere, for example by a fragment, and
        // only the binding object is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineKotlinBinding bind(View view, Object component) {
        // The view must be the root of a fragment_mine_kotlin layout, since the layout id selects
        // which binding is created for it.
        return (FragmentMineKotlinBinding)bind(component, view, R.layout.fragment_mine_kotlin);
    }
}
