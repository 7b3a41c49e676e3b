/*
 * Loads a user's order records in two shapes, the first selected by a type string and the second
 * by a matching flag, and exposes each through read-only LiveData.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.GetOrderRecordsResponse
import com.zenlevio.data.responses.OrderV2RecordsDataValues
import com.zenlevio.mednetcare.models.MedNetCareModel

class ReservationRecordViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()

    private val mOrderRecords = MutableLiveData<GetOrderRecordsResponse>()
    val orderRecords: LiveData<GetOrderRecordsResponse> get() = mOrderRecords

    private val mOrderV2Records = MutableLiveData<OrderV2RecordsDataValues>()
    val orderV2Records: LiveData<OrderV2RecordsDataValues> get() = mOrderV2Records

    fun getOrderRecords(type: String) = launchDataLoad {
        // The whole response is posted without checking its successCode, so observers must read
        // the status themselves; a null response posts nothing.
        model.getOrderRecords(
            "Bearer ${userAccessToken()}",
            type
        )?.let { mOrderRecords.postValue(it) }
    }

    fun getOrderV2Records(isMatching: Boolean) = launchDataLoad {
        // Only dataValues is kept from this response.
        model.getOrderV2Records(
            "Bearer ${userAccessToken()}",
            isMatching
        )?.let { mOrderV2Records.postValue(it.dataValues) }
    }
}
