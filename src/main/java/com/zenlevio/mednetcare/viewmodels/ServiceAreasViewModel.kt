/*
 * Loads and saves the user's service areas through MedNetCareModel, sending the access token as a
 * bearer header. getServiceAreas publishes the fetched list on areaList, and updateServiceAreas
 * publishes the outcome on updateSuccess. Both run their request inside launchDataLoad and use
 * postValue, so observers get the values on the main thread.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.UpdateServiceAreasRequest
import com.zenlevio.data.responses.AreasResult
import com.zenlevio.mednetcare.models.MedNetCareModel

class ServiceAreasViewModel : NewAuthBaseViewModel() {

    private val model: MedNetCareModel = MedNetCareModel()

    private val _areaList = MutableLiveData<List<AreasResult>>()
    val areaList: LiveData<List<AreasResult>> = _areaList

    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSuccess

    fun getServiceAreas() = launchDataLoad {
        val res = model.getServiceAreas("Bearer ${userAccessToken()}")

        // A null response or any code other than "1" leaves areaList unchanged, while a successful
        // response with a null result posts an empty list.
        if (res?.successCode == "1") {
            _areaList.postValue(res.result ?: emptyList())
        }
    }

    fun updateServiceAreas(list: List<AreasResult>) = launchDataLoad {
        val req = UpdateServiceAreasRequest(list)
        val res = model.updateServiceAreas("Bearer ${userAccessToken()}", req)

        // Both a null response and a non-"1" code post false, so observers see every outcome.
        if (res?.successCode == "1") {
            _updateSuccess.postValue(true)
        } else {
            _updateSuccess.postValue(false)
        }
    }
}
