package com.ixralio.live.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 应用中弹出窗的基类: 点外部或返回键关闭; isCompileBackGround() 为 true 时, 显示期间把所在页面调暗
 */
public abstract class BasePopuWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Alpha of the page behind the popup while it shows.
     */
    private static final float DIM_ALPHA = 0.5f;

    public BasePopuWindow() {
        super();
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets outside touches and the back key dismiss the popup on
        // older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is its own dismiss listener so that every way of closing it restores the page.
        // A subclass that replaces the listener must call super.onDismiss(), or the page stays
        // dimmed.
        setOnDismissListener(this);
    }

    /**
     * The context the popup was created with; subclasses store it, since it is set only after
     * this class's constructor ran.
     */
    protected abstract Context getContext();

    /**
     * Whether the page behind is dimmed while the popup shows.
     */
    protected abstract boolean isCompileBackGround();

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming runs after the popup is shown. The other show overloads end up in these two.
        dimBackground(true);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBackground(true);
    }

    /**
     * Restores the page's brightness. Subclasses that set their own dismiss listener call
     * super.onDismiss().
     */
    @Override
    public void onDismiss() {
        dimBackground(false);
    }

    private void dimBackground(boolean dim) {
        // This is asked on every call, so show and dismiss must get the same answer for brightness
        // to come back to 1.
        if (!isCompileBackGround()) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The page window is at 0.5 while the popup shows and fully opaque (1) after it.
        lp.alpha = dim ? DIM_ALPHA : 1f;
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity turns up. An
     * application context or a non-wrapper gives null, and then nothing is dimmed.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
