/*
 * Reads and writes a caregiver's service times with the user's bearer token, and every call runs
 * inside launchDataLoad. There are two pairs of calls for two shapes of data: getNewServiceTime
 * and updateNewServiceTime handle entries per day, and getServiceTime_2 and updateServiceTime
 * handle weekly ranges. Both updates post to the same updateSuccess, so its value tells only about
 * whichever save finished last.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.UpdateCaregiverServiceTimeRequest
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.data.responses.NewServiceTimeResult
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * A caregiver's service times: the days with their hour codes (timeData) and the weekly ranges
 * (serviceTime), and whether the last save went through (updateSuccess).
 */
class ServiceTimeViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()

    private val _timeData = MutableLiveData<List<BrandNewServiceTime>>()
    val timeData: LiveData<List<BrandNewServiceTime>> = _timeData

    private val _serviceTime = MutableLiveData<List<NewServiceTimeResult>>()
    val serviceTime: LiveData<List<NewServiceTimeResult>> = _serviceTime

    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSuccess

    fun getNewServiceTime(service: String, sType: String) = launchDataLoad {
        val res = model.getCaregiverTime(bearerUserAccessToken(), service, sType)
        // A value is posted only when successCode is "1", and a null list is posted as an empty
        // one. A failed or null response posts nothing and leaves the last value in place.
        if (res?.successCode == "1") {
            _timeData.postValue(res.dataValues?.serviceTimes ?: emptyList())
        }
    }

    fun updateNewServiceTime(list: List<BrandNewServiceTime>) = launchDataLoad {
        val res = model.updateCaregiverTime(bearerUserAccessToken(), list)
        // Any response other than successCode "1", including null, posts false.
        _updateSuccess.postValue(res?.successCode == "1")
    }

    fun getServiceTime_2() = launchDataLoad {
        val res = model.getServiceTimes(bearerUserAccessToken())
        if (res?.successCode == "1") {
            // A null result becomes an empty list; a failure posts nothing.
            _serviceTime.postValue(res.result ?: emptyList())
        }
    }

    fun updateServiceTime(list: List<NewServiceTimeResult>) = launchDataLoad {
        val res = model.updateServiceTimes(bearerUserAccessToken(), UpdateCaregiverServiceTimeRequest(list))
        _updateSuccess.postValue(res?.successCode == "1")
    }
}
