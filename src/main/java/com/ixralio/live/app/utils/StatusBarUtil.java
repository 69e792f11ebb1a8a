package com.ixralio.live.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏工具: 让内容延伸到状态栏下, 再给标题栏等控件让出状态栏的高度
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent and lays the content out behind it.
     */
    public static void immersive(Activity activity) {
        // A null activity is ignored, so callers may pass a result that can be null without
        // checking it first.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared, because while it is set the system draws its own
        // scrim and ignores the color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar color takes effect only together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so this
        // call must follow the addFlags call above.
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // The new flags are OR-ed into the current ones, so flags set elsewhere, such as a light
        // status bar, are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Adds the status bar height to the view's top margin, so it sits below the status bar.
     */
    public static void setMargin(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only margin-capable params carry a top margin; null params (no parent yet) or plain
        // params leave the view untouched. Each call adds the height again, so call it once per
        // view.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Adds the status bar height to the view's top padding and, when it has a fixed height, to
     * that height as well, so its content keeps its size below the status bar.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows: MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are skipped. For
        // example, a 144 px bar under a 72 px status bar becomes 216 px, and its content keeps 144
        // px below the padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the height is then taken as 0,
        // so the margin and padding stay unchanged.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
