// Stand-in for the YooKassa payments SDK's checkout parameters (a billing service's client that
// can't be had here): plain values, in the callers' order.
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

class Amount(val value: BigDecimal, val currency: Currency)

enum class PaymentMethodType { BANK_CARD, YOO_MONEY, SBERBANK, SBP }

enum class SavePaymentMethod { OFF }

class GooglePayParameters

class TestParameters(val showLogs: Boolean)

class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType>,
    val gatewayId: String?,
    val customReturnUrl: String?,
    val userPhoneNumber: String?,
    val googlePayParameters: GooglePayParameters,
    val authCenterClientId: String?
)
