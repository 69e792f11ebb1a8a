/*
 * Connects IntegralShopStatusActivity's icon, two text views and button to its layout with
 * ButterKnife, and sends button clicks to onViewClicked. The button view is looked up once and
 * used both as the enteringBtnNext field and as the click source. unbind clears all four fields
 * and the listener, and may run only once.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class IntegralShopStatusActivity_ViewBinding implements Unbinder {
  private IntegralShopStatusActivity target;

  /**
   * Kept so that unbind can remove the button's listener.
   */
  private View view2131296915;

  public IntegralShopStatusActivity_ViewBinding(IntegralShopStatusActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopStatusActivity_ViewBinding(final IntegralShopStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.activity_integral_shop_status_iv_icon, "field 'mIvIcon'", ImageView.class);
    // Both the field and the click use this one lookup; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.entering_btn_next, "field 'enteringBtnNext' and method 'onViewClicked'");
    target.enteringBtnNext = Utils.castView(view, R.id.entering_btn_next, "field 'enteringBtnNext'", Button.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_integral_shop_status_tv_content, "field 'mContent'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.activity_integral_shop_status_tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralShopStatusActivity target = this.target;
    // Calling unbind a second time throws instead of acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.enteringBtnNext = null;
    target.mContent = null;
    target.mTvStatus = null;

    // Detaching before dropping the reference stops a later tap from reaching the released
    // activity.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
  }
}
