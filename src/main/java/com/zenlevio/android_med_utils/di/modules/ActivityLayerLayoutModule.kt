/*
 * Supplies a nullable drawer layout and loading view as scoped bindings, and wraps each one in a
 * builder.
 */
package com.zenlevio.android_med_utils.di.modules

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.zenlevio.android_med_utils.objects.LoadingViewBuilder
import com.zenlevio.android_med_utils.objects.NavigateDrawerBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ActivityLayerLayoutModule(private val drawerLayout: DrawerLayout?, private val loadingView: View?) {

    /**
     * Cached per component, so every NavigateDrawerBuilder from one component sees the same
     * DrawerLayout, or the same null.
     */
    @Provides
    @Singleton
    fun provideNavigateDrawerLayout(): DrawerLayout? = drawerLayout

    /**
     * Dagger fills dl from the provider above, not from the constructor field directly.
     */
    @Provides
    fun provideNavigateDrawerBuilder(dl : DrawerLayout?): NavigateDrawerBuilder = NavigateDrawerBuilder(dl)

    /**
     * The blank parameter list takes nothing, so this returns the constructor's view as it is.
     */
    @Provides
    @Singleton
    fun provideLoadingView( ): View? = loadingView

    @Provides
    fun provideLoadingViewBuilder(view: View?): LoadingViewBuilder = LoadingViewBuilder(view)
}
