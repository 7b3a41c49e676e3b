/*
 * Calls the module's provideNavigateDrawerBuilder with the given DrawerLayout and returns the
 * result. A null from the module makes checkNotNullFromProvides throw a NullPointerException;
 * nothing is cached between calls.
 */
package com.zenlevio.android_med_utils.di.modules;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenlevio.android_med_utils.objects.NavigateDrawerBuilder;

import dagger.internal.Preconditions;

/**
 * Builds a NavigateDrawerBuilder through ActivityLayerLayoutModule; the component calls the static method directly.
 */
public final class ActivityLayerLayoutModule_ProvideNavigateDrawerBuilderFactory {
  public static NavigateDrawerBuilder provideNavigateDrawerBuilder(ActivityLayerLayoutModule instance, DrawerLayout dl) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigateDrawerBuilder(dl));
  }
}
