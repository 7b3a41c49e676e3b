/*
 * Fetches the user's payment records with the bearer token, inside launchDataLoad.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.GetOrderRecordResult
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * The user's payment records; a failed call posts null.
 */
class TradeViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()

    private val _orderList = MutableLiveData<List<GetOrderRecordResult>?>()
    val orderList: LiveData<List<GetOrderRecordResult>?> = _orderList

    fun getOrderRecord() = launchDataLoad {
        // Nothing checks the success code here, so a null response or a null result still posts,
        // and observers must handle null.
        _orderList.postValue(model.getOrderRecord(bearerUserAccessToken())?.result)
    }
}
