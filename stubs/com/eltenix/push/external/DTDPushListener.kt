// Stand-in for the push SDK's public types (the SDK can't be had here).
package com.eltenix.push.external

interface DTDPushListener {
    fun onPushNotificationOpened(message: DTDPushMessage, button: DTDActionButton?)
    fun onPushNotificationReceived(map: Map<String, String>?)
    fun onPushServiceRegistrationFailed(reason: String)
    fun onPushServiceRegistrationSuccessful(token: String)
}

class DTDPushMessage(val allPushData: Map<String, String>)

class DTDActionButton(val data: Map<String, String>)
