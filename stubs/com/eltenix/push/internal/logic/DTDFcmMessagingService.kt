// Stand-in for the push SDK's Firebase messaging service (neither can be had here): posts a
// notification for a push, and tells the listener when it is received and when it is tapped.
package com.eltenix.push.internal.logic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.eltenix.push.external.DTDPushMessage
import com.eltenix.push.internal.core.Core
import java.util.concurrent.atomic.AtomicInteger

class DTDFcmMessagingService {
    companion object {
        private const val CHANNEL = "push"
        private val lastId = AtomicInteger()

        fun displayPushNotification(context: Context, data: Map<String, String>) {
            if (!Core.pushProxy.getPushState()) return
            val title = requireNotNull(data["title"]) { "the push has no title" }
            val text = requireNotNull(data["text"]) { "the push has no text" }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val id = lastId.incrementAndGet()
            val opened = Intent(context, PushOpenedReceiver::class.java)
                .putExtra(PushOpenedReceiver.DATA, HashMap(data))
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, PendingIntent.FLAG_IMMUTABLE))
                .build()
            manager.notify(id, notification)
            Core.pushProxy.listener?.onPushNotificationReceived(data)
        }
    }
}

class PushOpenedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val data = intent.getSerializableExtra(DATA) as Map<String, String>
        Core.pushProxy.listener?.onPushNotificationOpened(DTDPushMessage(data), null)
    }

    companion object {
        const val DATA = "push_data"
    }
}
