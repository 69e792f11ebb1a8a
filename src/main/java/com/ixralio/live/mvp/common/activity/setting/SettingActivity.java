package com.ixralio.live.mvp.common.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBusTags;
import com.ixralio.live.app.event.EventLoginout;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.activity.UserBlackActiivty;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.simple.eventbus.EventBus;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.Message;

/**
 * 设置 (从"我的"页打开): 账号与安全, 推送设置, 黑名单, 关于我们, 以及退出登录
 */
public class SettingActivity extends MyBaseActivity<IPresenter> {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_LINE = Color.parseColor("#EEEEEE");

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The screen is built in code in initData.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(createContent());
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(Color.WHITE);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(COLOR_TEXT);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        back.setPadding(dp(15), 0, dp(15), 0);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setOnClickListener(v -> finish());
        toolbar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(this);
        title.setText("设置");
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Keeps the title centred against the back button.
        toolbar.addView(new View(this), new LinearLayout.LayoutParams(dp(60), ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams rowsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowsParams.topMargin = dp(10);
        root.addView(rows, rowsParams);
        addRow(rows, "账号与安全", AccountSafetyActivity.class);
        addRow(rows, "推送设置", PushSettingActivity.class);
        addRow(rows, "黑名单", UserBlackActiivty.class);
        addRow(rows, "关于我们", AboutActivity.class);

        if (UserHelper.isLogin()) {
            TextView logout = new TextView(this);
            logout.setText("退出登录");
            logout.setTextColor(Color.parseColor("#ED0F2F"));
            logout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            logout.setGravity(Gravity.CENTER);
            logout.setBackgroundColor(Color.WHITE);
            logout.setOnClickListener(v -> confirmLogout());
            LinearLayout.LayoutParams logoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
            logoutParams.topMargin = dp(20);
            root.addView(logout, logoutParams);
        }
        return root;
    }

    private void addRow(LinearLayout rows, String text, final Class<?> target) {
        if (rows.getChildCount() > 0) {
            View line = new View(this);
            line.setBackgroundColor(COLOR_LINE);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineParams.leftMargin = dp(15);
            rows.addView(line, lineParams);
        }
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextColor(COLOR_TEXT);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(15), 0, dp(15), 0);
        row.setOnClickListener(v -> startActivity(new Intent(this, target)));
        rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
    }

    private void confirmLogout() {
        new AlertDialog.Builder(this)
                .setMessage("确定退出当前账号吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", (dialog, which) -> logout())
                .show();
    }

    /**
     * Signs the user out the same way a forced sign-out does (push alias, IM, stored user), then
     * tells the open screens through "event_login_out".
     */
    private void logout() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        if (pushAgent != null) {
            // Removed with the user ID before it is cleared below.
            pushAgent.deleteAlias(UserHelper.getUserID(), "ysj", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        }
        TencentImHelper.loginout();
        UserHelper.celarUserInfo();
        EventBus.getDefault().post(new EventLoginout(), EventBusTags.EVENT_LOGINOUT);
        finish();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
