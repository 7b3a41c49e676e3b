/*
 * Calls the module's provideNetworkUtil with the given Context and returns it. A null from the
 * module throws a NullPointerException; each call asks the module again.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.utils.NetworkUtil;

import dagger.internal.Preconditions;

/**
 * Builds a NetworkUtil through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideNetworkUtilFactory {
  public static NetworkUtil provideNetworkUtil(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtil(context));
  }
}
