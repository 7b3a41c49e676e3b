/*
 * Calls the module's provideDialogBuilder with the given Context and returns it; a null from the
 * module throws a NullPointerException, and nothing is cached between calls.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.DialogBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a DialogBuilder through ActivityUtilsModule; the component calls the static method directly.
 */
public final class ActivityUtilsModule_ProvideDialogBuilderFactory {
  public static DialogBuilder provideDialogBuilder(ActivityUtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogBuilder(context));
  }
}
