/*
 * Runs card and LINE Pay payments through NewPaymentModel on the IO dispatcher and reports the
 * results to observers through LiveData. getTappayCardRecordInfo stores the remembered card id in
 * cardId, and checkPrime and checkOrderByRemember read it, so both see no card until that fetch
 * has finished. checkPrime then polls checkOrderStatus, which posts one PayStatus event whatever
 * the outcome, while the LINE Pay path posts only a redirect URL event.
 */
package com.zenlevio.android_med_payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_payment.data.PayStatus
import com.zenlevio.android_med_payment.models.NewPaymentModel
import com.zenlevio.android_med_utils.objects.Event
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.GetTappayReturnCardInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewPaymentViewModel : NewAuthBaseViewModel() {

    private val paymentModel = NewPaymentModel()

    private val mPaySuccess = MutableLiveData<Event<PayStatus>>()
    val paySuccess: LiveData<Event<PayStatus>>
        get() = mPaySuccess

    private val mRememberCardInfo = MutableLiveData<GetTappayReturnCardInfoData>()
    val rememberCardInfo: LiveData<GetTappayReturnCardInfoData>
        get() = mRememberCardInfo

    private val mLINEPayRedirectUrl = MutableLiveData<Event<String>>()
    val linePayRedirectUrl: LiveData<Event<String>>
        get() = mLINEPayRedirectUrl

    /**
     * An empty string means no remembered card. Only getTappayCardRecordInfo sets it, and
     * checkPrime and checkOrderByRemember read it.
     */
    private var cardId = ""

    //非記卡交易
    suspend fun checkPrime(
        payItem: String,
        totalAmount: String,
        prime: String,
        orderId: String,
        receiptType: String,
        receiptCode: String,
        payType: String,
        remember: Boolean
    ) {
        withContext(Dispatchers.IO) {
            //已有記卡 id 時一併帶入, 否則帶 0
            val id = if (cardId.isEmpty()) 0 else cardId.toInt()
            val checkPrimeData = paymentModel.checkPrime(
                payItem, totalAmount, prime, orderId, receiptType, receiptCode, payType, remember, id
            )
            // payType, lastFour and cardType are passed empty, so the PayStatus posted for a card
            // payment carries empty strings in those fields.
            checkOrderStatus(payItem, orderId, "", "", "")
        }
    }

    suspend fun checkLINEPayPrime(
        payItem: String,
        totalAmount: String,
        prime: String,
        orderId: String,
        payType: String,
        receiptType: String,
        receiptCode: String
    ) {
        withContext(Dispatchers.IO) {
            val checkLINEPayPrimeData = paymentModel.checkLINEPayPrime(
                payItem, totalAmount, prime, orderId, payType, receiptType, receiptCode
            )
            Timber.d("NewPaymentViewModel_checkLINEPayPrime: get result is $checkLINEPayPrimeData")
            // A null result posts nothing, so observers get no redirect event at all.
            checkLINEPayPrimeData?.let { it ->
                val message = it.message

                // A missing data object or result still posts an event, holding an empty URL.
                val url = it.data?.result ?: ""
                Timber.d("NewNewPaymentViewModel_checkLINEPayPrime: data is $url, message is $message")
                mLINEPayRedirectUrl.postValue(Event(url))
            }
        }
    }

    /**
     * When there is no record, cardId is reset to empty and a null card info is posted.
     */
    fun getTappayCardRecordInfo(): Job = launchDataLoad {
        val getTappayReturnCardInfo = paymentModel.getTappayCardRecordInfo(userAccessToken())
        Timber.d("NewPaymentViewModel_getTappayCardRecordInfo: get tappay card record info $getTappayReturnCardInfo")
        cardId = getTappayReturnCardInfo?.cardInfoData?.cardId ?: ""
        mRememberCardInfo.postValue(getTappayReturnCardInfo?.cardInfoData)
    }

    suspend fun checkOrderStatus(
        payItem: String,
        orderId: String,
        payType: String,
        lastFour: String,
        cardType: String
    ) {
        withContext(Dispatchers.IO) {
            var paySuccess = false
            var status = ""
            var action = MedActionData("", "")

            // Polling makes at most retryTimes queries, with a 2000 ms delay after each one. For
            // example, with no success count goes 1, 2, 3, 4, giving four queries and about 8
            // seconds before the loop gives up.
            var count = 0
            val retryTimes = 4

            var checkOrderStatusData = paymentModel.checkOrderStatus(payItem, orderId)
            count++
            Timber.d("NewPaymentViewModel_checkOrderStatus: try times is $count")
            Timber.d("NewPaymentViewModel_checkOrderStatus: get result is $checkOrderStatusData")
            delay(2000)

            loop@ while (true) {
                //檢查成功
                if (checkOrderStatusData != null && checkOrderStatusData?.code == "200") {
                    status = checkOrderStatusData?.checkOrderStatus?.status ?: ""
                    action = MedActionData(
                        actionType = checkOrderStatusData?.checkOrderStatus?.checkOrderActionType?.actionType
                            ?: "", actionTarget = checkOrderStatusData?.checkOrderStatus?.checkOrderActionType?.actionTarget
                            ?: ""
                    )
                    //根據不同 status 處理不同狀態
                    when (status) {
                        "0" -> {}
                        "1" -> {}
                        "2" -> {}
                        "3" -> {
                            // Status "3" is the only value that ends polling early as a success.
                            // "0", "1", "2" and any other status keep polling.
                            paySuccess = true
                            break@loop
                        }
                    }
                }
                // The query limit is checked after each response is examined, so the last response
                // is still checked for success before the loop stops.
                if (count == retryTimes) {
                    break@loop
                } else {
                    count++
                    checkOrderStatusData = paymentModel.checkOrderStatus(payItem, orderId)
                    Timber.d("NewPaymentViewModel_checkOrderStatus: try times is $count")
                    Timber.d("NewPaymentViewModel_checkOrderStatus: get result is $checkOrderStatusData")
                    delay(2000)
                }
            }
            Timber.d("NewPaymentViewModel_checkOrderStatus: start to post pay success")
            // Each call posts exactly one event, on success and on timeout alike, and paySuccess
            // stays false unless status "3" was seen.
            mPaySuccess.postValue(
                Event(
                    PayStatus(
                        paySuccess = paySuccess,
                        action = action,
                        status = status,
                        lastFour = lastFour,
                        payType = payType,
                        cardType = cardType
                    )
                )
            )
        }
    }

    suspend fun checkOrderByRemember(
        orderId: String,
        receiptType: String,
        receiptCode: String
    ) {
        withContext(Dispatchers.IO) {
            // Without a remembered card this returns without calling the model.
            if (cardId.isEmpty()) {
                Timber.d("NewPaymentViewModel_checkOrderByRemember: card id is empty")
                return@withContext
            }
            val checkOrderByRememberData = paymentModel.checkOrderByRemember(
                orderId,
                cardId,
                receiptType,
                receiptCode
            )
            // The result is only logged, and no LiveData is posted for it.
            Timber.d("NewPaymentViewModel_checkOrderByRemember: get result is $checkOrderByRememberData")
        }
    }
}
