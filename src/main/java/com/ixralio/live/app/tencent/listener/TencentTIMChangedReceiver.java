/*
 * Handles the broadcast that TencentTIMUserStatusListener sends on a forced offline. After a 500
 * ms delay on the main thread, it unbinds the user's push alias, clears the stored user info, and
 * opens MainActivity in a new task, passing on the broadcast's "type" and "content" extras.
 */
package com.ixralio.live.app.tencent.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.MainActivity;

public class TencentTIMChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The alias removal reads UserHelper.getUserID(), so it must run before
                // celarUserInfo clears the user data; its result callback does nothing.
                PushAgent mPushAgent = PushAgent.getInstance(YSJApplication.getContext());//初始化推送服务
                if (mPushAgent != null) {
                    mPushAgent.deleteAlias(UserHelper.getUserID(), "ysj", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                }

                UserHelper.celarUserInfo();

                Intent newIntent = new Intent(context, MainActivity.class);

                // The context here is not an Activity, so starting one needs
                // FLAG_ACTIVITY_NEW_TASK.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // MainActivity gets -1 when the broadcast has no "type" extra; the force-offline
                // sender sets 10000.
                newIntent.putExtra("type", intent.getIntExtra("type", -1));
                newIntent.putExtra("content", intent.getStringExtra("content"));

                newIntent.setPackage(context.getPackageName());
                context.startActivity(newIntent);
            }
        }, 500);
    }
}
