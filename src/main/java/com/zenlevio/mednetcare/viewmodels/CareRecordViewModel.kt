/*
 * Fetches care-record data through MedNetCareModel and republishes it as read-only LiveData: one
 * call loads the detail of a single handover record, and the other loads the record list. Both
 * requests send the user token with a "Bearer " prefix. A response reaches observers only when its
 * successCode is "1"; otherwise the previously posted value stays.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.HandoverRecordResult
import com.zenlevio.data.responses.RecordListResult
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * ViewModel - Loads Care Records
 */
class CareRecordViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()

    // CAREGIVER DETAIL DATA
    private val _detailData = MutableLiveData<HandoverRecordResult>()
    val detailData: LiveData<HandoverRecordResult>
        get() = _detailData


    fun getDetailData(requirementListId: String) = launchDataLoad {
        val data = model.showCaregiverHandoverRecord(
            accessToken = "Bearer ${userAccessToken()}",
            requirementListTimeId = requirementListId
        )
        if (data?.successCode == "1")
            _detailData.postValue(data.result!!)
    }

    // CAREGIVER HANDOVER RECORD LIST
    private val _recordList = MutableLiveData<List<RecordListResult>>()
    val recordList: LiveData<List<RecordListResult>>
        get() = _recordList


    fun getRecordList_2() = launchDataLoad {
        val data = model.getCareRecordList(
            accessToken = "Bearer ${userAccessToken()}"
        )
        if (data?.successCode == "1")
            // A successful response whose result is null is published as an empty list, so
            // observers still receive a list.
            _recordList.postValue(data.result ?: listOf())
    }
}
