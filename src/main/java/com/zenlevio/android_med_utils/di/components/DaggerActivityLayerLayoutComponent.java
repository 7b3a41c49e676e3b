/*
 * Wires an ActivityLayerLayoutModule into the ActivityLayerLayoutComponent interface. The Builder
 * demands the module and hands it to the constructor. The constructor keeps the module and wraps
 * the drawer-layout and loading-view factories in DoubleCheck, so each component creates one
 * DrawerLayout and one View and reuses them. navigateDrawerUtil() and loading() call the module's
 * builder factories again on every call, feeding them those cached views.
 */
package com.zenlevio.android_med_utils.di.components;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule;
import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule_ProvideLoadingViewBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule_ProvideLoadingViewFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule_ProvideNavigateDrawerBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory;
import com.zenlevio.android_med_utils.objects.LoadingViewBuilder;
import com.zenlevio.android_med_utils.objects.NavigateDrawerBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityLayerLayoutComponent implements ActivityLayerLayoutComponent {
  private final DaggerActivityLayerLayoutComponent activityLayerLayoutComponent = this;

  // DoubleCheck makes the first get() run the module's drawer-layout factory; later calls return
  // the same DrawerLayout, so every NavigateDrawerBuilder from this component shares it.
  private Provider<DrawerLayout> provideNavigateDrawerLayoutProvider;

  private Provider<View> provideLoadingViewProvider;

  private final ActivityLayerLayoutModule activityLayerLayoutModule;

  // The module field is assigned before initialize runs, and both the field and the providers
  // refer to the same module instance.
  private DaggerActivityLayerLayoutComponent(ActivityLayerLayoutModule activityLayerLayoutModuleParam) {
    this.activityLayerLayoutModule = activityLayerLayoutModuleParam;
    initialize(activityLayerLayoutModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityLayerLayoutModule activityLayerLayoutModuleParam) {
    this.provideNavigateDrawerLayoutProvider = DoubleCheck.provider(ActivityLayerLayoutModule_ProvideNavigateDrawerLayoutFactory.create(activityLayerLayoutModuleParam));
    this.provideLoadingViewProvider = DoubleCheck.provider(ActivityLayerLayoutModule_ProvideLoadingViewFactory.create(activityLayerLayoutModuleParam));
  }

  // This result is not cached: each call runs provideNavigateDrawerBuilder again, but the
  // DrawerLayout it receives is the single cached one.
  @Override
  public NavigateDrawerBuilder navigateDrawerUtil() {
    return ActivityLayerLayoutModule_ProvideNavigateDrawerBuilderFactory.provideNavigateDrawerBuilder(activityLayerLayoutModule, provideNavigateDrawerLayoutProvider.get());
  }

  // The builder is rebuilt on each call, and it is always given the one loading View cached by
  // provideLoadingViewProvider.
  @Override
  public LoadingViewBuilder loading() {
    return ActivityLayerLayoutModule_ProvideLoadingViewBuilderFactory.provideLoadingViewBuilder(activityLayerLayoutModule, provideLoadingViewProvider.get());
  }

  // Collects the single required module; build() throws if activityLayerLayoutModule was never
  // called, and that setter throws on null.
  public static final class Builder {
    private ActivityLayerLayoutModule activityLayerLayoutModule;

    private Builder() {
    }

    public Builder activityLayerLayoutModule(ActivityLayerLayoutModule activityLayerLayoutModule) {
      this.activityLayerLayoutModule = Preconditions.checkNotNull(activityLayerLayoutModule);
      return this;
    }

    public ActivityLayerLayoutComponent build() {
      Preconditions.checkBuilderRequirement(activityLayerLayoutModule, ActivityLayerLayoutModule.class);
      return new DaggerActivityLayerLayoutComponent(activityLayerLayoutModule);
    }
  }
}
