/*
 * Exposes NavigationUtil, built around the one NavController passed to NavigationModule.
 */
package com.zenlevio.android_med_utils.di.components

import com.zenlevio.android_med_utils.di.modules.NavigationModule
import com.zenlevio.android_med_utils.utils.NavigationUtil

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NavigationModule::class])
interface NavigatorComponent {

    /**
     * A new NavigationUtil comes back on each call, but all of them wrap the same controller.
     */
    fun navigation(): NavigationUtil
}
