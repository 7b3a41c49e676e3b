/*
 * Dagger factory for WriteReadFile: get() resolves a Context through contextProvider and forwards
 * it to UtilsModule.provideWriteRead. The static methods let generated component code create the
 * factory or call the module without one.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.WriteReadFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideWriteReadFactory implements Factory<WriteReadFile> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideWriteReadFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WriteReadFile get() {
    // The Context is fetched at this point, not at construction, so the provider is queried once
    // per get().
    return provideWriteRead(module, contextProvider.get());
  }

  public static UtilsModule_ProvideWriteReadFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideWriteReadFactory(module, contextProvider);
  }

  public static WriteReadFile provideWriteRead(UtilsModule instance, Context context) {
    // Throws NullPointerException if the module returns null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteRead(context));
  }
}
