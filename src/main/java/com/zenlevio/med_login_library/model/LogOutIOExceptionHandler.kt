/*
 * Logs exceptions that reach this coroutine exception handler, adding the IO-context prefix and
 * the public className before the exception message. It does not rethrow or recover.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LogOutIOExceptionHandler(
    key: CoroutineContext.Key<*>,
    val className: String
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextIO: $className get with context exception ${exception.message}")
    }
}
