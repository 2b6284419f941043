/*
 * Checks that a broadcast addressed to KillNotificationsBroadcastReceiver, with no action or
 * extras, removes the notifications the app has posted.
 */
package com.zenbevio.androidnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.hc.strategy.tactics.ww2.world.war.two.UnityHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KillNotificationsBroadcastReceiverTest {
    @Rule
    public final UnityHost unity = new UnityHost();

    @Test
    public void anyBroadcastToTheReceiverClearsTheNotifications() {
        Context app = unity.activity().getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is posted through the application's manager, so the count can fall from
        // 1 to 0.
        manager.notify(3, new Notification.Builder(app, "reminders")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Come back").build());
        assertEquals(1, shadowOf(manager).size());

        app.sendBroadcast(new Intent(app, KillNotificationsBroadcastReceiver.class));
        // Idling the main looper delivers the broadcast to the receiver before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(manager).size());
    }
}
