/*
 * Loads the lookup lists for a caregiver search screen (service items, areas and divisions) and
 * runs caregiver list and filter queries. Each result is exposed as read-only LiveData backed by a
 * private MutableLiveData. Every loader passes a bearer header built from userAccessToken() to
 * MedNetCareModel. A value is posted only when the response passes that method's checks, so on
 * failure or an empty result observers keep the previous value. That value is null if nothing has
 * been posted yet.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.FilterCaregiverV2Request
import com.zenlevio.data.requests.GetCaregiverListV2Request
import com.zenlevio.data.responses.AllCaregiver
import com.zenlevio.data.responses.AreasResult
import com.zenlevio.data.responses.DivisionResult
import com.zenlevio.data.responses.FilterCaregiverV2DataValues
import com.zenlevio.data.responses.GetDivisionResponse
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.data.responses.NewServiceData
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.withContext

class FilterViewModel:NewAuthBaseViewModel() {

    private val model = MedNetCareModel()


    private val _apiServiceItem:MutableLiveData<List<GetServiceItemDataResult>> = MutableLiveData()
    val apiServiceItem : LiveData<List<GetServiceItemDataResult>> get() = _apiServiceItem


    private val _newApiServiceItem:MutableLiveData<List<NewServiceData>> = MutableLiveData()
    val newApiServiceItem : LiveData<List<NewServiceData>> get() = _newApiServiceItem

    private val _apiAreaData : MutableLiveData<List<AreasResult>> = MutableLiveData()
    val apiAreaData : LiveData<List<AreasResult>> get() = _apiAreaData

    //find care giver
    private val _careGiverList : MutableLiveData<List<AllCaregiver>> = MutableLiveData<List<AllCaregiver>>()
    val careGiverList : LiveData<List<AllCaregiver>> get() = _careGiverList

    private val _division:MutableLiveData<List<DivisionResult>> = MutableLiveData()
    val division : LiveData<List<DivisionResult>> get() = _division


    private val _resultV2 = MutableLiveData<FilterCaregiverV2DataValues>()
    val resultV2: LiveData<FilterCaregiverV2DataValues> get() = _resultV2

    private val _matchHour = MutableLiveData<String>()
    val matchHour : LiveData<String> get() = _matchHour

    /**
     * Posts only when successCode is "1" and the service list is non-empty. Any other response
     * leaves apiServiceItem unchanged.
     */
    fun getServiceItems() = launchDataLoad {
        val serviceItemDataResponse =
            model.getServiceItemDataForSearch("Bearer ${userAccessToken()}")
        if (serviceItemDataResponse?.successCode == "1") {
            if (!serviceItemDataResponse.result?.service.isNullOrEmpty()) {
                _apiServiceItem.postValue(serviceItemDataResponse.result?.service!!)
            }
        }
    }

    /**
     * Unlike getServiceItems, this posts result whenever successCode is "1", even if it is null or
     * empty, so observers of newApiServiceItem must handle both.
     */
    fun newGetServiceItems() = launchDataLoad{
        val serviceItemDataResponse = model.getNewServiceItemDataForSearch("Bearer ${userAccessToken()}")
        if (serviceItemDataResponse?.successCode == "1"){
            _newApiServiceItem.postValue(serviceItemDataResponse.result)
        }
    }

    /**
     * Follows the same rule as getServiceItems: successCode must be "1" and the area list must be
     * non-empty.
     */
    fun getAreaData() = launchDataLoad {
        val areaDataResponse = model.getServiceAreasForSearch("Bearer ${userAccessToken()}")
        if (areaDataResponse?.successCode == "1") {
            if (!areaDataResponse.result.isNullOrEmpty()) {
                _apiAreaData.postValue(areaDataResponse.result!!)
            }
        }
    }
    /**
     * No successCode is checked here. A search that returns no caregivers posts nothing, so
     * careGiverList still shows the previous search's list.
     */
    fun getCareGiverListV2(request: GetCaregiverListV2Request) = launchDataLoad {

        val getCaregiverListResponse =
            model.getCaregiverListV2(request, "Bearer ${userAccessToken()}")
        if (!getCaregiverListResponse?.allCaregivers.isNullOrEmpty()) {
            _careGiverList.postValue(getCaregiverListResponse?.allCaregivers!!)
        }

    }

    /**
     * No successCode is checked, and an empty or missing division list leaves division unchanged.
     */
    fun getDivision() = launchDataLoad {
        val divisionResult = model.getDivision("Bearer ${userAccessToken()}")

        if (!divisionResult?.result.isNullOrEmpty()) {
            _division.postValue(divisionResult?.result!!)
        }


    }
    /**
     * Returns the response to the caller instead of posting it. withContext takes viewModelScope's
     * job and dispatcher, so clearing the ViewModel cancels the call.
     */
    suspend fun getDivisionForVerify(): GetDivisionResponse? {
        return withContext(viewModelScope.coroutineContext) {
            model.getDivision("Bearer ${userAccessToken()}")
        }
    }
    /**
     * A null result posts nothing. Otherwise dataValues and the full-match hours, as text, are
     * posted from the same response; for example, hours 8 becomes "8".
     */
    fun filterCaregiverV2(request : FilterCaregiverV2Request) = launchDataLoad {

        var result = model.filterCaregiverV2("Bearer ${userAccessToken()}",request)

        if (result != null){
            _resultV2.postValue(result.dataValues)
            _matchHour.postValue(result.dataValues.fullMatch.hours.toString())
        }
    }

}
