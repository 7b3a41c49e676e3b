/*
 * Loads caregiver-related data through MedNetCareModel for a caregiver service detail screen and
 * exposes it as LiveData: one caregiver's match data, the caregiver list for a requirement list,
 * and the outcome of attaching a caregiver to a requirement list. The two loaders forward any
 * non-null response unchanged and do not check its success code. The insert call instead reduces
 * its response to a Boolean.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.InsertCaregiverIDAfterSearchRequest
import com.zenlevio.data.responses.GetCaregiverListMethod2Response
import com.zenlevio.data.responses.GetMatchCaregiverDataResponse
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * ViewModel - Loads Caregiver Data
 */
class CaregiverPersonServiceDetailViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()

    // CAREGIVER DATA
    private val mCaregiverData = MutableLiveData<GetMatchCaregiverDataResponse>()
    val caregiverData: LiveData<GetMatchCaregiverDataResponse>
        get() = mCaregiverData


    /**
     * @param careGiverId - Caregiver ID
     */
    fun getCareGiverData(careGiverId: String) = launchDataLoad {
        val data = model.getCareGiverData(
            accessToken = "Bearer ${userAccessToken()}",
            careGiverId = careGiverId
        )
        if (data != null)
            mCaregiverData.postValue(data)
    }

    private val _insertIdSuccess = MutableLiveData<Boolean>()
    /**
     * @param careGiverId - Caregiver ID
     */
    fun insertCaregiverIDAfterSearch(careGiverId: String,
                                     requirementListId: String
    ): LiveData<Boolean> {
        launchDataLoad {
            val data = model.insertCaregiverIDAfterSearch(
                accessToken = "Bearer ${userAccessToken()}",
                request = InsertCaregiverIDAfterSearchRequest(careGiverId, requirementListId)
            )
            // A null response, or any successCode other than "1", posts false.
            _insertIdSuccess.postValue(data?.successCode == "1")
        }
        // The outcome arrives through postValue, so callers read it by observing the returned
        // LiveData. Each call returns this same instance, so a later call's result replaces an
        // earlier one for every observer.
        return _insertIdSuccess
    }

    // CareGiver List
    private val _careGiverList = MutableLiveData<GetCaregiverListMethod2Response>()
    val careGiverList: LiveData<GetCaregiverListMethod2Response>
        get() = _careGiverList
    /**
     * @param requirementListId - 需求單ID
     */
    fun getCareGiverListMethod2(requirementListId: String) = launchDataLoad {
        val data = model.getCareGiverListMethod2(
            "Bearer ${userAccessToken()}",
            requirementListId
        )
        if (data != null) {
            _careGiverList.postValue(data)
        }
    }
}
