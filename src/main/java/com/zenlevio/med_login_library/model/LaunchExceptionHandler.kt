/*
 * Supplies a coroutine exception handler for the context key the caller passes in. It only logs
 * the exception message through Timber, tagged with the given class name.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

// Exception Coroutine Handler
class LaunchExceptionHandler(key: CoroutineContext.Key<*>, private val className: String):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextMain: $className get with context exception ${exception.message}")
    }
}
