package com.yandex.pay

import android.content.Context

import com.yandex.pay.di.sdk.SdkComponentHolder

/**
 * Class that provides objects of [PaymentSession] type
 */
object YaPay {

    /**
     * Version of Pay SDK
     */
    const val libraryVersion: String = "1.1.3"

    /**
     * Locale used by the SDK, the system one by default.
     */
    var locale: Locale = Locale.SYSTEM

    /**
     * Returns the [PaymentSession] object for the given [YPayConfig]
     */
    fun getPaymentSession(context: Context, config: YPayConfig): PaymentSession {
        // The session comes from the SDK component obtained for this context.
        return SdkComponentHolder.getInstance(context)
            .paymentSessionFacade
            .getSessionWithConfig(config)
    }

    /**
     * Clears the [PaymentSession] object kept for the given [YPayConfig]
     */
    fun removePaymentSession(context: Context, config: YPayConfig) {
        // This clears the session kept for this config, so it must be given the config that was
        // used with getPaymentSession.
        SdkComponentHolder.getInstance(context)
            .paymentSessionFacade
            .clearSessionWithConfig(config)
    }
}
