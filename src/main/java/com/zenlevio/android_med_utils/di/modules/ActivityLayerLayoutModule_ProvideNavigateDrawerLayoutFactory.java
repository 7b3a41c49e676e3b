/*
 * Adapts the module's provideNavigateDrawerLayout to Factory: get() forwards to the static method,
 * which asks the module again each time. The module's result is returned without a null check, so
 * a null from the module reaches the caller.
 */
package com.zenlevio.android_med_utils.di.modules;

import androidx.drawerlayout.widget.DrawerLayout;

import dagger.internal.Factory;

/**
 * Supplies the module's DrawerLayout to the component's scoped provider.
 */
public final class ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory implements Factory<DrawerLayout> {
  private final ActivityLayerLayoutModule module;

  public ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory(ActivityLayerLayoutModule module) {
    this.module = module;
  }

  @Override
  public DrawerLayout get() {
    return provideNavigateDrawerLayout(module);
  }

  public static ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory create(ActivityLayerLayoutModule module) {
    // Wraps the given module; no other state is kept, so two factories over one module return
    // whatever that module returns.
    return new ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory(module);
  }

  public static DrawerLayout provideNavigateDrawerLayout(ActivityLayerLayoutModule instance) {
    return instance.provideNavigateDrawerLayout();
  }
}
