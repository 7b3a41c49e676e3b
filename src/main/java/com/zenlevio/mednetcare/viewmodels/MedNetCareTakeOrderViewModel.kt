/*
 * Connects a caregiver's order screen to MedNetCareModel for four actions: accepting or declining
 * an order, loading its data, clocking in or out, and checking the handover record upload. Each
 * method runs its model call inside launchDataLoad with the user's token as a Bearer header. It
 * hands the reply to LiveData through postValue, which can be called from any thread. The first
 * two methods publish through exposed properties, while the last two return their own backing
 * LiveData.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlevio.android_med_utils.objects.Event
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.AcceptOrderRequest
import com.zenlevio.data.responses.AcceptOrderResponse
import com.zenlevio.data.responses.CaregiverCheckInOrOutResponse
import com.zenlevio.data.responses.RecordToGetOrderResponse
import com.zenlevio.mednetcare.models.MedNetCareModel

class MedNetCareTakeOrderViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()
    private val _takeOrderResult = MutableLiveData<AcceptOrderResponse?>()
    val takeOrderResult: LiveData<AcceptOrderResponse?> get() = _takeOrderResult
    private val _orderData = MutableLiveData<RecordToGetOrderResponse?>()
    val orderData: LiveData<RecordToGetOrderResponse?> get() = _orderData
    private val _clockSuccess = MutableLiveData<Boolean>()
    private val _uploadSuccess = MutableLiveData<Event<CaregiverCheckInOrOutResponse>>()

    fun acceptOrder(id: String, isAccept: String) = launchDataLoad {
        val response = model.acceptOrder(
            "Bearer ${userAccessToken()}",
            AcceptOrderRequest(acceptOrNot = isAccept, requirementListTimeID = id)
        )
        _takeOrderResult.postValue(response)
    }

    fun careGiverCheckOrder(requireId: String) = launchDataLoad {
        val response = model.careGiverCheckOrder(
            "Bearer ${userAccessToken()}",
            requireId
        )
        _orderData.postValue(response)
    }

    /**
     * Posts true only when a reply comes back with successCode "1"; a null reply or any other code
     * posts false. Every call returns the same LiveData, so repeated calls share one stream of
     * results.
     */
    fun clockInOrOutOrder(requirementListId: String, status: String): LiveData<Boolean> {
        launchDataLoad {
            val response = model.caregiverCheckInOrOutOrder(
                "Bearer ${userAccessToken()}", requirementListId, status
            )
            response?.let {
                _clockSuccess.postValue(response.successCode == "1")
            } ?: _clockSuccess.postValue(false)
        }
        return _clockSuccess
    }

    fun caregiverCheckUploadHandoverRecord(requirementListId: String): LiveData<Event<CaregiverCheckInOrOutResponse>> {
        launchDataLoad {
            val response = model.caregiverCheckUploadHandoverRecord(
                "Bearer ${userAccessToken()}",
                requirementListId
            )
            // A null reply posts nothing, leaving observers with no result for that call.
            response?.let {
                _uploadSuccess.postValue(Event(response))
            }

        }
        return _uploadSuccess
    }
}
