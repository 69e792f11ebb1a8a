/*
 * Finds IncomeExchangeAryFragment's empty-state layout, list and refresh layout in the given root
 * view and stores them in the fragment's fields. unbind nulls those fields and drops the fragment
 * reference. Each lookup throws if the id is absent or the view has another type.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class IncomeExchangeAryFragment_ViewBinding implements Unbinder {
    private IncomeExchangeAryFragment target;

    public IncomeExchangeAryFragment_ViewBinding(IncomeExchangeAryFragment target, View source) {
        this.target = target;

        target.incomeLvAnnalnull = Utils.findRequiredViewAsType(source, R.id.income_lv_annalnull, "field 'incomeLvAnnalnull'", LinearLayout.class);
        target.incomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_recyclerview, "field 'incomeRecyclerview'", RecyclerView.class);
        target.incomeSmartLayout = Utils.findRequiredViewAsType(source, R.id.income_smart_layout, "field 'incomeSmartLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IncomeExchangeAryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call fails with
        // IllegalStateException instead of running again.
        this.target = null;

        target.incomeLvAnnalnull = null;
        target.incomeRecyclerview = null;
        target.incomeSmartLayout = null;
    }
}
