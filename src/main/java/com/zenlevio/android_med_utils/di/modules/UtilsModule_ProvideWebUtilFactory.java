/*
 * Dagger factory for WebViewUtil: each get() reads a Context from contextProvider and passes it to
 * UtilsModule.provideWebUtil, so every get() reaches the module again. The static create and
 * provideWebUtil methods serve generated component code.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.utils.WebViewUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideWebUtilFactory implements Factory<WebViewUtil> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideWebUtilFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewUtil get() {
    return provideWebUtil(module, contextProvider.get());
  }

  public static UtilsModule_ProvideWebUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideWebUtilFactory(module, contextProvider);
  }

  public static WebViewUtil provideWebUtil(UtilsModule instance, Context context) {
    // A null from the module turns into a NullPointerException here instead of reaching injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideWebUtil(context));
  }
}
