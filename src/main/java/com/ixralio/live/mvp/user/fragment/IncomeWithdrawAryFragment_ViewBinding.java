/*
 * Binds the placeholder, list and refresh layout of the withdrawal records layout into
 * IncomeWithdrawAryFragment by resource id, and nulls them on unbind. The lookups are required, so
 * a missing id fails when the binding is created.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class IncomeWithdrawAryFragment_ViewBinding implements Unbinder {
  private IncomeWithdrawAryFragment target;

  public IncomeWithdrawAryFragment_ViewBinding(IncomeWithdrawAryFragment target, View source) {
    this.target = target;

    target.incomeLvAnnalnull = Utils.findRequiredViewAsType(source, R.id.income_lv_annalnull, "field 'incomeLvAnnalnull'", LinearLayout.class);
    target.incomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_recyclerview, "field 'incomeRecyclerview'", RecyclerView.class);
    target.incomeSmartLayout = Utils.findRequiredViewAsType(source, R.id.income_smart_layout, "field 'incomeSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeWithdrawAryFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so handleMessage must not run past this
    // point.
    target.incomeLvAnnalnull = null;
    target.incomeRecyclerview = null;
    target.incomeSmartLayout = null;
  }
}
