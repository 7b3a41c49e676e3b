/*
 * Offers the same load-with-progress pattern for view models that have no Application, but
 * progress is a plain Boolean and updates go through postValue. Each launchDataLoad call posts
 * true, runs the block in viewModelScope, logs any exception, and posts false in finally.
 */
package com.zenlevio.android_med_utils.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseViewModel : ViewModel() {
    private val _progressCtrl = MutableLiveData<Boolean>()
    val progressCtrl: LiveData<Boolean>
        get() = _progressCtrl

    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                // postValue delivers on the main thread later, so if true and false are posted
                // close together an observer may see only the final false.
                _progressCtrl.postValue(true)
                block()
            } catch (error: Exception) {
                Timber.e("Got Api error message is ${error.message}, stack trace is ${error.stackTrace}")
            } finally {
                _progressCtrl.postValue(false)
            }
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
