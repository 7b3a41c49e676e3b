/*
 * Forwards an event's content to the lambda only when getContentIfNotHandled yields non-null; null
 * events are skipped.
 */
package com.zenlevio.android_med_utils.objects

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>?) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
