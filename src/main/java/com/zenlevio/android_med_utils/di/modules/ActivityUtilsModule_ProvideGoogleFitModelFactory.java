/*
 * Calls the module's provideGoogleFitModel with the given Context and returns it; if the module
 * returns null, a NullPointerException is thrown, and each call goes through the module again.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.GoogleFitModel;

import dagger.internal.Preconditions;

/**
 * Builds a GoogleFitModel through ActivityUtilsModule; the component calls the static method directly.
 */
public final class ActivityUtilsModule_ProvideGoogleFitModelFactory {
  public static GoogleFitModel provideGoogleFitModel(ActivityUtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitModel(context));
  }
}
