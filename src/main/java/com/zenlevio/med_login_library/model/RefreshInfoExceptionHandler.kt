/*
 * Logs uncaught coroutine exceptions together with className as a CoroutineExceptionHandler
 * context element under whatever key the caller supplies, with nothing rethrown or recovered.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class RefreshInfoExceptionHandler(
    handler: CoroutineContext.Key<*>,
    private val className: String
): AbstractCoroutineContextElement(handler), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextMain: $className get with context exception ${exception.message}")
    }
}
