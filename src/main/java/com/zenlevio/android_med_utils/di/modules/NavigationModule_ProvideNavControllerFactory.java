/*
 * Adapts the module's provideNavController to Factory: get() forwards to the static method, so the
 * module is asked afresh each time and this class keeps no controller. A null from the module
 * throws a NullPointerException through checkNotNullFromProvides.
 */
package com.zenlevio.android_med_utils.di.modules;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's NavController to the component's scoped provider.
 */
public final class NavigationModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavControllerFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavController get() {
    return provideNavController(module);
  }

  public static NavigationModule_ProvideNavControllerFactory create(NavigationModule module) {
    // Keeps only the module; every get() calls through it.
    return new NavigationModule_ProvideNavControllerFactory(module);
  }

  public static NavController provideNavController(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavController());
  }
}
