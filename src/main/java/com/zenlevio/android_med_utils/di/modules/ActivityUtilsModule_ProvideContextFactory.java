/*
 * Adapts the module's provideContext to Factory, so get() calls the module on every request and
 * keeps nothing of its own. A null result is rejected with a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's Context to the component's scoped provider.
 */
public final class ActivityUtilsModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityUtilsModule module;

  public ActivityUtilsModule_ProvideContextFactory(ActivityUtilsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityUtilsModule_ProvideContextFactory create(ActivityUtilsModule module) {
    return new ActivityUtilsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityUtilsModule instance) {
    // Throws NullPointerException instead of returning null when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
