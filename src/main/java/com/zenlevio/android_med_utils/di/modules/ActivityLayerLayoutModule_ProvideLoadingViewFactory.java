/*
 * Adapts the module's provideLoadingView to Factory, so get() calls the module on every request
 * and keeps no instance of its own. Unlike the checked factories, it hands on whatever the module
 * returns, null included.
 */
package com.zenlevio.android_med_utils.di.modules;

import android.view.View;

import dagger.internal.Factory;

/**
 * Supplies the module's View to the component's scoped provider.
 */
public final class ActivityLayerLayoutModule_ProvideLoadingViewFactory implements Factory<View> {
  private final ActivityLayerLayoutModule module;

  public ActivityLayerLayoutModule_ProvideLoadingViewFactory(ActivityLayerLayoutModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideLoadingView(module);
  }

  public static ActivityLayerLayoutModule_ProvideLoadingViewFactory create(ActivityLayerLayoutModule module) {
    // The module passed here is the only state; every get() reads through it.
    return new ActivityLayerLayoutModule_ProvideLoadingViewFactory(module);
  }

  public static View provideLoadingView(ActivityLayerLayoutModule instance) {
    return instance.provideLoadingView();
  }
}
