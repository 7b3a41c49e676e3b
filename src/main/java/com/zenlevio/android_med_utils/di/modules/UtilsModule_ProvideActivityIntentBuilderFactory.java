/*
 * Calls the module's provideActivityIntentBuilder with the given Context and returns it. A null
 * from the module throws a NullPointerException, and nothing is cached between calls.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.ActivityIntentBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a ActivityIntentBuilder through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideActivityIntentBuilderFactory {
  public static ActivityIntentBuilder provideActivityIntentBuilder(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityIntentBuilder(context));
  }
}
