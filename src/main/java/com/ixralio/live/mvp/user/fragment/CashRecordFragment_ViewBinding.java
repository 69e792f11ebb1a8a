/*
 * Fills CashRecordFragment's list and refresh-layout fields with views found in the inflated
 * layout, and nulls them on unbind. findRequiredViewAsType throws if a view id is absent or the
 * view has another type. unbind works once: target is cleared on the first call, so a second call
 * throws IllegalStateException.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class CashRecordFragment_ViewBinding implements Unbinder {
    private CashRecordFragment target;

    public CashRecordFragment_ViewBinding(CashRecordFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_cash_record_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cash_record_smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartLayout = null;
    }
}
