package com.zenlevio.android_med_payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.zenlevio.android_med_payment.data.TapPayMode
import com.zenlevio.android_med_payment.data.TapPayValue
import com.zenlevio.android_med_utils.activities.MedBaseActivity
import com.zenlevio.android_med_utils.utils.getDebugMode
import tech.velreto.tpdirect.api.TPDCard
import tech.velreto.tpdirect.api.TPDLinePay
import tech.velreto.tpdirect.api.TPDLinePayResult
import tech.velreto.tpdirect.api.TPDMerchant
import tech.velreto.tpdirect.api.TPDSamsungPay
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.api.TPDSetup
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback
import tech.velreto.tpdirect.callback.TPDLinePayResultListener
import tech.velreto.tpdirect.callback.dto.TPDCardDto
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto
import timber.log.Timber

/**
 * Request code for the Google Pay load result, kept distinct from the permission code.
 */
private const val LOAD_GOOGLE_PAY_REQUEST_CODE = 102//google
private const val PHONE_STATE_CODE = 101//取得權限

/**
 * The merchant's app id and key for the card-payment SDK, and its Samsung Pay service and merchant
 * ids, are issued to the merchant and are not in the code.
 */
private const val TPD_APP_ID = 0
private const val TPD_APP_KEY = ""
private const val SAMSUNG_PARTNER_ID = ""
private const val SAMSUNG_MERCHANT_ID = ""

/**
 * Sets up the card-payment SDK and gets a prime by card, Samsung Pay or LINE Pay; the screen
 * passes the prime on to its server (passMessage, redirectToLinePay) and shows which ways can pay.
 */
abstract class BasePaymentActivity : MedBaseActivity() {
    /** "Where_is_the_pay_from": 1 pays in the default colours, 2 in the orange ones. */
    var receiveAppFrom = 0
        private set

    private val tpdMerchant = TPDMerchant()
    private lateinit var tpdSamsungPay: TPDSamsungPay
    private lateinit var tpdLinePay: TPDLinePay

    abstract fun tpdPayMode(): TapPayMode

    /** A null prime means none was issued. */
    abstract fun passMessage(
        prime: String?, cardInfo: TPDCardInfoDto?, cardIdentifier: String?,
        merchantReferenceInfo: TPDMerchantReferenceInfoDto?, cardDto: TPDCardDto?,
        payType: String,
    )

    /** A null result means the LINE Pay answer could not be read. */
    abstract fun processLINEPayMessage(result: TPDLinePayResult?)
    abstract fun linePayAvailable(isOn: Boolean)
    abstract fun googlePayAvailable(isOn: Boolean)
    abstract fun googlePayCheckCanUse(check: Boolean)
    abstract fun samsungPayAvailable(isOn: Boolean)
    abstract fun redirectToLinePay(
        prime: String, orderId: String, receiptType: String, receiptCode: String,
        urlReturn: (String) -> Unit,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which asks the screen for its layout by it.
        receiveAppFrom = intent.getIntExtra("Where_is_the_pay_from", 0)
        super.onCreate(savedInstanceState)
        TPDSetup.initInstance(applicationContext, TPD_APP_ID, TPD_APP_KEY,
            if (getDebugMode()) TPDServerType.Sandbox else TPDServerType.Production)
        (tpdPayMode() as? TapPayMode.UseTpdForm)?.tpdForm?.setTextErrorColor(Color.RED)

        tpdMerchant.merchantName = getString(R.string.app_name)
        tpdMerchant.samsungMerchantId = SAMSUNG_MERCHANT_ID
        tpdMerchant.supportedNetworks = arrayOf(TPDCard.CardType.VISA, TPDCard.CardType.MASTERCARD,
            TPDCard.CardType.JCB, TPDCard.CardType.AMERICANEXPRESS)
        tpdMerchant.currencyCode = TapPayValue.CurrencyType.TWD.name
        tpdSamsungPay = TPDSamsungPay(this, SAMSUNG_PARTNER_ID, tpdMerchant)
        tpdSamsungPay.isSamsungPayAvailable { isReadyToPay, msg ->
            Timber.d("BasePaymentActivity_isSamsungPayAvailable: ready is $isReadyToPay, $msg")
            samsungPayAvailable(isReadyToPay)
        }

        tpdLinePay = TPDLinePay(this, "$packageName://linepay")
        linePayAvailable(TPDLinePay.isLinePayAvailable(this))
        // No Google Pay is built into the app, so it is never offered.
        googlePayAvailable(false)

        readLinePayResult(intent)
    }

    /** LINE Pay returns here with its result in the data URI. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readLinePayResult(intent)
    }

    private fun readLinePayResult(intent: Intent) {
        val uri = intent.data ?: return
        tpdLinePay.parseToLinePayResult(this, uri, object : TPDLinePayResultListener {
            override fun onParseSuccess(result: TPDLinePayResult) = processLINEPayMessage(result)

            override fun onParseFail(status: Int, msg: String) {
                Timber.e("BasePaymentActivity_readLinePayResult: status is $status, $msg")
                processLINEPayMessage(null)
            }
        })
    }

    /** Checks the card as the user typed it; the callback gets each field's validity and the card type. */
    fun validateWithCard(
        cardNumber: StringBuffer, dueMonth: StringBuffer, dueYear: StringBuffer, ccv: StringBuffer,
        callback: (Boolean, Boolean, Boolean, Int) -> Unit,
    ) {
        val result = TPDCard.validate(cardNumber, dueMonth, dueYear, ccv)
        callback(result.isCardNumberValid, result.isExpiryDateValid, result.isCCVValid, result.cardType.value)
    }

    fun dueDateWatcher(dueYear: StringBuffer, dueMonth: StringBuffer) = CardDueDateWatcher(dueYear, dueMonth)

    fun ccvTextWatcher(ccv: StringBuffer) = CardCcvWatcher(ccv)

    fun setTypeCurrency(currencyType: TapPayValue.CurrencyType) {
        tpdMerchant.currencyCode = currencyType.name
    }

    fun confirmCardPay() {
        val card = when (val mode = tpdPayMode()) {
            is TapPayMode.UseTpdCardData -> TPDCard(this, mode.cardNumber, mode.dueMonth, mode.dueYear, mode.ccv)
            is TapPayMode.UseTpdForm -> TPDCard.setup(mode.tpdForm)
        }
        card.onSuccessCallback { prime, cardInfo, cardIdentifier, merchantReferenceInfo ->
            passMessage(prime, cardInfo, cardIdentifier, merchantReferenceInfo, null, TapPayValue.PayType.CARD.eName)
        }.onFailureCallback(primeFailed(TapPayValue.PayType.CARD)).getPrime()
    }

    fun confirmSamsungPay(itemTotalPrice: String, shippingPrice: String, tax: String, totalPrice: String) {
        tpdSamsungPay.getPrime(itemTotalPrice, shippingPrice, tax, totalPrice, { prime, cardInfo, merchantReferenceInfo, cardDto ->
            passMessage(prime, cardInfo, null, merchantReferenceInfo, cardDto, TapPayValue.PayType.SAMSUNG.eName)
        }, primeFailed(TapPayValue.PayType.SAMSUNG))
    }

    fun startGooglePay(totalPrice: String) {
        Timber.w("BasePaymentActivity_startGooglePay: Google Pay is not available, $totalPrice not paid")
        googlePayCheckCanUse(false)
    }

    /** The server answers the LINE Pay prime with a payment page, which is opened. */
    fun confirmLINEPay(orderId: String, receiptType: String, receiptCode: String) {
        tpdLinePay.getPrime({ prime ->
            redirectToLinePay(prime, orderId, receiptType, receiptCode) { url -> tpdLinePay.redirectWithUrl(url) }
        }, primeFailed(TapPayValue.PayType.LINE))
    }

    private fun primeFailed(payType: TapPayValue.PayType) = TPDGetPrimeFailureCallback { status, reportMsg ->
        Timber.e("BasePaymentActivity_getPrime: ${payType.eName} got no prime, status is $status, $reportMsg")
        passMessage(null, null, null, null, null, payType.eName)
    }
}
