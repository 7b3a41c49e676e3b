/*
 * Gives Android view models a coroutine launcher that wraps each load in progress-on and
 * progress-off signals, published as one-shot Event values through progressCtrl. Subclasses pass a
 * suspend block to launchDataLoad. It runs the block in viewModelScope, logs any exception instead
 * of rethrowing it, and emits Event(false) in finally whether the block succeeds or fails.
 */
package com.zenlevio.android_med_utils.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevio.android_med_utils.objects.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseAndroidViewModel(app: Application) : AndroidViewModel(app) {

    private val mProgressCtrl = MutableLiveData<Event<Boolean>>()
    val progressCtrl: LiveData<Event<Boolean>>
        get() = mProgressCtrl

    /**
     * Returns the Job so callers can cancel or join it; overlapping calls each emit their own true
     * and false, so the first to finish sends false while another may still be running.
     */
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                Timber.d("BaseAndroidViewModel_launchDataLoad: progress start")
                // Setting value directly needs the main thread, which viewModelScope's main
                // dispatcher provides here.
                mProgressCtrl.value = Event(true)
                block()
            } catch (error: Exception) {
                Timber.e("Got Api error: ${error.message}")
            } finally {
                Timber.d("BaseAndroidViewModel_launchDataLoad: progress finished")
                mProgressCtrl.value = Event(false)
            }
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()

        super.onCleared()
    }
}
