/*
 * Runs card and LINE Pay checkout calls through PaymentModel on the IO dispatcher and reports the
 * outcomes to observers through LiveData. A card payment goes from checkPrime into
 * checkOrderStatus, which polls the order and then posts a PayStatus event. LINE Pay instead posts
 * a redirect url event. getTappayCardRecordInfo must run before checkOrderByRemember, because it
 * fills the cardId field that checkOrderByRemember needs.
 */
package com.zenlevio.android_med_payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_payment.data.PayStatus
import com.zenlevio.android_med_payment.models.PaymentModel
import com.zenlevio.android_med_utils.objects.Event
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.GetTappayReturnCardInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class PaymentViewModel : NewAuthBaseViewModel() {

    private val paymentModel = PaymentModel()

    /**
     * Only checkOrderStatus posts here, once per call, after its polling ends.
     */
    private val mPaySuccess = MutableLiveData<Event<PayStatus>>()
    val paySuccess: LiveData<Event<PayStatus>>
        get() = mPaySuccess

    /**
     * Posted as null when the card lookup returns no result or no card data.
     */
    private val mRememberCardInfo = MutableLiveData<GetTappayReturnCardInfoData>()
    val rememberCardInfo: LiveData<GetTappayReturnCardInfoData>
        get() = mRememberCardInfo

    private val mLINEPayRedirectUrl = MutableLiveData<Event<String>>()
    val linePayRedirectUrl: LiveData<Event<String>>
        get() = mLINEPayRedirectUrl

    /**
     * id of the remembered card, empty when there is none
     */
    private var cardId = ""

    /**
     * check order prime
     */
    suspend fun checkPrime(prime: String, orderId: String, receiptType: String, receiptCode: String, payType: String, remember: Boolean) {
        withContext(Dispatchers.IO) {
            val result = paymentModel.checkPrime(prime, orderId, receiptType, receiptCode, payType, remember)
            // Only a "200" code goes on to status polling, using the pay type, last four digits
            // and type from the prime result. A null result or any other code ends without posting
            // anything.
            if (result?.code == "200") {
                checkOrderStatus(orderId, result.tappayFeedbackDara.payType, result.tappayFeedbackDara.last_four, result.tappayFeedbackDara.type)
            }
        }
    }

    /**
     * check order line pay prime
     */
    suspend fun checkLINEPayPrime(prime: String, orderId: String, receiptType: String, receiptCode: String) {
        withContext(Dispatchers.IO) {
            val linePayResult = paymentModel.checkLINEPayPrime(prime, orderId, receiptType, receiptCode)
            Timber.d("PaymentViewModel_checkLINEPayPrime: get result is $linePayResult")
            // No redirect is posted when the result, its LINE Pay data or the payment url is
            // null.
            linePayResult?.tappayLINEPayData?.paymentUrl?.let { mLINEPayRedirectUrl.postValue(Event(it)) }
        }
    }

    /**
     * get tappay remember card info
     */
    suspend fun getTappayCardRecordInfo() {
        withContext(Dispatchers.IO) {
            val result = paymentModel.getTappayCardRecordInfo(userAccessToken())
            Timber.d("PaymentViewModel_getTappayCardRecordInfo: get tappay card record info $result")
            // A failed lookup also resets cardId to empty, so a later checkOrderByRemember returns
            // early instead of sending an earlier card id.
            cardId = result?.cardInfoData?.cardId ?: ""
            mRememberCardInfo.postValue(result?.cardInfoData)
        }
    }

    /**
     * check order status
     */
    suspend fun checkOrderStatus(orderId: String, payType: String, lastFour: String, cardType: String) {
        withContext(Dispatchers.IO) {
            // The first query below counts as try 1. With tryMost at 4, the order is queried at
            // most four times, each query followed by a 2000 ms delay, so about 8 s plus network
            // time before giving up.
            var tryTimes = 1
            val tryMost = 4

            // check order status
            var result = paymentModel.checkOrderStatus(orderId)

            // status "3" marks a successful payment; other statuses keep polling until the tries run out
            var status = ""
            var payState = false
            var orderStatusAction = MedActionData("", "")

            Timber.d("PaymentViewModel_checkOrderStatus: try times is $tryTimes")
            Timber.d("PaymentViewModel_checkOrderStatus: get result is $result")

            // This wait also comes before the first result is examined, even when that result
            // already shows status "3".
            delay(2000)

            while (true) {
                // A null or non-200 reply leaves status and orderStatusAction as they were after
                // the last good reply, or as empty strings if no good reply came yet.
                if (result?.code == "200") {
                    status = result.checkOrderStatus.status
                    orderStatusAction = MedActionData(actionType = result.checkOrderStatus.checkOrderActionType?.actionType ?: "", actionTarget = result.checkOrderStatus.checkOrderActionType?.actionTarget ?: "")
                    // Statuses "0", "1" and "2", and any value not listed, leave payState false
                    // and fall through to the retry check.
                    when (status) {
                        "0" -> {
                            payState = false
                        }

                        "1" -> {
                            payState = false
                        }

                        "2" -> {
                            payState = false
                        }

                        "3" -> {
                            payState = true
                            break
                        }
                    }
                }
                if (tryTimes == tryMost) {
                    break
                } else {
                    tryTimes += 1
                    result = paymentModel.checkOrderStatus(orderId)
                    Timber.d("PaymentViewModel_checkOrderStatus: try times is $tryTimes")
                    Timber.d("PaymentViewModel_checkOrderStatus: get result is $result")
                    delay(2000)
                }
            }
            Timber.d("PaymentViewModel_checkOrderStatus: start to post pay success")
            // Posted both on success and after the tries run out; a timeout gives payState false
            // with the last status seen.
            val payStatus = PayStatus(payState, orderStatusAction, status, lastFour, payType, cardType)
            mPaySuccess.postValue(Event(payStatus))
        }
    }

    /**
     * check order by remember card info
     */
    suspend fun checkOrderByRemember(orderId: String, receiptType: String, receiptCode: String) {
        withContext(Dispatchers.IO) {
            if (cardId.isEmpty()) {
                Timber.d("PaymentViewModel_checkOrderByRemember: card id is empty")
                return@withContext
            }
            // The result is only logged; no LiveData is updated from this call.
            val checkResult = paymentModel.checkOrderByRemember(orderId, cardId, receiptType, receiptCode)
            Timber.d("PaymentViewModel_checkOrderByRemember: get result is $checkResult")
        }
    }

}
