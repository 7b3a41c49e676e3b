/*
 * Debug screen that fills in the payment base class's hooks: each availability flag turns its
 * button on or off, and every prime, failure or LINE Pay result is printed into one of two text
 * views. Each time the screen starts, testUse wires a currency spinner and four buttons that pay
 * fixed test amounts. The card form comes from the view binding, which getRootLayout creates, so
 * nothing here may touch binding before the layout has been inflated.
 */
package com.zenlevio.android_med_payment

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import com.zenlevio.android_med_payment.data.TapPayMode
import com.zenlevio.android_med_payment.data.TapPayValue
import com.zenlevio.android_med_payment.databinding.ActivityMedDebugPaymentBinding
import com.zenlevio.android_med_utils.utils.ClipBoardUtil
import tech.velreto.tpdirect.api.TPDLinePayResult
import tech.velreto.tpdirect.callback.dto.TPDCardDto
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto
import timber.log.Timber

//region MedPaymentActivity Test


class MedDebugPaymentActivity : BasePaymentActivity() {
    private lateinit var binding: ActivityMedDebugPaymentBinding
    /**for test pay here.*/
    //region for test pay here
    private var itemOrderId = "20210125110137593"//商家訂單號
    private var receiptType = "1"
    private var receiptCode = "123"
    //endregion

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the spinner adapter and the click listeners are set again each
        // time the screen comes back.
        testUse()
    }

    /**
     * Reads binding, so it works only after getRootLayout has inflated the layout.
     */
    override fun tpdPayMode(): TapPayMode = TapPayMode.UseTpdForm(binding.tpdForm)

    override fun passMessage(
        prime: String?,
        cardInfo: TPDCardInfoDto?,
        cardIdentifier: String?,
        merchantReferenceInfo: TPDMerchantReferenceInfoDto?,
        cardDto: TPDCardDto?,
        payType: String,
    ) {
        // cardDto and payType are dropped; on a failure every value is null, and each one is shown
        // as a placeholder.
        showMessage(prime, cardInfo, cardIdentifier, merchantReferenceInfo)
    }

    override fun processLINEPayMessage(result: TPDLinePayResult?) {
        // A null result, from a LINE Pay answer that could not be parsed, leaves the screen
        // unchanged.
        result?.apply {
            showLinePayResult(this)
        }
    }

    override fun linePayAvailable(isOn: Boolean) {
        binding.lineStartButton.apply {
            isEnabled = isOn
        }
    }

    override fun googlePayAvailable(isOn: Boolean) {
        binding.googleConfirmButton.apply {
            isEnabled = isOn
        }
    }

    /**
     * Shares its button with googlePayAvailable; the base class only ever passes false, so the
     * button stays disabled.
     */
    override fun googlePayCheckCanUse(check: Boolean) {
        binding.googleConfirmButton.apply {
            isEnabled = check
        }
    }

    override fun samsungPayAvailable(isOn: Boolean) {
        binding.samsungStartButton.apply {
            isEnabled = isOn
        }
    }

    override fun redirectToLinePay(
        prime: String,
        orderId: String,
        receiptType: String,
        receiptCode: String,
        urlReturn: (String) -> Unit,
    ) {
        Timber.d("MedDebugPaymentActivity_redirectToLinePay: get prime $prime")
        // urlReturn is never called, so no LINE Pay page opens; the prime is only shown on screen.
        showMessage(prime, null, null, null)
    }

    override fun whereAppFrom(): Int {
        return 0
    }


    override fun toolBar(): Toolbar {
        return binding.toolbar
    }

    override fun getRootLayout(): View {
        // Creates the binding that every other member here reads.
        binding = ActivityMedDebugPaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun testUse() {

        val currencyTypes = TapPayValue.CurrencyType.values()
        val currencyTypeStrings = currencyTypes.map { currencyType -> currencyType.name }
        binding.currencySelected.apply {
            // The names are listed in enum order, so a spinner position is also an index into
            // values().
            adapter = ArrayAdapter<String>(applicationContext,
                android.R.layout.simple_spinner_item,
                currencyTypeStrings)
        }
        binding.currencySelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight to the enum, for example position 0 gives
                // values()[0], which becomes the merchant currency code.
                setTypeCurrency(TapPayValue.CurrencyType.values()[position])
            }

        }
        // Selects the first currency so that a currency is set before any payment starts.
        binding.currencySelected.setSelection(0)

        binding.cardConfirmButton.setOnClickListener { confirmCardPay() }
        binding.googleConfirmButton.setOnClickListener {
            //region 傳入參數給GooglePay
            startGooglePay("1")
            //endregion
        }
        // The arguments are item total, shipping, tax and total, so 1 + 0 + 0 gives the total of
        // 1.
        binding.samsungStartButton.setOnClickListener {
            //region 開啟Samsung Pay
            confirmSamsungPay("1", "0", "0", "1")
            //endregion
        }
        binding.lineStartButton.setOnClickListener {
            //region LINEPay點下去
            confirmLINEPay(itemOrderId, receiptType, receiptCode)
            //endregion
        }
    }

    private fun showMessage(
        prime: String?,
        cardInfo: TPDCardInfoDto?,
        cardIdentifier: String?,
        merchantReferenceInfo: TPDMerchantReferenceInfoDto?,
    ) {
        val finalResult = "我是Prime: ${prime ?: "沒有"}\n" +
                "我是cardInfo: ${cardInfo ?: "沒有"}\n " +
                "我是cardIdentifier: ${cardIdentifier ?: "沒有"} \n " +
                "我是merchantReferenceInfo: ${merchantReferenceInfo ?: "沒有"}"
        binding.primeText.apply {
            text = getString(R.string.test_prime_text1, finalResult)
            // A tap copies the whole shown text to the clipboard.
            setOnClickListener {
                val copyText = this.text.toString()
                ClipBoardUtil.startToClip(applicationContext, "金流", copyText)
            }
            // Lets the text view scroll, since the card details can run longer than the view.
            movementMethod = ScrollingMovementMethod()
        }

    }

    private fun showLinePayResult(result: TPDLinePayResult) {
        //這裡可以使用跟新UI的方式告知已完成LINEPay購物動作成功
        val showMessage = "MedPaymentActivity_onParseSuccess: status is ${result.status},\n " +
                "rec_trade_id is ${result.recTradeId},\n " +
                "bank_transaction_id is ${result.bankTransactionId},\n " +
                "order_number is ${result.orderNumber}"
        // The LINE Pay result goes to its own text view, so the prime shown in primeText stays
        // visible.
        binding.confirmText.apply {
            text = getString(R.string.test_prime_text2, showMessage)
            setOnClickListener {
                val copyText = this.text.toString()
                ClipBoardUtil.startToClip(applicationContext, "金流", copyText)
            }
            movementMethod = ScrollingMovementMethod()
        }
    }

}

//endregion
