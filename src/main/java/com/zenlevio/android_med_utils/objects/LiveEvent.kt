/*
 * LiveData that hands each value to each observer at most once. Every observer is wrapped with a
 * pending flag, and setValue raises the flag on all wrappers before dispatch. A wrapper forwards a
 * value only if it clears a raised flag, so a new subscriber does not receive the value already
 * held. The map by owner lets removal find the wrappers registered for a raw observer.
 */
package com.zenlevio.android_med_utils.objects

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ConcurrentHashMap<LifecycleOwner, MutableSet<SingleObserverWrapper>>()

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Wrappers use identity equality, so observing the same observer twice adds two wrappers
        // and delivers each value twice.
        val wrapper = SingleObserverWrapper(observer)
        val observersSet = observers[owner]

        if (observersSet != null) {
            observersSet.add(wrapper)
        } else {

            val set: MutableSet<SingleObserverWrapper> = Collections.newSetFromMap(
                ConcurrentHashMap()
            )
            set.add(wrapper)

            observers[owner] = set
        }
        super.observe(owner, wrapper)
    }

    public override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    public override fun removeObserver(observer: Observer<in T>) {
        for (entry in observers.entries) {
            // Stored wrappers are matched either by identity or by the observer they wrap.
            val iterator = entry.value.iterator()
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.wraps(observer)) {
                    iterator.remove()
                    super.removeObserver(wrapper)
                }
            }
            if (entry.value.isEmpty()) {
                observers.remove(entry.key)
            }
        }
        // Also removes the observer if it was registered without a wrapper, such as through
        // observeForever.
        super.removeObserver(observer)
    }

    @MainThread
    public override fun setValue(t: T?) {
        for ((_, value) in observers) {
            for (wrapper in value) {
                wrapper.newValue()
            }
        }
        super.setValue(t)
    }

    @MainThread
    public fun call() {
        // Sets null, which still reaches each pending observer as a null value.
        value = null
    }

    private inner class SingleObserverWrapper internal constructor(
        private val observer: Observer<in T>
    ) : Observer<T> {

        private val pending = AtomicBoolean(false)

        override fun onChanged(t: T?) {
            Timber.d("Get change value with observer: $t")
            // compareAndSet makes the flag one-shot: a repeated dispatch of the same value finds
            // it already false.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        fun newValue() {
            pending.set(true)
        }

        fun wraps(candidate: Observer<*>): Boolean = candidate === this || observer == candidate
    }
}
