/*
 * Coroutine context element that logs an uncaught exception's message with the given class name.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs exceptions thrown inside launchWithContextIO.
 */
class LoginLogicManagerModelToUpdateProfileExceptionHandler(key: CoroutineContext.Key<*>, private val className: String) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only exception.message is logged, so a message-less exception prints as null; the stack
     * trace is dropped and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextIO: $className get with context exception ${exception.message}")
    }
}
