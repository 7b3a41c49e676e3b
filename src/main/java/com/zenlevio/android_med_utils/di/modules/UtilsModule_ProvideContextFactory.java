/*
 * Adapts the module's provideContext to Factory, with get() forwarding to the static method so
 * every request reaches the module. A null result throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's Context to the component's scoped provider.
 */
public final class UtilsModule_ProvideContextFactory implements Factory<Context> {
  private final UtilsModule module;

  public UtilsModule_ProvideContextFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static UtilsModule_ProvideContextFactory create(UtilsModule module) {
    // The module is the only state held, so get() returns whatever that module gives at the time
    // of the call.
    return new UtilsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
