// Stand-in for the YooKassa payments SDK's colour scheme (a billing service's client that can't be
// had here).
package ru.yoomoney.sdk.kassa.payments.ui.color

class ColorScheme private constructor() {
    companion object {
        @JvmStatic
        fun getDefaultScheme() = ColorScheme()
    }
}
