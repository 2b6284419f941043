/*
 * Launches a Yandex Pay in-app purchase from Unity and reports the outcome back to it.
 * startYandexSDK stores the purchase JSON, product and order IDs and the environment in the shared
 * staticObj, then starts a new instance of this activity. That instance's onCreate builds the
 * payment request from those fields and launches the payment contract. The result callback turns
 * each outcome into a message, sends it to Unity and closes the activity.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yandex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.unity3d.player.UnityPlayer
import com.yandex.pay.CurrencyCode
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.Metadata
import com.yandex.pay.PaymentCart
import com.yandex.pay.PaymentData
import com.yandex.pay.PaymentType
import com.yandex.pay.Product
import com.yandex.pay.Quantity
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContract
import com.yandex.pay.YPayContractParams
import com.yandex.pay.YPayResult
import com.yandex.pay.YaPay

class YandexPayActivity: AppCompatActivity() {
    // Purchase data handed from the calling activity to the payment activity
    object staticObj {
        /**
         * Each startYandexSDK call overwrites these fields, and the new activity instance reads
         * them later in onCreate, so they must be set before that activity is started.
         */
        @JvmStatic
        var jsonData = ""
        var productID = ""
        var customOrderID = ""
        /**
         * Defaults to PROD; getPayConfig reads it when the payment session is created, so the
         * sandbox flag applies to the launch that follows.
         */
        var envr = YPayApiEnvironment.PROD
    }
    fun startYandexSDK(activity: Activity, json: String, ProductID: String, OrderID: String, sandbox:Boolean){
        staticObj.jsonData = json
        staticObj.productID = ProductID
        staticObj.customOrderID = OrderID

        if (sandbox) {
            staticObj.envr = YPayApiEnvironment.SANDBOX
        } else {
            staticObj.envr = YPayApiEnvironment.PROD
        }

        Log.d("YANDEX_", "YANDEX_startYandexSDK")
        Log.d("YANDEX_", "YANDEX_startYandexSDK_" + staticObj.jsonData + "_Sandbox=" + staticObj.envr)

        // javaClass is this class, so the started activity is a fresh YandexPayActivity that reads
        // staticObj in its onCreate.
        val myintent: Intent = Intent(activity, javaClass)
        activity.startActivity(myintent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initYandexSDK()
    }

    fun initYandexSDK(){
        Log.d("YANDEX_", "YANDEX_initYandexSDK")
        // The cart holds one product with quantity "1", paid in roubles as an in-app payment, and
        // the stored JSON travels as the payment metadata.
        yandexPayLauncher.launch(
            YPayContractParams(
                paymentSession = getPaymentSession(),
                paymentData = PaymentData(
                    paymentCart = PaymentCart(
                        products = listOf(
                            Product(
                                productId = staticObj.productID,
                                label = null,
                                amount = Quantity(
                                    value = "1"
                                )
                            )
                        )
                    ),
                    paymentType = PaymentType.InApp,
                    currencyCode = CurrencyCode.RUB,
                    metadata = Metadata(staticObj.jsonData)
                )
            )
        )
    }

    private fun getPayConfig() = YPayConfig(
        MerchantData(
            merchantId = MerchantId(value = "YOUR_MERCHANT_ID"),
            merchantName = MerchantName(value = "Sample Studio"),
            merchantUrl = MerchantUrl(value = "https://merchant.example/")
        ),
        staticObj.envr
    )

    /**
     * Registering in the field initializer runs before the activity starts, which
     * registerForActivityResult requires; a null result is reported as an unknown failure.
     */
    private val yandexPayLauncher: ActivityResultLauncher<YPayContractParams> = registerForActivityResult(
        YPayContract()
    ) { result ->
        when (result) {
            is YPayResult.Success -> showToast("Success:Finished with success" )
            is YPayResult.Cancelled -> showToast("Cancelled:Finished with cancelled event" )
            is YPayResult.Failure -> showToast("Failure:Finished with domain error" )
            null -> showToast("Failure:Finished with unknown error" )
        }
    }

    private fun getPaymentSession() = YaPay.getPaymentSession(
        context = this,
        config = getPayConfig()
    )

    fun showToast(message:String){
        Log.d("YANDEX_", "YANDEX_showToast_"+message)
        Toast.makeText(applicationContext,message,Toast.LENGTH_SHORT).show()
        // The text before the colon (Success, Cancelled or Failure) tells the Unity GameObject
        // "YandexPaySDK" the outcome, and finish then closes the activity for every result.
        UnityPlayer.UnitySendMessage("YandexPaySDK", "GetMessage", message);
        finish()
    }
}
