/*
 * Calls the module's provideCertificationManger with the given Context and returns the
 * CertificationManager. A null from the module throws a NullPointerException; nothing is cached.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.content.Context;

import com.zenlevio.android_med_utils.objects.CertificationManager;

import dagger.internal.Preconditions;

/**
 * Builds a CertificationManager through UtilsModule; the component calls the static method directly.
 */
public final class UtilsModule_ProvideCertificationMangerFactory {
  public static CertificationManager provideCertificationManger(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificationManger(context));
  }
}
