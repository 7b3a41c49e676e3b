/*
 * Loads one questionnaire by its requirement time list id and uploads answers, each call sending a
 * bearer token and publishing its outcome through its own read-only LiveData.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.UploadQuestionnaireRequest
import com.zenlevio.data.responses.QuestionnaireResult
import com.zenlevio.mednetcare.models.MedNetCareModel

class QuestionnaireViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()
    private val _questionnaireData = MutableLiveData<QuestionnaireResult>()
    val questionnaireData: LiveData<QuestionnaireResult> get() = _questionnaireData

    private val _uploadSuccess = MutableLiveData<Boolean>()
    val uploadSuccess: LiveData<Boolean> get() = _uploadSuccess

    fun getQuestionnaire(requirementTimeListId: String) = launchDataLoad {
        val token = userAccessToken()
        val response = model.getQuestionnaire("Bearer $token", requirementTimeListId)
        // Nothing is posted on a null response or on a successCode other than "1".
        response?.let {
            if (it.successCode == "1") {
                _questionnaireData.postValue(it.result!!)
            }
        }
    }

    fun uploadQuestionnaire(request: UploadQuestionnaireRequest) = launchDataLoad {
        val token = userAccessToken()
        val response = model.uploadQuestionnaire("Bearer $token", request)
        // Unlike getQuestionnaire, this posts false on a null response or any other code, so
        // observers learn of failed uploads too.
        _uploadSuccess.postValue(response?.successCode == "1")
    }
}
