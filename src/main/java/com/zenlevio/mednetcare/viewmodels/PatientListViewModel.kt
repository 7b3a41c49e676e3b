/*
 * Fetches the patient list with a bearer token built from userAccessToken and exposes it as
 * read-only LiveData, posting only when the response succeeds.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.PatientData
import com.zenlevio.mednetcare.models.MedNetCareModel

class PatientListViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()
    private val _patientList = MutableLiveData<List<PatientData>>()
    val patientList: LiveData<List<PatientData>> get() = _patientList

    fun fetchPatientList() = launchDataLoad {
        val token = userAccessToken()
        val response = model.getPatientList("Bearer $token")
        // A null response or any successCode other than "1" posts nothing, so observers keep the
        // previous list.
        response?.let {
            if (it.successCode == "1") {
                _patientList.postValue(it.result)
            }
        }
    }
}
