/*
 * Connects each annotated field of TransferToOtherFragment to the view with the matching id under
 * the given root, and sends clicks on tv_sure to onViewClicked through a debouncing listener.
 * unbind sets every bound field to null and removes that listener; a second call throws
 * IllegalStateException.
 */
package com.ixralio.live.mvp.version.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class TransferToOtherFragment_ViewBinding implements Unbinder {
    private TransferToOtherFragment target;

    /**
     * Holds the tv_sure view so unbind can remove its click listener after the fragment's fields
     * are cleared.
     */
    private View view2131298287;

    public TransferToOtherFragment_ViewBinding(final TransferToOtherFragment target, View source) {
        this.target = target;

        View view;
        target.tvTransferScore = Utils.findRequiredViewAsType(source, R.id.tv_transfer_score, "field 'tvTransferScore'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tvAvailableIntegral'", TextView.class);
        // tv_sure is looked up once and used both as the tvSure field and as the click target;
        // castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131298287 = view;
        // Rapid repeated clicks are suppressed by the debouncing listener before onViewClicked is
        // reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // These fields are bound after the listener is set up; their lookups still throw if an id
        // is missing under source.
        target.tvMoneyIcon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tvMoneyIcon'", TextView.class);
        target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
    }

    @Override
    public void unbind() {
        TransferToOtherFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTransferScore = null;
        target.etPhone = null;
        target.line = null;
        target.viewBack = null;
        target.tvAvailableIntegral = null;
        target.tvSure = null;
        target.tvMoneyIcon = null;
        target.etIntegral = null;

        // Removing the listener stops later clicks from reaching the fragment after unbind.
        view2131298287.setOnClickListener(null);
        view2131298287 = null;
    }
}
