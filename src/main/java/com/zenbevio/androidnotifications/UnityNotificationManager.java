/*
 * Clears every notification the app has posted, reaching the system notification service through
 * the activity that Unity sets for plug-ins.
 */
package com.zenbevio.androidnotifications;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * Reaches the app through the activity that Unity set for plug-ins.
 */
public class UnityNotificationManager {

    public void cancelAllPendingNotificationIntents() {
        Activity activity = UnityPlayer.currentActivity;
        // Before Unity sets an activity this field is null, and the call then does nothing instead
        // of throwing.
        if (activity == null) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
