/*
 * Connects EditBankInfoActivity's four input fields and save button to its layout with
 * ButterKnife, and sends save clicks to onViewClick. The save view is looked up once and serves
 * both as the mSave field and as the click source. unbind clears every bound field and the
 * listener, and may run only once.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.SpaceEditText;

public class EditBankInfoActivity_ViewBinding implements Unbinder {
  private EditBankInfoActivity target;

  /**
   * Kept so that unbind can remove the save button's listener.
   */
  private View view2131296372;

  public EditBankInfoActivity_ViewBinding(EditBankInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditBankInfoActivity_ViewBinding(final EditBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.activity_bank_info_et_bank_name, "field 'mBankName'", EditText.class);
    target.mBankAddress = Utils.findRequiredViewAsType(source, R.id.activity_bank_info_et_bank_address, "field 'mBankAddress'", EditText.class);
    target.mBankPhone = Utils.findRequiredViewAsType(source, R.id.activity_bank_info_et_bank_phone, "field 'mBankPhone'", EditText.class);
    // The card number field must be a SpaceEditText in the layout; a plain EditText there would
    // fail the type check.
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.activity_bank_info_set_bank_num, "field 'mBankNum'", SpaceEditText.class);
    // One lookup serves both the field and the click; castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.activity_bank_info_bt_save, "field 'mSave' and method 'onViewClick'");
    target.mSave = Utils.castView(view, R.id.activity_bank_info_bt_save, "field 'mSave'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditBankInfoActivity target = this.target;
    // A second unbind throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankName = null;
    target.mBankAddress = null;
    target.mBankPhone = null;
    target.mBankNum = null;
    target.mSave = null;

    // The listener is detached before the reference is dropped, so a late tap cannot reach a
    // released activity.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
