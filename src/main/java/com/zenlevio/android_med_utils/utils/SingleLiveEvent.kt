/*
 * setValue raises the pending flag, and observe wraps each observer so that it forwards a change
 * only when it can clear that flag. The atomic compare-and-set lets one wrapped observer take each
 * value; the others skip it.
 */
package com.zenlevio.android_med_utils.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * A LiveData that hands each new value to one observer only, once; a value set before
 * observe() is still delivered to the first observer.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("SingleLiveEvent_observe: multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
