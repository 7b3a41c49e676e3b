/*
 * Application base class that registers itself with ProcessLifecycleOwner in onCreate. It then
 * logs when the whole process is created, moves to the foreground or background, or is destroyed.
 * Each handler also logs isInForeground, which reads the process lifecycle's current state.
 */
package com.zenlevio.android_med_utils.objects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.zenlevio.android_med_utils.UtilsApp

import timber.log.Timber

abstract class AppLifecycle : UtilsApp(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate: my app is created")
        // A newly added observer receives the events it missed, up to the current state, so
        // onAppIsCreate still fires even though registration happens after process start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * True once the process lifecycle has reached at least STARTED.
     */
    fun isInForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppIsCreate() {
        Timber.d("onAppIsCreate: ************* app created")
        Timber.d("************* " + isInForeground())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Timber.d("************* backgrounded")
        Timber.d("************* " + isInForeground())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Timber.d("************* foregrounded")
        Timber.d("************* " + isInForeground())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
        Timber.d("************* Be killed")
        Timber.d("************* " + isInForeground())
    }
}
