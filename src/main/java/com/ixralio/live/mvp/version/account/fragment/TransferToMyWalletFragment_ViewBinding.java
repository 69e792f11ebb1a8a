/*
 * Connects each annotated field of TransferToMyWalletFragment to the view with the matching id
 * under the given root, and sends clicks on the tv_sure view to onViewClicked through a debouncing
 * listener. unbind sets every bound field to null and removes that listener; calling it a second
 * time throws IllegalStateException.
 */
package com.ixralio.live.mvp.version.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class TransferToMyWalletFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; set to null by unbind, which is how a repeated unbind is detected.
     */
    private TransferToMyWalletFragment target;

    /**
     * Holds the tv_sure view so unbind can remove its listener, since the fragment has no field
     * for that view.
     */
    private View view2131298287;

    public TransferToMyWalletFragment_ViewBinding(final TransferToMyWalletFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source, and its message names the field it
        // was meant for.
        target.tvTransferScore = Utils.findRequiredViewAsType(source, R.id.tv_transfer_score, "field 'tvTransferScore'", TextView.class);
        target.tvMoneyIcon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tvMoneyIcon'", TextView.class);
        target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.tvIntegralTransferAll = Utils.findRequiredViewAsType(source, R.id.tv_integral_transfer_all, "field 'tvIntegralTransferAll'", TextView.class);
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tvAvailableIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131298287 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
        // setTransfer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransferToMyWalletFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields marks this binding as used up for any
        // later unbind call.
        this.target = null;

        target.tvTransferScore = null;
        target.tvMoneyIcon = null;
        target.etIntegral = null;
        target.line = null;
        target.viewBack = null;
        target.tvIntegralTransferAll = null;
        target.tvAvailableIntegral = null;

        view2131298287.setOnClickListener(null);
        view2131298287 = null;
    }
}
