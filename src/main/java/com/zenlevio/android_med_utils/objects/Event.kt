/*
 * Wraps a value so that only its first read returns it; the hasBeenHandled flag records that read,
 * and every later read gets null.
 */
package com.zenlevio.android_med_utils.objects

/**
 * Wraps a LiveData value that is meant to be handled once, such as a progress switch or a message.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only this class can set it, and it never goes back to false.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
