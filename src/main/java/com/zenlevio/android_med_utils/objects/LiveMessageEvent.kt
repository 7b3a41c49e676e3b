package com.zenlevio.android_med_utils.objects

import androidx.lifecycle.LifecycleOwner

import com.zenlevio.android_med_utils.utils.SingleLiveEvent

import timber.log.Timber

/**
 * The value is a function that is applied to the registered receiver instead of carrying data.
 */
class LiveMessageEvent<T> : SingleLiveEvent<(T) -> Unit?>() {

    /**
     * Sets the target of messages.
     *
     * @param owner    The LifecycleOwner associated with the receiver
     * @param receiver The receiver of messages
     */
    fun setEventReceiver(owner: LifecycleOwner, receiver: T) {
        observe(
            owner,
            { invoke -> invoke?.invoke(receiver) }
        )
    }

    /**
     * Sends an event that a receiver can respond to.
     *
     * @param event The event to send
     */
    fun sendEvent(event: (T) -> Unit) {
        Timber.d("Start to send event: $event")
        // Setting value requires the main thread; use postValue semantics elsewhere if called off
        // it.
        value = event
    }
}
