/*
 * Checks the DTDMessagingUnity wrapper through registration, showing a push as a notification,
 * opening it by its content intent, bad payloads and the allowed switch. Every event reaches a
 * DTDPushListenerUnity that records it as a line in heard. Push maps are copied into a TreeMap
 * before printing, so keys come out sorted and the expected strings don't depend on HashMap order.
 */
package com.eltenix.push.unitywrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.eltenix.push.external.DTDActionButton;
import com.eltenix.push.external.DTDPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class DTDMessagingUnityTest {
    private final List<String> heard = new ArrayList<>();
    private final DTDPushListenerUnity listener = new DTDPushListenerUnity() {
        @Override
        public void onPushNotificationOpened(HashMap<String, String> pushData, HashMap<String, String> buttonData) {
            heard.add("opened " + new TreeMap<>(pushData) + " " + buttonData);
        }

        @Override
        public void onPushNotificationReceived(HashMap<String, String> pushData) {
            heard.add("received " + new TreeMap<>(pushData));
        }

        @Override
        public void onPushServiceRegistrationFailed(String reason) {
            heard.add("failed " + reason);
        }

        @Override
        public void onPushServiceRegistrationSuccessful(String token) {
            heard.add("registered " + token);
        }
    };
    private Context context;
    private NotificationManager notifications;

    /**
     * The wrapper's calls are static and can keep their settings between tests, so each test
     * starts from the same initialized, registered and allowed state, and pushIsAllowed(true)
     * undoes a false left by an earlier test. Registration here already adds a "registered" line,
     * which is why tests that check heard clear it first.
     */
    @Before
    public void startPushService() throws Exception {
        context = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        DTDMessagingUnity.initialize(context, "sender-1", "app-1", "api-key", "project-1");
        DTDMessagingUnity.setPushListener(listener);
        DTDMessagingUnity.startPushService();
        DTDMessagingUnity.pushIsAllowed(true);
    }

    /**
     * Pairs up alternating keys and values, so push("title", "A", "text", "B") gives a map with
     * title=A and text=B; an odd count fails on the last key with an index error.
     */
    private static HashMap<String, String> push(String... keysAndValues) {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    @Test
    public void registrationHandsTheTokenToUnity() {
        String token = DTDMessagingUnity.getToken();
        assertNotNull(token);
        assertEquals(Collections.singletonList("registered " + token), heard);
    }

    @Test
    public void registrationWithoutSenderIdFails() throws Exception {
        heard.clear();
        // initialize with an empty sender id replaces the earlier settings, so startPushService is
        // expected to report "no sender id" rather than register.
        DTDMessagingUnity.initialize(context, "", "app-1", "api-key", "project-1");
        DTDMessagingUnity.startPushService();
        assertEquals(Collections.singletonList("failed no sender id"), heard);
    }

    @Test
    public void shownPushIsReceivedAndOpenedByATap() throws Exception {
        heard.clear();
        DTDMessagingUnity.processPushNotification(context, push("title", "Reinforcements", "text", "Your army is ready"));

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Reinforcements", shadowOf(shown).getContentTitle());
        assertEquals("Your army is ready", shadowOf(shown).getContentText());

        // Sending the content intent does what a tap would, and idling delivers the broadcast it
        // carries. The trailing "{}" means the wrapper passes Unity an empty button map, not null,
        // when no button was pressed.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        String data = "{text=Your army is ready, title=Reinforcements}";
        assertEquals(List.of("received " + data, "opened " + data + " {}"), heard);
    }

    @Test
    public void badPayloadIsLoggedNotThrown() {
        // A push with a title but no text must post nothing and leave an error-level log entry
        // under the "processPushNotification" tag instead of an exception reaching the caller.
        DTDMessagingUnity.processPushNotification(context, push("title", "No text"));
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("processPushNotification").get(0).type);
    }

    @Test
    public void nothingIsShownWhilePushesAreNotAllowed() {
        heard.clear();
        DTDMessagingUnity.pushIsAllowed(false);
        assertFalse(DTDMessagingUnity.getPushState());
        DTDMessagingUnity.processPushNotification(context, push("title", "Hidden", "text", "Not shown"));
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void unityAlwaysGetsMapsFromTheWrapper() {
        heard.clear();
        // pushListener takes the push service's own message and button types; the test expects
        // them unwrapped into plain maps, and a null received map turned into an empty one.
        DTDMessagingUnity.pushListener.onPushNotificationOpened(
                new DTDPushMessage(push("id", "7")), new DTDActionButton(push("action", "play")));
        DTDMessagingUnity.pushListener.onPushNotificationReceived(null);
        assertEquals(List.of("opened {id=7} {action=play}", "received {}"), heard);
    }
}
