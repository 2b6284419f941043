/*
 * An Activity that runs one payment checkout step per launch and reports the outcome to the Unity
 * object "YoomoneyCore" through UnitySendMessage. The static methods Tokenize and Confirm store
 * their arguments in static fields and start this activity. onCreate then chooses the step from
 * those fields. Each step launches an SDK intent for a result, using request code 1 for
 * tokenization or 2 for confirmation. onActivityResult forwards that result to Unity and then
 * finishes. The state is static and shared across launches, so values from one call remain visible
 * to the next.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yoomoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import ru.yoomoney.sdk.kassa.payments.Checkout;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.GooglePayParameters;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.yoomoney.sdk.kassa.payments.ui.color.ColorScheme;

public class YoomoneyTokenizeActivity extends Activity {
    /**
     * The static fields carry the arguments from the static launchers into the new Activity
     * instance, because the Intent carries no extras.
     */
    public static String clientApplicationKey = "YOUR_CLIENT_APPLICATION_KEY";
    public static String shopId = "YOUR_SHOP_ID";
    public static String authClientId = "YOUR_AUTH_CLIENT_ID";
    /**
     * onCreate uses a non-null value here to choose confirmation. It is reset only when a
     * request-code-2 result arrives.
     */
    public static String confirmUrl = null;
    public static String confirmMethodType = null;
    /**
     * itemId is echoed in every Unity message, so the caller can match each result to its
     * purchase.
     */
    public static String itemId = null;
    public static String itemName;
    public static String itemDescription;
    public static float itemPrice;
    public static String itemCurrency;
    public static String customReturnUrl;
    public static boolean isSandbox = false;
    /**
     * Only StartConfirm reads this, through TestParameters, and no method here sets it.
     */
    public static boolean enableSdkLogs = false;
    Logger logger = Logger.getLogger(this.getClass().getName());

    /**
     * Tokenize leaves confirmUrl untouched, so a value left over from an earlier Confirm still
     * takes priority in onCreate.
     */
    public static void Tokenize(Activity thisActivity, String ykassaApiKey, String ykassaShopId, String ykassaAuthClientId, String item, String itemName, String itemDesc, float itemPrice, String itemCurrency, String returnUrl, boolean isSandbox) {
        clientApplicationKey = ykassaApiKey;
        shopId = ykassaShopId;
        authClientId = ykassaAuthClientId;
        itemId = item;
        YoomoneyTokenizeActivity.itemName = itemName;
        itemDescription = itemDesc;
        YoomoneyTokenizeActivity.itemPrice = itemPrice;
        YoomoneyTokenizeActivity.itemCurrency = itemCurrency;
        customReturnUrl = returnUrl;
        YoomoneyTokenizeActivity.isSandbox = isSandbox;
        Intent intent = new Intent(thisActivity , YoomoneyTokenizeActivity.class);
        thisActivity.startActivity(intent);
    }

    /**
     * Confirm leaves authClientId and the item details as set by any earlier Tokenize call.
     */
    public static void Confirm(Activity thisActivity , String confirmUrl, String confirmMethodType, String ykassaApiKey, String ykassaShopId, String item) {
        clientApplicationKey = ykassaApiKey;
        shopId = ykassaShopId;
        itemId = item;
        YoomoneyTokenizeActivity.confirmUrl = confirmUrl;
        YoomoneyTokenizeActivity.confirmMethodType = confirmMethodType;
        Intent intent = new Intent(thisActivity , YoomoneyTokenizeActivity.class);
        thisActivity.startActivity(intent);
    }
    void StartTokenize(){
        Set<PaymentMethodType> paymentMethodTypes = new HashSet<>();
        paymentMethodTypes.add(PaymentMethodType.BANK_CARD);
        paymentMethodTypes.add(PaymentMethodType.YOO_MONEY);
        paymentMethodTypes.add(PaymentMethodType.SBP);
        // Bank card, YooMoney and SBP are always offered. SBERBANK is added only outside sandbox
        // mode.
        if(!isSandbox)
        paymentMethodTypes.add(PaymentMethodType.SBERBANK);

        // The price goes through Float.toString before BigDecimal so the amount keeps the float's
        // short decimal form. For example, 99.99f becomes 99.99 rather than 99.98999786376953125.
        // itemCurrency must be an ISO 4217 code such as RUB, or Currency.getInstance throws.
        Intent intent = Checkout.createTokenizeIntent(this, new PaymentParameters(
                new Amount(new BigDecimal(Float.toString(itemPrice)), Currency.getInstance(itemCurrency)),
                itemName,
                itemDescription,
                clientApplicationKey,
                shopId,
                SavePaymentMethod.OFF,
                paymentMethodTypes,
                null,
                customReturnUrl,
                null,
                new GooglePayParameters(),
                authClientId
        ));
        // Request code 1 marks a tokenization result in onActivityResult.
        startActivityForResult(intent, 1);
    }

    void StartConfirm() {
        // Any confirmMethodType other than "sberbank" or "bank_card" (ignoring case), including
        // null, falls back to SBP. The literal goes on the left so a null value does not throw.
        PaymentMethodType paymentMethodType = PaymentMethodType.SBP;
        if("sberbank".equalsIgnoreCase(confirmMethodType))
            paymentMethodType = PaymentMethodType.SBERBANK;
        else if ("bank_card".equalsIgnoreCase(confirmMethodType))
            paymentMethodType = PaymentMethodType.BANK_CARD;
        Intent intent = Checkout.createConfirmationIntent(
                this,
                confirmUrl,
                paymentMethodType,
                clientApplicationKey,
                shopId,
                ColorScheme.getDefaultScheme(),
                new TestParameters(enableSdkLogs));
        // Request code 2 marks a confirmation result in onActivityResult.
        startActivityForResult(intent, 2);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Confirmation is checked first, so it wins when both confirmUrl and itemId are set.
        if(confirmUrl != null)
            StartConfirm();
        else if(itemId != null)
            StartTokenize();
        else {
            logger.info("YMoneyTokenizeActivity finish()");
            finish();
        }
    }
    private void GetToken(Intent data) {
        if (data != null) {
            // The returned result object is not used. The token and the method type are read
            // straight from the extras.
            Checkout.createTokenizationResult(data);
            String paymentToken = data.getStringExtra("ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_TOKEN");
            PaymentMethodType paymentMethodType = (PaymentMethodType) data.getSerializableExtra("ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE");
            // The payload is comma-separated: the token, the lowercased method type name, itemId
            // and the fixed text "RUB". For example: "tok1,bank_card,gems,RUB".
            UnityPlayer.UnitySendMessage("YoomoneyCore","TokenReceived",paymentToken +","+paymentMethodType.name().toLowerCase()+","+ itemId+","+ "RUB");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 1, result codes other than OK and CANCELED send nothing to Unity, but
        // the activity still finishes.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    GetToken(data);
                    break;
                case RESULT_CANCELED:
                    UnityPlayer.UnitySendMessage("YoomoneyCore","TokenCanceled", itemId);
                    break;
            }
        }
        else if (requestCode == 2) {
            // Clearing this lets a later launch without Confirm fall through to tokenization.
            confirmUrl = null;
            switch (resultCode) {
                case RESULT_OK:
                    UnityPlayer.UnitySendMessage("YoomoneyCore","ConfirmationFinished", itemId);
                    break;
                case RESULT_CANCELED:
                    UnityPlayer.UnitySendMessage("YoomoneyCore","ConfirmationCanceled", itemId);
                    break;
                // RESULT_FIRST_USER is treated as a confirmation error. The description falls back to
                // "unknown error" when the extra or the intent is missing.
                case RESULT_FIRST_USER:
                    String errorDescription = null;
                    if (data != null) {
                        errorDescription = data.getStringExtra("ru.yoomoney.sdk.kassa.payments.extra.ERROR_DESCRIPTION");
                    }
                    if (errorDescription == null) {
                        errorDescription = "unknown error";
                    }
                    UnityPlayer.UnitySendMessage("YoomoneyCore","ConfirmationError", itemId+","+errorDescription);
                    break;
            }
        }
        // Finishing after every result returns control to the launching activity, so the next call
        // starts a fresh instance.
        finish();

    }
}
