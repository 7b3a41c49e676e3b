/*
 * Loads caregiver question-and-answer content through MedNetCareModel and publishes only its
 * questionAnswering part as LiveData.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.CaregiverQAQuestionAnswering
import com.zenlevio.mednetcare.models.MedNetCareModel

class CaregiverQAViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()

    private val _qaResult = MutableLiveData<CaregiverQAQuestionAnswering>()
    val qaResult: LiveData<CaregiverQAQuestionAnswering>
        get() = _qaResult

    fun getQA() = launchDataLoad {
        val data = model.getCaregiverQA(
            bearerUserAccessToken()
        )
        // A null response posts nothing, so observers keep their last value and get no sign that
        // the load failed.
        if (data != null) {
            _qaResult.postValue(data.questionAnswering)
        }
    }
}
