/*
 * Binds one NavController and builds NavigationUtil from it on request.
 */
package com.zenlevio.android_med_utils.di.modules

import androidx.navigation.NavController

import com.zenlevio.android_med_utils.utils.NavigationUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule(private val navController: NavController) {

    /**
     * Scoped, so the controller passed to the constructor is the only one this component ever
     * hands out.
     */
    @Singleton
    @Provides
    fun provideNavController(): NavController = navController

    /**
     * The parameter is filled from the binding above, not from the constructor field.
     */
    @Provides
    fun provideStorageBuilder(navController: NavController): NavigationUtil = NavigationUtil(navController)
}
