/*
 * Binds the five views of the union income layout into IncomeUnionFragment by resource id and
 * clears them again on unbind. Each lookup is required, so a layout missing one of these ids fails
 * when the binding is created.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class IncomeUnionFragment_ViewBinding implements Unbinder {
  private IncomeUnionFragment target;

  public IncomeUnionFragment_ViewBinding(IncomeUnionFragment target, View source) {
    this.target = target;

    // The string names the field only for an error message and plays no part in the lookup itself.
    target.incomeTvAllmoney = Utils.findRequiredViewAsType(source, R.id.income_tv_allmoney, "field 'incomeTvAllmoney'", TextView.class);
    target.incomeTvUnionTips = Utils.findRequiredViewAsType(source, R.id.income_tv_uniontips, "field 'incomeTvUnionTips'", TextView.class);
    target.incomeLvAnnalnull = Utils.findRequiredViewAsType(source, R.id.income_lv_annalnull, "field 'incomeLvAnnalnull'", LinearLayout.class);
    target.incomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_recyclerview, "field 'incomeRecyclerview'", RecyclerView.class);
    target.incomeSmartLayout = Utils.findRequiredViewAsType(source, R.id.income_smart_layout, "field 'incomeSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeUnionFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets setUnionInfo's null check skip text updates once unbound.
    target.incomeTvAllmoney = null;
    target.incomeTvUnionTips = null;
    target.incomeLvAnnalnull = null;
    target.incomeRecyclerview = null;
    target.incomeSmartLayout = null;
  }
}
