/*
 * Calls the module's provideLoadingViewBuilder with the given View and returns the result. If the
 * module returns null, checkNotNullFromProvides throws a NullPointerException. Each call goes
 * through the module again, so nothing is cached here.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.view.View;

import com.zenlevio.android_med_utils.objects.LoadingViewBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a LoadingViewBuilder through ActivityLayerLayoutModule; the component calls the static method directly.
 */
public final class ActivityLayerLayoutModule_ProvideLoadingViewBuilderFactory {
  public static LoadingViewBuilder provideLoadingViewBuilder(ActivityLayerLayoutModule instance, View view) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingViewBuilder(view));
  }
}
