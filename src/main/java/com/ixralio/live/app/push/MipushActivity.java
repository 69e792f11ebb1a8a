/*
 * Opens when a push notification is tapped. The base class passes the message to onMessage, and
 * its "body" extra is parsed from JSON into PushOfflineEntity. After a fixed two-second wait the
 * activity opens MainActivity with the custom payload, or with null when the JSON, its body or
 * custom is missing, and then finishes. So the push layout shows only briefly.
 */
package com.ixralio.live.app.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.common.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     透传不会有下面的界面弹出
 * </pre>
 */

public class MipushActivity extends UmengNotifyClickActivity {

    private static final String TAG = MipushActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.i(TAG, body);
        PushOfflineEntity pushOfflineEntity = JsonUtil.fromModel(body, PushOfflineEntity.class);
        setTime(pushOfflineEntity != null && pushOfflineEntity.body != null ? pushOfflineEntity.body.custom : null);
    }

    private void setTime(PushOperatingEntity pushEntity) {
        // No scheduler is given, so the timer emits once after two seconds on RxJava's default
        // computation scheduler.
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                MainActivity.startActivity(MipushActivity.this, pushEntity);
                MipushActivity.this.finish();
            }
        });
    }
}
