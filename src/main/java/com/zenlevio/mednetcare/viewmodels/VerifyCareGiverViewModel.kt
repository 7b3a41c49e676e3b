/*
 * Fetches the data a caregiver has already filed, by id, with the bearer token, inside
 * launchDataLoad.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.GetCaregiverDataResult
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * What a caregiver applicant has already filed, to fill the verify form.
 */
class VerifyCareGiverViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()

    private val _careGiverData = MutableLiveData<GetCaregiverDataResult>()
    val careGiverData: LiveData<GetCaregiverDataResult> = _careGiverData

    fun getCaregiverData(careGiverId: String) = launchDataLoad {
        val res = model.getCaregiverDataForVerify(bearerUserAccessToken(), careGiverId)
        // A value is posted only when successCode is "1" and the result is not null. Otherwise
        // careGiverData keeps its last value and observers hear nothing.
        if (res?.successCode == "1") {
            res.result?.let { _careGiverData.postValue(it) }
        }
    }
}
