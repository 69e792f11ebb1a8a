/*
 * Connects CompileTradeStatusActivity to its layout. It binds the two radio buttons and the radio
 * group and routes clicks on the save view to onViewClicked. unbind clears the three fields and
 * removes the click listener.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompileTradeStatusActivity_ViewBinding implements Unbinder {
  private CompileTradeStatusActivity target;

  private View viewSave;

  public CompileTradeStatusActivity_ViewBinding(CompileTradeStatusActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public CompileTradeStatusActivity_ViewBinding(final CompileTradeStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing or the view has the wrong type; the quoted text names
    // the field in that error.
    target.tradeRadioTrue = Utils.findRequiredViewAsType(source, R.id.trade_radio_true, "field 'tradeRadioTrue'", RadioButton.class);
    target.tradeRadioFalse = Utils.findRequiredViewAsType(source, R.id.trade_radio_false, "field 'tradeRadioFalse'", RadioButton.class);
    target.tradeRadioGroup = Utils.findRequiredViewAsType(source, R.id.trade_radioGroup, "field 'tradeRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    viewSave = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap sends a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileTradeStatusActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled on the activity so it does not keep references to them after unbinding.
    target.tradeRadioTrue = null;
    target.tradeRadioFalse = null;
    target.tradeRadioGroup = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
