package com.eltenix.push.unitywrapper;

import java.util.HashMap;

/**
 * Implemented on the Unity side; DTDMessagingUnity hands the push service's events on to it.
 */
public interface DTDPushListenerUnity {
    void onPushNotificationOpened(HashMap<String, String> pushData, HashMap<String, String> buttonData);

    void onPushNotificationReceived(HashMap<String, String> pushData);

    void onPushServiceRegistrationFailed(String reason);

    void onPushServiceRegistrationSuccessful(String token);
}
