/*
 * Acts as a coroutine context element under the key the caller passes and handles uncaught
 * coroutine exceptions only by logging the message with className, without rethrowing or
 * recovering.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class NewRefreshInfoExceptionHandler(
    handler: CoroutineContext.Key<*>,
    private val className:String
): AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextMain: $className get with context exception ${exception.message}")
    }
}
