/*
 * Adapts the module's provideIntent to Factory, with get() forwarding to the static method so the
 * module is asked on every request. A null result from the module throws a NullPointerException.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's Intent to the component's scoped provider.
 */
public final class ActivityUtilsModule_ProvideIntentFactory implements Factory<Intent> {
  private final ActivityUtilsModule module;

  public ActivityUtilsModule_ProvideIntentFactory(ActivityUtilsModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provideIntent(module);
  }

  public static ActivityUtilsModule_ProvideIntentFactory create(ActivityUtilsModule module) {
    return new ActivityUtilsModule_ProvideIntentFactory(module);
  }

  public static Intent provideIntent(ActivityUtilsModule instance) {
    // The null check runs on every call, not just the first.
    return Preconditions.checkNotNullFromProvides(instance.provideIntent());
  }
}
