/*
 * Base application class for the app. On create, it first builds the shared network component. It
 * then starts logging through AppSettings with a DeviceDetail holding the device's ANDROID_ID and
 * the name and version values each concrete subclass supplies.
 */
package com.zenlevio.dto

import android.provider.Settings
import com.zenlevio.android_med_utils.objects.AppLifecycle
import com.zenlevio.data.normal.DeviceDetail
import com.zenlevio.dto.di.components.DaggerNetworkComponent
import com.zenlevio.dto.di.modules.NetworkModule
import com.zenlevio.dto.di.networkComponent

/**
 * For init some private mechanism.
 * */
abstract class DtoApp : AppLifecycle() {

    private lateinit var appSettings: AppSettings

    override fun onCreate() {
        super.onCreate()

        /** For Retrofit service creator. */
        networkComponent = DaggerNetworkComponent.builder().networkModule(NetworkModule()).build()

        // Created only after the network component is assigned, so the component already exists
        // when AppSettings starts logging.
        appSettings = AppSettings(this)

        /** For initialize some information. */
        appSettings.startLogging(
                DeviceDetail(
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                        appName = appName(),
                        appVersionName = appVersionName(),
                        appVersionCode = appVersionCode()
                )
        )

    }

    /** app name for building something */
    abstract fun appName(): String

    /** app version for building something */
    abstract fun appVersionName(): String

    /**
     * Integer version code passed into the DeviceDetail built in onCreate.
     */
    abstract fun appVersionCode(): Int
}
