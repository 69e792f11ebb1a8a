/*
 * Gives typed access to the views of the fragment_anchor_input_info layout plus one bindable
 * variable of type LiveOpenTypeEntity. The fields hold views already found in the inflated layout,
 * including an editable title, several text and image views, a frame for the cover, and a radio
 * group with five radio buttons. Callers get instances through inflate or bind, and the concrete
 * subclass implements setLiveOpenTypeEntity, which ties the entity's typeName to the text of
 * sureChannel in both directions.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;

public abstract class FragmentAnchorInputInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addCover;

  @NonNull
  public final TextView anchorAgreement;

  @NonNull
  public final TextView beauty;

  @NonNull
  public final TextView choiceLiveChannel;

  @NonNull
  public final ImageView inputBtnClose;

  @NonNull
  public final ImageView inputIvPhoto;

  /**
   * Declared as AppCompatEditText, so it accepts typed input; nothing in this binding reads or
   * writes its text.
   */
  @NonNull
  public final AppCompatEditText inputLiveTitle;

  @NonNull
  public final RadioGroup inputRadioGroup;

  @NonNull
  public final RadioButton inputRadioQq;

  @NonNull
  public final RadioButton inputRadioQzong;

  @NonNull
  public final RadioButton inputRadioSina;

  @NonNull
  public final RadioButton inputRadioWeixin;

  @NonNull
  public final RadioButton inputRadioWxfriend;

  @NonNull
  public final AppCompatTextView screenQuality;

  @NonNull
  public final TextView startLive;

  /**
   * The only view with a data expression: it shows the entity's typeName, and edits to its text
   * are copied back into that entity.
   */
  @NonNull
  public final TextView sureChannel;

  @NonNull
  public final TextView switchCamera;

  /**
   * Holds the value last passed to setLiveOpenTypeEntity; it is written only through that setter
   * so observers are notified.
   */
  @Bindable
  protected LiveOpenTypeEntity mLiveOpenTypeEntity;

  /**
   * Views arrive already located; their order follows this parameter list, not their order in the
   * layout.
   */
  protected FragmentAnchorInputInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addCover, TextView anchorAgreement, TextView beauty,
      TextView choiceLiveChannel, ImageView inputBtnClose, ImageView inputIvPhoto,
      AppCompatEditText inputLiveTitle, RadioGroup inputRadioGroup, RadioButton inputRadioQq,
      RadioButton inputRadioQzong, RadioButton inputRadioSina, RadioButton inputRadioWeixin,
      RadioButton inputRadioWxfriend, AppCompatTextView screenQuality, TextView startLive,
      TextView sureChannel, TextView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCover = addCover;
    this.anchorAgreement = anchorAgreement;
    this.beauty = beauty;
    this.choiceLiveChannel = choiceLiveChannel;
    this.inputBtnClose = inputBtnClose;
    this.inputIvPhoto = inputIvPhoto;
    this.inputLiveTitle = inputLiveTitle;
    this.inputRadioGroup = inputRadioGroup;
    this.inputRadioQq = inputRadioQq;
    this.inputRadioQzong = inputRadioQzong;
    this.inputRadioSina = inputRadioSina;
    this.inputRadioWeixin = inputRadioWeixin;
    this.inputRadioWxfriend = inputRadioWxfriend;
    this.screenQuality = screenQuality;
    this.startLive = startLive;
    this.sureChannel = sureChannel;
    this.switchCamera = switchCamera;
  }

  /**
   * The implementation registers the entity for change tracking, marks the binding dirty and
   * schedules a rebind instead of updating the view at once.
   */
  public abstract void setLiveOpenTypeEntity(@Nullable LiveOpenTypeEntity liveOpenTypeEntity);

  @Nullable
  public LiveOpenTypeEntity getLiveOpenTypeEntity() {
    return mLiveOpenTypeEntity;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static FragmentAnchorInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentAnchorInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorInputInfoBinding>inflateInternal(inflater, R.layout.fragment_anchor_input_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAnchorInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorInputInfoBinding>inflateInternal(inflater, R.layout.fragment_anchor_input_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from fragment_anchor_input_info.
   */
  public static FragmentAnchorInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorInputInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnchorInputInfoBinding)bind(component, view, R.layout.fragment_anchor_input_info);
  }
}
