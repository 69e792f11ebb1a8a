/*
 * Binds the refresh layout and the list of `MemberWithdrawalRecordActivity` to its fields through
 * required lookups, so a missing id fails at bind time. There are no click bindings, so `unbind`
 * only clears these two fields; the activity's null check on `smartLayout` relies on that.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class MemberWithdrawalRecordActivity_ViewBinding implements Unbinder {
  private MemberWithdrawalRecordActivity target;

  public MemberWithdrawalRecordActivity_ViewBinding(MemberWithdrawalRecordActivity target) {
    // Binds against the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberWithdrawalRecordActivity_ViewBinding(MemberWithdrawalRecordActivity target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_cash_record_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cash_record_smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberWithdrawalRecordActivity target = this.target;
    // A second `unbind` throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartLayout = null;
  }
}
