/*
 * Calls the module's provideReceiverBuilder with the Intent and Context it is given, in that
 * order, and returns the result. A null from the module throws a NullPointerException; nothing is
 * cached.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;
import android.content.Intent;

import com.zenlevio.android_med_utils.receiver.ReceiverBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a ReceiverBuilder through ActivityUtilsModule; the component calls the static method directly.
 */
public final class ActivityUtilsModule_ProvideReceiverBuilderFactory {
  public static ReceiverBuilder provideReceiverBuilder(ActivityUtilsModule instance, Intent intent, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverBuilder(intent, context));
  }
}
