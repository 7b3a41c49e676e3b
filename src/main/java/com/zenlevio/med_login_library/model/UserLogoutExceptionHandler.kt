/*
 * Coroutine exception handler that only logs the uncaught exception's message as an error, tagged
 * with className, without rethrowing or recovering.
 */
package com.zenlevio.med_login_library.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Using CoroutineExceptionHandler as the element key lets this be added to a coroutine context and
 * picked up as its handler.
 */
class UserLogoutExceptionHandler(private val className: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("launchWithContextIO: $className get with context exception ${exception.message}")
    }
}
