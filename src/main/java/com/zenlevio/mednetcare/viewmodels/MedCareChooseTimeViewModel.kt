/*
 * Loads the time slots available for one caregiver and exposes them as read-only live data. The UI
 * calls getCaregiverRequirementList and observes timeList for the result.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.BaseViewModel
import com.zenlevio.data.responses.GetCaregiverTimeForRequirementListResult
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.Job

class MedCareChooseTimeViewModel: BaseViewModel() {
    private val model = MedNetCareModel()

    private val mTimeList = MutableLiveData<List<GetCaregiverTimeForRequirementListResult>>()
    val timeList: LiveData<List<GetCaregiverTimeForRequirementListResult>> = mTimeList
    fun getCaregiverRequirementList(caregiverId: String): Job = launchDataLoad {
        val resp = model.getCaregiverTimeForRequirementList(caregiverId)
        // A failed or non-"1" response posts nothing, so timeList keeps its earlier list, or stays
        // unset if no load has succeeded.
        if (resp != null && resp.successCode == "1") {
            mTimeList.postValue(resp.result)
        }
    }
}
