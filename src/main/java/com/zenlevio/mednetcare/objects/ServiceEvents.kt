/*
 * Holds one lazily created MutableLiveData that carries Event-wrapped notification events to
 * observers.
 */
package com.zenlevio.mednetcare.objects

import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.objects.Event
import com.zenlevio.mednetcare.models.NotificationEvent

object ServiceEvents {
    val serviceMessagingEvent: MutableLiveData<Event<NotificationEvent>> by lazy { MutableLiveData() }
}
