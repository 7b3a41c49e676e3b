/*
 * Calls the module's provideOpenApp with the given Context and returns the OpenAnotherApp. A null
 * from the module throws a NullPointerException; nothing is cached.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.OpenAnotherApp;

import dagger.internal.Preconditions;

/**
 * Builds a OpenAnotherApp through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideOpenAppFactory {
  public static OpenAnotherApp provideOpenApp(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenApp(context));
  }
}
