/*
 * Reacts to any broadcast by having a newly created UnityNotificationManager cancel its pending
 * notification intents.
 */
package com.zenbevio.androidnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KillNotificationsBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are ignored.
        new UnityNotificationManager().cancelAllPendingNotificationIntents();
    }
}
