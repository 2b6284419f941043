// Stand-in for the Yandex Pay SDK's payment contract (a billing service's client that can't be had
// here): opens a stand-in payment screen that answers unpaid.
package com.yandex.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class YPayContractParams(val paymentSession: PaymentSession, val paymentData: PaymentData)

sealed class YPayResult {
    object Success : YPayResult()
    object Cancelled : YPayResult()
    object Failure : YPayResult()
}

class YPayContract : ActivityResultContract<YPayContractParams, YPayResult?>() {
    override fun createIntent(context: Context, input: YPayContractParams): Intent =
        Intent(context, YPayPaymentActivity::class.java)
            .putStringArrayListExtra(EXTRA_PRODUCTS, ArrayList(input.paymentData.paymentCart.products.map { it.productId }))
            .putExtra(EXTRA_METADATA, input.paymentData.metadata.value)
            .putExtra(EXTRA_ENVIRONMENT, input.paymentSession.config.environment.name)

    override fun parseResult(resultCode: Int, intent: Intent?): YPayResult? = when (resultCode) {
        Activity.RESULT_OK -> YPayResult.Success
        Activity.RESULT_CANCELED -> YPayResult.Cancelled
        RESULT_FAILURE -> YPayResult.Failure
        else -> null
    }

    companion object {
        const val EXTRA_PRODUCTS = "com.yandex.pay.PRODUCTS"
        const val EXTRA_METADATA = "com.yandex.pay.METADATA"
        const val EXTRA_ENVIRONMENT = "com.yandex.pay.ENVIRONMENT"
        const val RESULT_FAILURE = Activity.RESULT_FIRST_USER
    }
}

/** The stand-in payment screen: no payment can be made here, so it answers unpaid. */
class YPayPaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
