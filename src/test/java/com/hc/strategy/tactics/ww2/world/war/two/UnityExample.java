/*
 * Runs every plug-in path once in a single Robolectric test and prints what each produces,
 * checking nothing. The paths are a dialog tap, push registration with a shown and tapped push,
 * both payment flows, the confirmation page and the clearing of notifications. The UnityHost rule
 * supplies the game's activity and copies everything written to standard output, so the headings
 * printed here mix with the lines sent to Unity. Each step must leave no unconsumed started
 * activity, since unity.start takes the next one started and throws if its class differs.
 */
package com.hc.strategy.tactics.ww2.world.war.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elmelix.android.plugin.NativeUI;
import com.eltenix.push.unitywrapper.DTDMessagingUnity;
import com.eltenix.push.unitywrapper.DTDPushListenerUnity;
import com.hc.strategy.tactics.ww2.world.war.two.yandex.YandexPayActivity;
import com.hc.strategy.tactics.ww2.world.war.two.yoomoney.WebViewActivity;
import com.hc.strategy.tactics.ww2.world.war.two.yoomoney.YoomoneyTokenizeActivity;
import com.zenbevio.androidnotifications.KillNotificationsBroadcastReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

/**
 * The start: does the game's part, calling each job once as its scripts would, and prints every
 * message that reaches Unity. Not part of the test run; the README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Rule
    public final UnityHost unity = new UnityHost();

    @Test
    public void run() throws Exception {
        Activity game = unity.activity();

        System.out.println("-- native dialog, tap on 'Yes'");
        new NativeUI(game, "Dialogs").showAlertDialogWithTwoButtons("Quit?", "Progress is saved", "Yes", "No", "quit");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("-- push registration, a push shown and tapped");
        DTDMessagingUnity.initialize(game, "sender-1", "app-1", "api-key", "project-1");
        DTDMessagingUnity.setPushListener(new DTDPushListenerUnity() {
            public void onPushNotificationOpened(HashMap<String, String> pushData, HashMap<String, String> buttonData) {
                System.out.println("PushListener.opened: " + pushData + " " + buttonData);
            }

            public void onPushNotificationReceived(HashMap<String, String> pushData) {
                System.out.println("PushListener.received: " + pushData);
            }

            public void onPushServiceRegistrationFailed(String reason) {
                System.out.println("PushListener.failed: " + reason);
            }

            public void onPushServiceRegistrationSuccessful(String token) {
                System.out.println("PushListener.registered: " + token);
            }
        });
        // Registration is expected to complete within startPushService, so getToken right after it
        // already returns the token the listener printed.
        DTDMessagingUnity.startPushService();
        System.out.println("getToken: " + DTDMessagingUnity.getToken() + ", getPushState: " + DTDMessagingUnity.getPushState());
        HashMap<String, String> push = new HashMap<>();
        push.put("title", "Reinforcements");
        push.put("text", "Your army is ready");
        // A push needs both a title and a text to be posted; shown then takes the first
        // notification the manager recorded.
        DTDMessagingUnity.processPushNotification(game, push);
        NotificationManager notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        System.out.println("notification: " + shadowOf(shown).getContentTitle() + " / " + shadowOf(shown).getContentText());
        // Sending the content intent does what a tap would, and idling delivers the resulting
        // broadcast so the listener's opened line prints.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("-- Yandex Pay purchase (the stand-in payment screen answers unpaid)");
        new YandexPayActivity().startYandexSDK(game, "{\"user\":\"u1\"}", "gold_100", "order-9", true);
        // startYandexSDK is called on a throwaway instance with the game as context. start then
        // creates the YandexPayActivity it started, and answer runs the payment screen that
        // activity launched and returns that screen's result to it.
        YandexPayActivity yandex = unity.start(YandexPayActivity.class);
        unity.answer(yandex, unity.launched(yandex));

        System.out.println("-- YooMoney tokenization and confirmation (the stand-in screens answer unpaid)");
        YoomoneyTokenizeActivity.Tokenize(game, "api-key", "shop-1", "auth-1", "gold_100", "100 gold", "A chest of gold", 149.5f, "RUB", "game://paid", true);
        YoomoneyTokenizeActivity tokenize = unity.start(YoomoneyTokenizeActivity.class);
        unity.answer(tokenize, unity.launched(tokenize));
        // Confirm starts a second YoomoneyTokenizeActivity, which this time launches the
        // confirmation screen for the given URL and method instead of checkout.
        YoomoneyTokenizeActivity.Confirm(game, "https://yoomoney.example/3ds", "bank_card", "api-key", "shop-1", "gold_100");
        YoomoneyTokenizeActivity confirm = unity.start(YoomoneyTokenizeActivity.class);
        unity.answer(confirm, unity.launched(confirm));

        System.out.println("-- confirmation web page");
        WebViewActivity.OpenWebView(game, "https://yoomoney.example/3ds");
        WebViewActivity page = unity.start(WebViewActivity.class);
        // The WebView sits as the first child of the first child of the content root, the same
        // path WebViewActivityTest checks.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        System.out.println("web page: " + shadowOf(web).getLastLoadedUrl() + ", JavaScript " + web.getSettings().getJavaScriptEnabled());

        System.out.println("-- clear notifications");
        DTDMessagingUnity.processPushNotification(game, push);
        System.out.println("notifications before: " + shadowOf(notifications).size());
        // The broadcast is addressed to the receiver class with no action; comparing the counts
        // before and after shows whether the posted notifications were removed.
        game.sendBroadcast(new Intent(game, KillNotificationsBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("notifications after: " + shadowOf(notifications).size());
    }
}
