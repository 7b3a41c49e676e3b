/*
 * Helpers that run a suspending block on the IO or Main dispatcher with a fresh SupervisorJob and
 * a logging exception handler, or that wait on a callback-style continuation with a time limit.
 * The reified T only supplies a class name for the log lines.
 */
package com.zenlevio.android_med_utils.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import timber.log.Timber

suspend inline fun <reified T> launchWithContextIO(noinline block: suspend CoroutineScope.() -> T): T? {
    // The simple class name of T, for example "String" when T is String, used only to tag the log
    // messages.
    val name = T::class.java.simpleName
    Timber.d("launchWithContextIO: start $name to run context io coroutines")
    val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("launchWithContextIO: $name get with context exception ${exception.message}")
        }
    }
    // An exception thrown by block is rethrown by withContext to the caller. The handler only logs
    // exceptions from coroutines launched inside block that no parent catches.
    val context = Dispatchers.IO + SupervisorJob() + exceptionHandler
    return withContext(context) {
        block()
    }
}

suspend inline fun <reified T> launchWithContextMain(noinline block: suspend CoroutineScope.() -> T): T? {
    val name = T::class.java.simpleName
    Timber.d("launchWithContextMain: start $name to run context io coroutines")
    val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("launchWithContextMain: $name get with context exception ${exception.message}")
        }
    }
    val context = Dispatchers.Main + SupervisorJob() + exceptionHandler
    return withContext(context) {
        block()
    }
}

/**
 * Suspends until block resumes the continuation it is given. If that takes longer than timeout
 * milliseconds, withTimeout cancels the wait and throws TimeoutCancellationException.
 */
suspend inline fun <T> suspendCoroutineWithTimeout(timeout: Long, crossinline block: (Continuation<T>) -> Unit) =
    withTimeout(timeout) {
        suspendCancellableCoroutine<T> { block(it) }
    }
