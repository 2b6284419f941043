/*
 * Checks both jobs of YoomoneyTokenizeActivity: Tokenize starts it to open checkout for one item,
 * and Confirm starts it to open the confirmation screen. Each result becomes one message for
 * Unity's YoomoneyCore object carrying the item id. With the static fields confirmUrl and itemId
 * both cleared, the activity opens nothing, as the last test shows.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yoomoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hc.strategy.tactics.ww2.world.war.two.UnityHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.EnumSet;
import java.util.List;

import ru.yoomoney.sdk.kassa.payments.Checkout;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

@RunWith(RobolectricTestRunner.class)
public class YoomoneyTokenizeActivityTest {
    @Rule
    public final UnityHost unity = new UnityHost();

    private YoomoneyTokenizeActivity tokenize(boolean sandbox) {
        YoomoneyTokenizeActivity.Tokenize(unity.activity(), "api-key", "shop-1", "auth-1", "gold_100",
                "100 gold", "A chest of gold", 149.99f, "RUB", "game://paid", sandbox);
        return unity.start(YoomoneyTokenizeActivity.class);
    }

    private YoomoneyTokenizeActivity confirm(String methodType) {
        YoomoneyTokenizeActivity.Confirm(unity.activity(), "https://yoomoney.example/3ds", methodType, "api-key", "shop-1", "gold_100");
        return unity.start(YoomoneyTokenizeActivity.class);
    }

    @Test
    public void checkoutGetsTheItemAndTheUnpaidAnswerIsACancel() throws Exception {
        YoomoneyTokenizeActivity activity = tokenize(false);
        Intent checkout = unity.launched(activity);
        assertEquals(new BigDecimal("149.99"), checkout.getSerializableExtra(Checkout.EXTRA_AMOUNT));
        assertEquals(Currency.getInstance("RUB"), checkout.getSerializableExtra(Checkout.EXTRA_CURRENCY));
        assertEquals("100 gold", checkout.getStringExtra(Checkout.EXTRA_TITLE));
        assertEquals(EnumSet.allOf(PaymentMethodType.class), checkout.getSerializableExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPES));

        // answer runs the checkout screen, which sets no RESULT_OK here; that is expected as
        // TokenCanceled with the item id and a finishing activity.
        unity.answer(activity, checkout);

        assertEquals(List.of("YoomoneyCore.TokenCanceled: gold_100"), unity.messages());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidCheckoutSendsTheTokenAndSandboxLeavesOutSberbank() {
        YoomoneyTokenizeActivity activity = tokenize(true);
        Intent checkout = unity.launched(activity);
        // In the sandbox, SBERBANK is left out of the offered methods.
        assertEquals(EnumSet.of(PaymentMethodType.BANK_CARD, PaymentMethodType.YOO_MONEY, PaymentMethodType.SBP),
                checkout.getSerializableExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPES));

        shadowOf(activity).receiveResult(checkout, Activity.RESULT_OK, new Intent()
                .putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "tok_77")
                .putExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE, PaymentMethodType.BANK_CARD));

        // The message joins token, the method's constant name in lower case, item id and currency
        // with commas, so BANK_CARD becomes "bank_card".
        assertEquals(List.of("YoomoneyCore.TokenReceived: tok_77,bank_card,gold_100,RUB"), unity.messages());
    }

    @Test
    public void confirmationOpensTheUrlAndReportsEachOutcome() throws Exception {
        // The method string maps to a PaymentMethodType by its lower-case name, and "unknown"
        // below falls back to SBP.
        YoomoneyTokenizeActivity activity = confirm("sberbank");
        Intent confirmation = unity.launched(activity);
        assertEquals("https://yoomoney.example/3ds", confirmation.getStringExtra(Checkout.EXTRA_CONFIRMATION_URL));
        assertEquals(PaymentMethodType.SBERBANK, confirmation.getSerializableExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE));
        unity.answer(activity, confirmation);

        activity = confirm("bank_card");
        confirmation = unity.launched(activity);
        assertEquals(PaymentMethodType.BANK_CARD, confirmation.getSerializableExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE));
        shadowOf(activity).receiveResult(confirmation, Activity.RESULT_OK, null);

        activity = confirm("unknown");
        confirmation = unity.launched(activity);
        assertEquals(PaymentMethodType.SBP, confirmation.getSerializableExtra(Checkout.EXTRA_PAYMENT_METHOD_TYPE));
        // RESULT_FIRST_USER reports ConfirmationError with the description from the result data;
        // with no data, as for confirm(null), the text is "unknown error".
        shadowOf(activity).receiveResult(confirmation, Activity.RESULT_FIRST_USER, new Intent().putExtra(Checkout.EXTRA_ERROR_DESCRIPTION, "card declined"));

        activity = confirm(null);
        shadowOf(activity).receiveResult(unity.launched(activity), Activity.RESULT_FIRST_USER, null);

        assertEquals(List.of(
                "YoomoneyCore.ConfirmationCanceled: gold_100",
                "YoomoneyCore.ConfirmationFinished: gold_100",
                "YoomoneyCore.ConfirmationError: gold_100,card declined",
                "YoomoneyCore.ConfirmationError: gold_100,unknown error"), unity.messages());
        // A confirmation result is expected to clear confirmUrl, so a later Tokenize opens
        // checkout with an amount instead of confirming again.
        assertNull(YoomoneyTokenizeActivity.confirmUrl);
        assertTrue(unity.launched(tokenize(false)).hasExtra(Checkout.EXTRA_AMOUNT));
    }

    @Test
    public void startedWithNeitherItJustFinishes() {
        // Both static fields are cleared to reach the case where neither job is pending; the
        // activity must then finish without launching anything.
        YoomoneyTokenizeActivity.confirmUrl = null;
        YoomoneyTokenizeActivity.itemId = null;
        YoomoneyTokenizeActivity activity = Robolectric.buildActivity(YoomoneyTokenizeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(unity.launched(activity));
    }
}
