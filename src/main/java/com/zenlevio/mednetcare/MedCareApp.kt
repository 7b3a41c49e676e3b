/*
 * Application subclass of DtoApp that calls UniqueIdUtil.generateUUID once the base onCreate has
 * run, logs low-memory warnings, and reports the package name with a fixed version code and name.
 */
package com.zenlevio.mednetcare

import com.zenlevio.android_med_utils.utils.UniqueIdUtil
import com.zenlevio.dto.DtoApp
import timber.log.Timber

class MedCareApp : DtoApp() {
    override fun onCreate() {
        super.onCreate()
        UniqueIdUtil.generateUUID()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        Timber.d("MedNetApp_onLowMemory: get low memory warning")
    }
    override fun appName(): String = applicationContext.packageName
    override fun appVersionCode(): Int = 72
    override fun appVersionName(): String = "1.6.4"
}
