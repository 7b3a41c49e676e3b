/*
 * Logs an uncaught coroutine exception's message, tagged with the supplied class name, and takes
 * no other action.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The coroutine context uses this element as its exception handler only when the caller passes
 * CoroutineExceptionHandler.Key as the key.
 */
class UserNewLoginExceptionHandler (
    key: CoroutineContext.Key<*>,
    private val className: String
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextIO: $className get with context exception ${exception.message}")
    }
}
