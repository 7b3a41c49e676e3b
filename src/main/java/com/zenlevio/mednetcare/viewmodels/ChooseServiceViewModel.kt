/*
 * Loads the service items that a given caregiver offers, for a service selection screen, and
 * exposes them as a LiveData list.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.SelectServiceItemResult
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * ViewModel - 選擇服務
 * 載入服務項目內容
 */
class ChooseServiceViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()

    // 服務項目內容
    private val _serviceInfo = MutableLiveData<List<SelectServiceItemResult>>()
    val serviceInfo: LiveData<List<SelectServiceItemResult>>
        get() = _serviceInfo

    /**
     * 取得服務項目內容
     * @param careGiverId - CareGiver ID
     * @return Job
     */
    fun getServiceInfo(careGiverId: String) = launchDataLoad {
        val data = model.getSelectServiceItem(
            accessToken = "Bearer ${userAccessToken()}",
            careGiverId = careGiverId
        )
        // A null response or a null result is posted as an empty list. Observers therefore cannot
        // tell a failed load from a caregiver with no items.
        _serviceInfo.postValue(data?.result ?: listOf())
    }
}
