/*
 * Fetches and saves the user's service items through MedNetCareModel, sending the access token as
 * a bearer header. getServiceItems publishes the service list on serviceItem, and updateService
 * posts true or false on updateSuccess. Both run their request inside launchDataLoad and use
 * postValue, so the values reach observers on the main thread.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.UpdateServiceItemsRequest
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.mednetcare.models.MedNetCareModel

class ServiceItemsViewModel: NewAuthBaseViewModel() {

    private val model: MedNetCareModel = MedNetCareModel()

    private val _serviceItems = MutableLiveData<List<GetServiceItemDataResult>>()
    val serviceItem: LiveData<List<GetServiceItemDataResult>> get() = _serviceItems

    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSuccess

    fun getServiceItems() = launchDataLoad {
        val res = model.getServiceItems("Bearer ${userAccessToken()}")

        // Only a successCode of "1" posts a list, taken from the nested result.service field; any
        // other code or a null response leaves serviceItem unchanged.
        if (res?.successCode == "1") {
            val list: List<GetServiceItemDataResult>? = res.result?.service
            _serviceItems.postValue(list!!)
        }
    }

    fun updateService(list: List<GetServiceItemDataResult>) = launchDataLoad {
        val req = UpdateServiceItemsRequest(list)
        val res = model.updateServiceItems("Bearer ${userAccessToken()}", req)

        // Both a null response and a non-"1" code post false, so observers see every outcome.
        if (res?.successCode == "1") {
            _updateSuccess.postValue(true)
        } else {
            _updateSuccess.postValue(false)
        }
    }


}
