/*
 * Calls the module's provideStorageBuilder with the given NavController and returns the
 * NavigationUtil it yields. A null from the module throws a NullPointerException, and each call
 * goes through the module again.
 */
package com.zenlevio.android_med_utils.di.modules;

import androidx.navigation.NavController;

import com.zenlevio.android_med_utils.utils.NavigationUtil;

import dagger.internal.Preconditions;

/**
 * Builds a NavigationUtil through NavigationModule; the component calls the static method directly.
 */
public final class NavigationModule_ProvideStorageBuilderFactory {
  public static NavigationUtil provideStorageBuilder(NavigationModule instance, NavController navController) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageBuilder(navController));
  }
}
