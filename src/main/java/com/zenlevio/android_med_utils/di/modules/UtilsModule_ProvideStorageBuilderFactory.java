/*
 * Calls the module's provideStorageBuilder with the given Context and returns the StorageBuilder.
 * A null from the module throws a NullPointerException, and each call goes through the module
 * again.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.StorageBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a StorageBuilder through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideStorageBuilderFactory {
  public static StorageBuilder provideStorageBuilder(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageBuilder(context));
  }
}
