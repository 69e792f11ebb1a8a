/*
 * Connects the profile settings screen's views to a MessageSettingActivity. Five plain views are
 * looked up and cast into its fields. Four clickable views get debounced listeners that forward
 * the clicked view to onViewClicked. Three of those clickable views are also activity fields,
 * while the report view is held only here. unbind clears all eight activity fields, removes all
 * four listeners and throws if called again.
 */
package com.ixralio.live.app.tencent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * These four View fields keep the clickable views so unbind can detach each listener after the
   * activity's fields are cleared.
   */
  private View settingTvAttentionCancleView;

  private View settingTvAttentionAddView;

  private View settingTvAddblackView;

  private View settingTvReportView;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.settingIvFriendIcon = Utils.findRequiredViewAsType(source, R.id.setting_iv_friend_icon, "field 'settingIvFriendIcon'", ImageView.class);
    target.settingIvFriendNickname = Utils.findRequiredViewAsType(source, R.id.setting_iv_friend_nickname, "field 'settingIvFriendNickname'", TextView.class);
    target.settingIvFriendInfo = Utils.findRequiredViewAsType(source, R.id.setting_iv_friend_info, "field 'settingIvFriendInfo'", TextView.class);
    // The view is found once and then cast, so the same instance is both the activity field and
    // the listener host.
    view = Utils.findRequiredView(source, R.id.setting_tv_attention_cancle, "field 'settingTvAttentionCancle' and method 'onViewClicked'");
    target.settingTvAttentionCancle = Utils.castView(view, R.id.setting_tv_attention_cancle, "field 'settingTvAttentionCancle'", TextView.class);
    settingTvAttentionCancleView = view;
    // Debounced so that a second tap arriving before the first is handled does not send a second
    // follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 lets the activity's switch on the view id pick the action, since all four
        // listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_attention_add, "field 'settingTvAttentionAdd' and method 'onViewClicked'");
    target.settingTvAttentionAdd = Utils.castView(view, R.id.setting_tv_attention_add, "field 'settingTvAttentionAdd'", TextView.class);
    settingTvAttentionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingIvFriendSignature = Utils.findRequiredViewAsType(source, R.id.setting_iv_friend_signature, "field 'settingIvFriendSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv_addblack, "field 'settingTvAddblack' and method 'onViewClicked'");
    target.settingTvAddblack = Utils.castView(view, R.id.setting_tv_addblack, "field 'settingTvAddblack'", TextView.class);
    settingTvAddblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report view has no activity field, so only the listener is bound and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.setting_tv_report, "method 'onViewClicked'");
    settingTvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // Clearing target first makes any second call fail here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.settingIvFriendIcon = null;
    target.settingIvFriendNickname = null;
    target.settingIvFriendInfo = null;
    target.settingTvAttentionCancle = null;
    target.settingTvAttentionAdd = null;
    target.settingIvFriendSignature = null;
    target.settingTvAddblack = null;

    // Removing each listener stops the detached views from calling into an activity whose fields
    // are now null.
    settingTvAttentionCancleView.setOnClickListener(null);
    settingTvAttentionCancleView = null;
    settingTvAttentionAddView.setOnClickListener(null);
    settingTvAttentionAddView = null;
    settingTvAddblackView.setOnClickListener(null);
    settingTvAddblackView = null;
    settingTvReportView.setOnClickListener(null);
    settingTvReportView = null;
  }
}
