// Stand-in for the YooKassa payments SDK's entry point (a billing service's client that can't be
// had here): opens a stand-in checkout screen that answers unpaid.
package ru.yoomoney.sdk.kassa.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.yoomoney.sdk.kassa.payments.ui.color.ColorScheme

object Checkout {
    const val EXTRA_PAYMENT_TOKEN = "ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_TOKEN"
    const val EXTRA_PAYMENT_METHOD_TYPE = "ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE"
    const val EXTRA_ERROR_DESCRIPTION = "ru.yoomoney.sdk.kassa.payments.extra.ERROR_DESCRIPTION"
    const val EXTRA_AMOUNT = "ru.yoomoney.sdk.kassa.payments.extra.AMOUNT"
    const val EXTRA_CURRENCY = "ru.yoomoney.sdk.kassa.payments.extra.CURRENCY"
    const val EXTRA_TITLE = "ru.yoomoney.sdk.kassa.payments.extra.TITLE"
    const val EXTRA_SHOP_ID = "ru.yoomoney.sdk.kassa.payments.extra.SHOP_ID"
    const val EXTRA_PAYMENT_METHOD_TYPES = "ru.yoomoney.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPES"
    const val EXTRA_CONFIRMATION_URL = "ru.yoomoney.sdk.kassa.payments.extra.CONFIRMATION_URL"

    /**
     * Only amount, currency, title, shop id and method types reach the intent here; the SDK also
     * uses the application key and other parameters.
     */
    @JvmStatic
    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters): Intent =
        Intent(context, CheckoutActivity::class.java)
            .putExtra(EXTRA_AMOUNT, paymentParameters.amount.value)
            .putExtra(EXTRA_CURRENCY, paymentParameters.amount.currency)
            .putExtra(EXTRA_TITLE, paymentParameters.title)
            .putExtra(EXTRA_SHOP_ID, paymentParameters.shopId)
            .putExtra(EXTRA_PAYMENT_METHOD_TYPES, HashSet(paymentParameters.paymentMethodTypes))

    /**
     * This stub ignores clientApplicationKey, colorScheme and testParameters, unlike the YooKassa
     * SDK, which uses the key for its requests and applies the colour scheme and test settings to
     * its screen.
     */
    @JvmStatic
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String,
        shopId: String,
        colorScheme: ColorScheme,
        testParameters: TestParameters
    ): Intent = Intent(context, CheckoutActivity::class.java)
        .putExtra(EXTRA_CONFIRMATION_URL, confirmationUrl)
        .putExtra(EXTRA_PAYMENT_METHOD_TYPE, paymentMethodType)
        .putExtra(EXTRA_SHOP_ID, shopId)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun createTokenizationResult(data: Intent) = TokenizationResult(
        data.getStringExtra(EXTRA_PAYMENT_TOKEN)!!,
        data.getSerializableExtra(EXTRA_PAYMENT_METHOD_TYPE) as PaymentMethodType
    )
}

class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)

/** The stand-in checkout and confirmation screen: no payment can be made here, so it answers unpaid. */
class CheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
