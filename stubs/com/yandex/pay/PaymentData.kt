// Stand-in for the Yandex Pay SDK's request types (a billing service's client that can't be had
// here): plain values, as the callers name them.
package com.yandex.pay

data class MerchantId(val value: String)
data class MerchantName(val value: String)
data class MerchantUrl(val value: String)
data class MerchantData(val merchantId: MerchantId, val merchantName: MerchantName, val merchantUrl: MerchantUrl)

enum class YPayApiEnvironment { PROD, SANDBOX }
data class YPayConfig(val merchantData: MerchantData, val environment: YPayApiEnvironment)

enum class Locale { SYSTEM }
enum class CurrencyCode { RUB }
enum class PaymentType { InApp }

data class Quantity(val value: String)
data class Product(val productId: String, val label: String?, val amount: Quantity)
data class PaymentCart(val products: List<Product>)
data class Metadata(val value: String)
data class PaymentData(
    val paymentCart: PaymentCart,
    val paymentType: PaymentType,
    val currencyCode: CurrencyCode,
    val metadata: Metadata
)

/** One per [YPayConfig]: see [com.yandex.pay.di.sdk.PaymentSessionFacade]. */
class PaymentSession internal constructor(val config: YPayConfig)
