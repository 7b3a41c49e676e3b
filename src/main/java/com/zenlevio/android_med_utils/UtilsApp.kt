/*
 * Builds the Dagger app component in onCreate and registers it, then installs a crash handler that
 * logs the stack trace through Timber before delegating.
 */
package com.zenlevio.android_med_utils

import android.app.Application
import android.util.Log
import com.zenlevio.android_med_utils.di.components.DaggerAppComponent
import com.zenlevio.android_med_utils.di.modules.UtilsModule
import com.zenlevio.android_med_utils.di.setAppUtilsComponent
import timber.log.Timber

/**
 * Sets a default crash exception handler that logs the stack trace before passing it on.
 */
abstract class UtilsApp : Application() {

    /**
     * Read at construction, before onCreate replaces it, so crashes still reach the earlier
     * handler; when there was none, nothing is forwarded.
     */
    private val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    override fun onCreate() {
        super.onCreate()
        val component =
            DaggerAppComponent.builder()
                .utilsModule(UtilsModule(this))
                .build()

        setAppUtilsComponent(component)

        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val stackString = Log.getStackTraceString(throwable)
            Timber.w("Get stack is $stackString")
            exceptionHandler?.uncaughtException(thread, throwable)
        }
    }
}
