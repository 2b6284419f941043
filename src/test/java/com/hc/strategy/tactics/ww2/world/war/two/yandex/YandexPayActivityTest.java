/*
 * Checks that YandexPayActivity launches the payment screen with the product, metadata and
 * environment as extras. It must then turn that screen's result code into one "Status:description"
 * message for Unity's YandexPaySDK object. It also checks that YaPay keeps one payment session per
 * configuration.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hc.strategy.tactics.ww2.world.war.two.UnityHost;
import com.yandex.pay.MerchantData;
import com.yandex.pay.MerchantId;
import com.yandex.pay.MerchantName;
import com.yandex.pay.MerchantUrl;
import com.yandex.pay.PaymentSession;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.YPayContract;
import com.yandex.pay.YaPay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YandexPayActivityTest {
    @Rule
    public final UnityHost unity = new UnityHost();

    /**
     * startYandexSDK starts the activity from the Unity one; start then creates it from that
     * intent, and launched later reads the payment screen it opened.
     */
    private YandexPayActivity started(boolean sandbox) {
        new YandexPayActivity().startYandexSDK(unity.activity(), "{\"user\":\"u1\"}", "gold_100", "order-9", sandbox);
        return unity.start(YandexPayActivity.class);
    }

    @Test
    public void unpaidPurchaseIsReportedCancelled() throws Exception {
        YandexPayActivity activity = started(true);
        Intent payment = unity.launched(activity);
        assertEquals(Collections.singletonList("gold_100"), payment.getStringArrayListExtra(YPayContract.EXTRA_PRODUCTS));
        assertEquals("{\"user\":\"u1\"}", payment.getStringExtra(YPayContract.EXTRA_METADATA));
        assertEquals("SANDBOX", payment.getStringExtra(YPayContract.EXTRA_ENVIRONMENT));

        // answer runs the payment screen and returns whatever result it set; the expected
        // Cancelled line means it set no RESULT_OK. The same text is expected as a toast, and the
        // activity must finish.
        unity.answer(activity, payment);

        assertEquals(Collections.singletonList("YandexPaySDK.GetMessage: Cancelled:Finished with cancelled event"), unity.messages());
        assertEquals("Cancelled:Finished with cancelled event", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyOutcomeReachesUnity() {
        // Each code is fed to a fresh activity with no result data. RESULT_OK gives Success,
        // YPayContract.RESULT_FAILURE a domain-error Failure, and any other code, such as 42, an
        // unknown-error Failure.
        int[] results = {Activity.RESULT_OK, YPayContract.RESULT_FAILURE, 42};
        for (int result : results) {
            YandexPayActivity activity = started(false);
            Intent payment = unity.launched(activity);
            assertEquals("PROD", payment.getStringExtra(YPayContract.EXTRA_ENVIRONMENT));
            shadowOf(activity).receiveResult(payment, result, null);
        }
        assertEquals(List.of(
                "YandexPaySDK.GetMessage: Success:Finished with success",
                "YandexPaySDK.GetMessage: Failure:Finished with domain error",
                "YandexPaySDK.GetMessage: Failure:Finished with unknown error"), unity.messages());
    }

    @Test
    public void oneSessionIsKeptPerConfigUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        MerchantData merchant = new MerchantData(new MerchantId("m1"), new MerchantName("Studio"), new MerchantUrl("https://studio.example/"));
        YPayConfig sandbox = new YPayConfig(merchant, YPayApiEnvironment.SANDBOX);
        PaymentSession session = YaPay.INSTANCE.getPaymentSession(context, sandbox);

        // A new but equal YPayConfig returns the same session, so sessions are looked up by config
        // equality, not identity, while the PROD config gets its own.
        assertSame(session, YaPay.INSTANCE.getPaymentSession(context, new YPayConfig(merchant, YPayApiEnvironment.SANDBOX)));
        assertNotSame(session, YaPay.INSTANCE.getPaymentSession(context, new YPayConfig(merchant, YPayApiEnvironment.PROD)));
        // Removing drops the cached session, so the next request for the same config builds a new
        // one.
        YaPay.INSTANCE.removePaymentSession(context, sandbox);
        assertNotSame(session, YaPay.INSTANCE.getPaymentSession(context, sandbox));
    }
}
