/*
 * Supplies ToastBuilder objects to Dagger: get() asks the injected provider for a Context on every
 * call and hands it to UtilsModule.provideToastBuilder, caching nothing itself. The static create
 * and provideToastBuilder methods let generated component code build this factory or call the
 * module directly.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.ToastBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideToastBuilderFactory implements Factory<ToastBuilder> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideToastBuilderFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastBuilder get() {
    return provideToastBuilder(module, contextProvider.get());
  }

  public static UtilsModule_ProvideToastBuilderFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideToastBuilderFactory(module, contextProvider);
  }

  public static ToastBuilder provideToastBuilder(UtilsModule instance, Context context) {
    // A null returned by the module becomes a NullPointerException here, because this binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideToastBuilder(context));
  }
}
