/*
 * Requests requirement date-time spans for a service type, caregiver and time range, and publishes
 * the spans, the total price label and the infectious disease fee label as three read-only
 * LiveData values.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.GetAllOriginRequirementListDatetimeSpan
import com.zenlevio.mednetcare.models.MedNetCareModel

class RequirementListViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()
    private val _dateTimeSpanList = MutableLiveData<List<GetAllOriginRequirementListDatetimeSpan>>()
    val dateTimeSpanList: LiveData<List<GetAllOriginRequirementListDatetimeSpan>> get() = _dateTimeSpanList

    private val _totalPrice = MutableLiveData<String>()
    val totalPrice: LiveData<String> get() = _totalPrice

    private val _infectionDiseaseFeeName = MutableLiveData<String>()
    val infectionDiseaseFeeName: LiveData<String> get() = _infectionDiseaseFeeName

    fun getNewRequirementList(serviceType: String, caregiverId: String, startTime: String, endTime: String, isSpecialDisease: Boolean) = launchDataLoad {
        val token = userAccessToken()
        val response = model.getNewRequirementList("Bearer $token", serviceType, caregiverId, startTime, endTime, isSpecialDisease)
        response?.let {
            // This endpoint signals success with "200", not "1"; an empty span list counts as no
            // data, so none of the three values changes and earlier prices stay in place.
            if (it.successCode == "200" && it.dataValues.datetimeSpans.isNotEmpty()) {
                // The three values are posted separately, so an observer may briefly see new spans
                // beside an older price.
                _dateTimeSpanList.postValue(it.dataValues.datetimeSpans)
                _totalPrice.postValue(it.dataValues.totalPriceName)
                _infectionDiseaseFeeName.postValue(it.dataValues.infectiousDiseaseFeeName)
            }
        }
    }
}
