/**
 * Stand-in for the Umeng Meizu push channel receiver (org.android.agoo.mezu, not served; the umeng
 * push 6.0.1 aar does not contain it). There is no Meizu push service here: the broadcast is
 * accepted and ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
