/*
 * Holds the library's Dagger components in file-level lateinit properties and builds three of them
 * from runtime objects: a NavController, an activity with its context, and optional drawer and
 * loading views. The init functions must run before the matching property or getter is read, or
 * Kotlin throws UninitializedPropertyAccessException. AppComponent is never built here; it only
 * arrives through setAppUtilsComponent. Calling an init function again replaces the component, so
 * its singleton bindings start over.
 */
package com.zenlevio.android_med_utils.di

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController

import com.zenlevio.android_med_utils.di.components.ActivityLayerLayoutComponent
import com.zenlevio.android_med_utils.di.components.ActivityUtilComponent
import com.zenlevio.android_med_utils.di.components.AppComponent
import com.zenlevio.android_med_utils.di.components.DaggerActivityLayerLayoutComponent
import com.zenlevio.android_med_utils.di.components.DaggerActivityUtilComponent
import com.zenlevio.android_med_utils.di.components.DaggerNavigatorComponent
import com.zenlevio.android_med_utils.di.components.NavigatorComponent
import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule
import com.zenlevio.android_med_utils.di.modules.NavigationModule

/**
 * Singleton scope lives in the component instance, so every caller reading this property shares
 * one set of scoped bindings.
 */
lateinit var appUtilsComponent: AppComponent

lateinit var navigationComponent: NavigatorComponent

lateinit var activityUtilComponent: ActivityUtilComponent

lateinit var activityLayerLayoutComponent: ActivityLayerLayoutComponent

// Accessor functions beside the properties, for the callers that use the function form.
@JvmName("appUtilsComponentOf") fun getAppUtilsComponent() = appUtilsComponent

@JvmName("putAppUtilsComponent") fun setAppUtilsComponent(component: AppComponent) {
    appUtilsComponent = component
}

@JvmName("navigationComponentOf") fun getNavigationComponent() = navigationComponent

@JvmName("activityUtilComponentOf") fun getActivityUtilComponent() = activityUtilComponent

@JvmName("activityLayerLayoutComponentOf") fun getActivityLayerLayoutComponent() = activityLayerLayoutComponent

/**
 * Rebuilds the navigation graph around the given controller; call it again whenever the controller
 * changes.
 */
fun initNavigatorComponent(navController: NavController) {
    navigationComponent = DaggerNavigatorComponent.builder()
        .navigationModule(NavigationModule(navController))
        .build()
}

fun initActivityUtil(context: Context, activity: AppCompatActivity) {
    activityUtilComponent = DaggerActivityUtilComponent.builder()
        .activityUtilsModule(ActivityUtilsModule(context, activity))
        .build()
}

/**
 * Both arguments may be null, and the null is passed on to the builders as it is.
 */
fun initActivityLayerLayout(drawerLayout: DrawerLayout?, loadingView: View?) {
    activityLayerLayoutComponent = DaggerActivityLayerLayoutComponent.builder()
        .activityLayerLayoutModule(ActivityLayerLayoutModule(drawerLayout, loadingView))
        .build()
}
