/*
 * Calls the module's provideFileManager with the given Context and returns it. A null from the
 * module throws a NullPointerException; nothing is cached between calls.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.FileManager;

import dagger.internal.Preconditions;

/**
 * Builds a FileManager through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideFileManagerFactory {
  public static FileManager provideFileManager(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(context));
  }
}
