/*
 * Exposes builders for an activity's drawer and loading overlay, both drawn from the views that
 * ActivityLayerLayoutModule was constructed with.
 */
package com.zenlevio.android_med_utils.di.components

import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule
import com.zenlevio.android_med_utils.objects.LoadingViewBuilder
import com.zenlevio.android_med_utils.objects.NavigateDrawerBuilder

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ActivityLayerLayoutModule::class])
interface ActivityLayerLayoutComponent {

    /**
     * The builder's provider is unscoped, so each call returns a new builder around the same
     * cached drawer.
     */
    fun navigateDrawerUtil(): NavigateDrawerBuilder

    fun loading(): LoadingViewBuilder
}
