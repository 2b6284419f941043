// Stand-in for the push SDK's core and for Firebase messaging's registration (neither can be had
// here): keeps the settings, makes a token at run time and tells the listener.
package com.eltenix.push.internal.core

import android.content.Context
import com.eltenix.push.external.DTDPushListener
import com.eltenix.push.internal.logic.FirebaseData
import java.util.UUID

object Core {
    internal var firebaseData: FirebaseData? = null
    val pushProxy = PushProxy()

    fun initialize(context: Context, firebaseData: FirebaseData, fromUnity: Boolean) {
        this.firebaseData = firebaseData
    }
}

class PushProxy internal constructor() {
    internal var listener: DTDPushListener? = null
    private var token: String? = null
    private var allowed = true

    fun setPushListener(listener: DTDPushListener) {
        this.listener = listener
    }

    fun startPushService() {
        val data = Core.firebaseData
        val reason = when {
            data == null -> "the push service is not initialized"
            data.senderId.isEmpty() -> "no sender id"
            data.appId.isEmpty() -> "no app id"
            else -> null
        }
        if (reason != null) {
            listener?.onPushServiceRegistrationFailed(reason)
            return
        }
        val newToken = UUID.randomUUID().toString()
        token = newToken
        listener?.onPushServiceRegistrationSuccessful(newToken)
    }

    fun getToken(): String? = token

    fun getPushState(): Boolean = allowed

    fun setPushNotificationsAllowed(allowed: Boolean) {
        this.allowed = allowed
    }
}
