/*
 * Holds three filter selections, a service item, a list of areas and a time range, as LiveData
 * that the setters post into and the getters expose read-only.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.AreasResult
import com.zenlevio.data.responses.NewServiceData
import com.zenlevio.mednetcare.data.FilterTimeData

class FilterDataShareViewModel : NewAuthBaseViewModel() {

    private val _saveServiceItemData = MutableLiveData<NewServiceData>()
    /**
     * Returns the mutable field typed as LiveData, so observers cannot set it directly.
     */
    fun getSaveServiceItemData(): LiveData<NewServiceData> {
        return _saveServiceItemData
    }

    private val _saveServiceArea = MutableLiveData<List<AreasResult>>()
    fun getSaveServiceArea(): LiveData<List<AreasResult>> {
        return _saveServiceArea
    }

    private val _saveServiceTime = MutableLiveData<FilterTimeData>()
    fun getSaveServiceTime(): LiveData<FilterTimeData> {
        return _saveServiceTime
    }

    /**
     * postValue may be called from any thread; observers get the value later on the main thread,
     * and if several posts arrive before then, only the last is delivered.
     */
    fun setServiceArea(data: List<AreasResult>) {
        _saveServiceArea.postValue(data)
    }

    fun setTimeData(data: FilterTimeData) {
        _saveServiceTime.postValue(data)
    }

    fun setServiceItemId(data: NewServiceData) {
        _saveServiceItemData.postValue(data)
    }
}
