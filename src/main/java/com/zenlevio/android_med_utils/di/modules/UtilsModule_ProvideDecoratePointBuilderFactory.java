/*
 * Calls the module's provideDecoratePointBuilder with the given Context and returns the result. A
 * null from the module throws a NullPointerException, and each call goes through the module again.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.utils.DecoratePointBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a DecoratePointBuilder through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideDecoratePointBuilderFactory {
  public static DecoratePointBuilder provideDecoratePointBuilder(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecoratePointBuilder(context));
  }
}
