/*
 * Binds the tab layout of MineIncomeActivity to its incomeCommontab field and clears it on unbind.
 * Constructing with only the activity searches its window's decor view, and a second unbind throws
 * IllegalStateException.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;

public class MineIncomeActivity_ViewBinding implements Unbinder {
  private MineIncomeActivity target;

  public MineIncomeActivity_ViewBinding(MineIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineIncomeActivity_ViewBinding(MineIncomeActivity target, View source) {
    this.target = target;

    target.incomeCommontab = Utils.findRequiredViewAsType(source, R.id.income_commontab, "field 'incomeCommontab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MineIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeCommontab = null;
  }
}
