// Stand-in for the Yandex Pay SDK's component holder (a billing service's client that can't be had
// here): one per application, keeping one payment session per config.
package com.yandex.pay.di.sdk

import android.content.Context
import com.yandex.pay.PaymentSession
import com.yandex.pay.YPayConfig
import java.util.WeakHashMap

class SdkComponentHolder private constructor() {
    val paymentSessionFacade = PaymentSessionFacade()

    companion object {
        private val holders = WeakHashMap<Context, SdkComponentHolder>()

        @JvmStatic
        fun getInstance(context: Context): SdkComponentHolder = synchronized(holders) {
            holders.getOrPut(context.applicationContext) { SdkComponentHolder() }
        }
    }
}

class PaymentSessionFacade internal constructor() {
    private val sessions = HashMap<YPayConfig, PaymentSession>()

    @Synchronized
    fun getSessionWithConfig(config: YPayConfig): PaymentSession = sessions.getOrPut(config) { PaymentSession(config) }

    @Synchronized
    fun clearSessionWithConfig(config: YPayConfig) {
        sessions.remove(config)
    }
}
