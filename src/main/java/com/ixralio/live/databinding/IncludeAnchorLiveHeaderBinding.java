/*
 * Declares the binding for the anchor live header layout: twelve non-null view references, a live
 * bean and an agent variable, and static factories. The inflate overloads and bind all resolve to
 * include_anchor_live_header through ViewDataBinding, using the default binding component unless
 * one is passed. Subclasses supply the setters, which store the values and schedule a rebind. The
 * getters return the stored fields, and the fragment binding reads getLiveBean from its inverse
 * listener.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public abstract class IncludeAnchorLiveHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean mLiveBean;
    @Nullable
    @Bindable
    protected com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent mAgent;

    // instance fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView anchorHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView anchorId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView anchorName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bgGray;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conRecording;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conUserInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goldCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView onLinePeople;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pepperCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recording;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOnLinePeople;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView times;

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static IncludeAnchorLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeAnchorLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeAnchorLiveHeaderBinding>inflateInternal(inflater, R.layout.include_anchor_live_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied and the caller must
     * attach the returned root itself.
     */
    public static IncludeAnchorLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeAnchorLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeAnchorLiveHeaderBinding>inflateInternal(inflater, R.layout.include_anchor_live_header, null, false, component);
    }
    /**
     * Wraps a view already inflated from include_anchor_live_header instead of inflating a new
     * one. The view must come from that layout.
     */
    public static IncludeAnchorLiveHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAnchorLiveHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeAnchorLiveHeaderBinding)bind(component, view, R.layout.include_anchor_live_header);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view arguments
     * arrive in field order and are stored once, which is why every view field can be final.
     */
    protected IncludeAnchorLiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView anchorHead
        , androidx.appcompat.widget.AppCompatTextView anchorId
        , androidx.appcompat.widget.AppCompatTextView anchorName
        , androidx.appcompat.widget.AppCompatTextView bgGray
        , androidx.constraintlayout.widget.ConstraintLayout conRecording
        , androidx.constraintlayout.widget.ConstraintLayout conUserInfo
        , androidx.appcompat.widget.AppCompatTextView goldCoin
        , androidx.appcompat.widget.AppCompatTextView onLinePeople
        , androidx.appcompat.widget.AppCompatTextView pepperCoin
        , androidx.appcompat.widget.AppCompatImageView recording
        , androidx.recyclerview.widget.RecyclerView rvOnLinePeople
        , androidx.appcompat.widget.AppCompatTextView times
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorHead = anchorHead;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.bgGray = bgGray;
        this.conRecording = conRecording;
        this.conUserInfo = conUserInfo;
        this.goldCoin = goldCoin;
        this.onLinePeople = onLinePeople;
        this.pepperCoin = pepperCoin;
        this.recording = recording;
        this.rvOnLinePeople = rvOnLinePeople;
        this.times = times;
    }
    /**
     * Implementations store the bean and schedule a rebind. The fragment binding calls this from
     * executeBindings on a live-bean change or a full rebind.
     */
    public abstract void setLiveBean(@Nullable com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean LiveBean);
    @Nullable
    public com.ixralio.live.mvp.live.entity.LiveStartEntity.LiveBean getLiveBean() {
        return mLiveBean;
    }
    /**
     * The fragment binding calls this with the same agent it gives the menu and sub-header
     * includes.
     */
    public abstract void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent Agent);
    @Nullable
    public com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent getAgent() {
        return mAgent;
    }
}
