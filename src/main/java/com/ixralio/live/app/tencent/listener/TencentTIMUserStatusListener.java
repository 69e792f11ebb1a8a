/*
 * On a forced offline, sends an explicit "com.user.changed" broadcast with type 10000 to
 * TencentTIMChangedReceiver, which logs the user out and reopens MainActivity.
 */
package com.ixralio.live.app.tencent.listener;

import android.content.ComponentName;
import android.content.Intent;

import com.tencent.TIMUserStatusListener;
import com.ixralio.live.app.base.YSJApplication;

public class TencentTIMUserStatusListener implements TIMUserStatusListener {
    @Override
    public void onForceOffline() {

        Intent intent = new Intent();

        intent.setAction("com.user.changed");

        // 以前台优先级投递广播
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // The receiver passes this value unchanged as MainActivity's "type" extra; no "content"
        // extra is set here, so that one arrives as null.
        intent.putExtra("type", 10000);

        intent.setPackage(YSJApplication.getContext().getPackageName());

        // Explicit component plus package makes the broadcast reach only TencentTIMChangedReceiver
        // in "com.ixralio.live".
        ComponentName component = new ComponentName("com.ixralio.live", "com.ixralio.live.app.tencent.listener.TencentTIMChangedReceiver");
        intent.setComponent(component);

        YSJApplication.getContext().sendBroadcast(intent);
    }

    @Override
    public void onUserSigExpired() {

    }
}
