/*
 * Binds the chat screen's views to fields of a ChatActivity and wires one click handler, then
 * undoes all of it on unbind. The constructor looks up each required view by id under a root view,
 * casts it to the field's type and assigns it to the activity. The settings row also gets a
 * debounced listener that calls the activity's no-argument onViewClicked. unbind may run only
 * once; afterwards the activity's bound fields are null and the listener is removed.
 */
package com.ixralio.live.app.tencent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.view.ChatInput;
import com.ixralio.live.app.tencent.view.VoiceSendingView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on, after the
   * activity's own field has already been cleared.
   */
  private View chatRvSetingView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.chatInputPanel = Utils.findRequiredViewAsType(source, R.id.chat_input_panel, "field 'chatInputPanel'", ChatInput.class);
    target.chatSmartLayout = Utils.findRequiredViewAsType(source, R.id.chat_smart_layout, "field 'chatSmartLayout'", SmartRefreshLayout.class);
    target.chatMessageList = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'chatMessageList'", RecyclerView.class);
    target.chatVoiceSending = Utils.findRequiredViewAsType(source, R.id.chat_voice_sending, "field 'chatVoiceSending'", VoiceSendingView.class);
    target.chatLvRoot = Utils.findRequiredViewAsType(source, R.id.chat_lv_root, "field 'chatLvRoot'", LinearLayout.class);
    target.chatIvNickname = Utils.findRequiredViewAsType(source, R.id.chat_iv_nickname, "field 'chatIvNickname'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.chat_rv_seting, "field 'chatRvSeting' and method 'onViewClicked'");
    target.chatRvSeting = Utils.castView(view, R.id.chat_rv_seting, "field 'chatRvSeting'", RelativeLayout.class);
    chatRvSetingView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target before anything else makes a second call fail here, so each binding unbinds
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatInputPanel = null;
    target.chatSmartLayout = null;
    target.chatMessageList = null;
    target.chatVoiceSending = null;
    target.chatLvRoot = null;
    target.chatIvNickname = null;
    target.chatRvSeting = null;

    // Removing the listener stops the detached view from calling back into the activity.
    chatRvSetingView.setOnClickListener(null);
    chatRvSetingView = null;
  }
}
