/*
 * Connects a Unity-side push listener and setup calls to the push core singleton. setPushListener
 * wraps the Unity listener in a DTDPushListener adapter and keeps it in a static field.
 * startPushService is the only place that adapter is handed to the push proxy, so callbacks arrive
 * only if setPushListener runs first. initialize packs the four Firebase values into FirebaseData
 * and initializes Core. The remaining methods delegate to the push proxy or to the messaging
 * service.
 */
package com.eltenix.push.unitywrapper;

import android.content.Context;

import com.eltenix.analytics.external.DTDLogLevel;
import com.eltenix.analytics.internal.bridge.EventsRouter;
import com.eltenix.push.external.DTDActionButton;
import com.eltenix.push.external.DTDPushListener;
import com.eltenix.push.external.DTDPushMessage;
import com.eltenix.push.internal.core.Core;
import com.eltenix.push.internal.logic.DTDFcmMessagingService;
import com.eltenix.push.internal.logic.FirebaseData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class DTDMessagingUnity {

    /**
     * Stays null until setPushListener runs. startPushService reads it each time it is called.
     */
    public static DTDPushListener pushListener;

    public static void setPushListener(final DTDPushListenerUnity listener) {
        pushListener = new DTDPushListener() {
            @Override
            public void onPushNotificationOpened(DTDPushMessage message, DTDActionButton button) {
                // With no action button, the Unity listener still gets a non-null empty map, so
                // both arguments can be handled the same way.
                if (button == null) {
                    listener.onPushNotificationOpened(new HashMap<>(message.getAllPushData()), new HashMap<>());
                } else {
                    listener.onPushNotificationOpened(new HashMap<>(message.getAllPushData()), new HashMap<>(button.getData()));
                }
            }

            @Override
            public void onPushNotificationReceived(Map<String, String> map) {
                // Null received data becomes an empty map. Otherwise the listener gets a new
                // HashMap copy, not the original map.
                if (map == null) {
                    listener.onPushNotificationReceived(new HashMap<>());
                } else {
                    listener.onPushNotificationReceived(new HashMap<>(map));
                }
            }

            @Override
            public void onPushServiceRegistrationFailed(String reason) {
                listener.onPushServiceRegistrationFailed(reason);
            }

            @Override
            public void onPushServiceRegistrationSuccessful(String token) {
                listener.onPushServiceRegistrationSuccessful(token);
            }
        };
    }

    public static void startPushService() throws JSONException {

        // A listener set after this call reaches the proxy only when startPushService is called
        // again.
        if (pushListener!=null){
            Core.INSTANCE.getPushProxy().setPushListener(pushListener);
        }
        Core.INSTANCE.getPushProxy().startPushService();
    }

    public static String getToken() {
        return Core.INSTANCE.getPushProxy().getToken();
    }

    public static void initialize(Context context, String senderId, String appId, String apiKey, String projectId) {
        FirebaseData firebaseData = new FirebaseData(senderId, appId, apiKey, projectId);
        Core.INSTANCE.initialize(context, firebaseData, true);
    }

    public static Boolean getPushState() {
        return Core.INSTANCE.getPushProxy().getPushState();
    }

    public static void pushIsAllowed(boolean allowed) {
        Core.INSTANCE.getPushProxy().setPushNotificationsAllowed(allowed);
    }

    public static void processPushNotification(Context context, HashMap<String, String> data) {
        try {
            DTDFcmMessagingService.Companion.displayPushNotification(context, data);
        } catch (Exception e) {
            // Any exception from displaying is logged at Error level with the method name as its
            // tag. The caller never sees the failure.
            EventsRouter.INSTANCE.sendLog(DTDLogLevel.Error, "processPushNotification", e);
        }
    }
}
