/*
 * Calls the module's provideAppInfo with the given Context and returns the AppInformation. A null
 * from the module throws a NullPointerException; each call asks the module again.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.AppInformation;

import dagger.internal.Preconditions;

/**
 * Builds a AppInformation through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideAppInfoFactory {
  public static AppInformation provideAppInfo(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfo(context));
  }
}
