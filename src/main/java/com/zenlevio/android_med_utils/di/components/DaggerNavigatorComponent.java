/*
 * Wires a NavigationModule into the NavigatorComponent interface. The Builder requires the module,
 * and the constructor keeps it and wraps the module's NavController factory in DoubleCheck so one
 * controller is reused. navigation() calls provideStorageBuilder on each call and passes that
 * cached controller.
 */
package com.zenlevio.android_med_utils.di.components;

import androidx.navigation.NavController;

import com.zenlevio.android_med_utils.di.modules.NavigationModule;
import com.zenlevio.android_med_utils.di.modules.NavigationModule_ProvideNavControllerFactory;
import com.zenlevio.android_med_utils.di.modules.NavigationModule_ProvideStorageBuilderFactory;
import com.zenlevio.android_med_utils.utils.NavigationUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNavigatorComponent implements NavigatorComponent {
  private final DaggerNavigatorComponent navigatorComponent = this;

  // DoubleCheck runs the NavController factory once, on first get(), and every NavigationUtil from
  // this component then shares that controller.
  private Provider<NavController> provideNavControllerProvider;

  private final NavigationModule navigationModule;

  private DaggerNavigatorComponent(NavigationModule navigationModuleParam) {
    this.navigationModule = navigationModuleParam;
    initialize(navigationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NavigationModule navigationModuleParam) {
    this.provideNavControllerProvider = DoubleCheck.provider(NavigationModule_ProvideNavControllerFactory.create(navigationModuleParam));
  }

  // The provide method named provideStorageBuilder returns the NavigationUtil here, and it runs
  // again on each call while the controller stays cached.
  @Override
  public NavigationUtil navigation() {
    return NavigationModule_ProvideStorageBuilderFactory.provideStorageBuilder(navigationModule, provideNavControllerProvider.get());
  }

  // build() throws unless navigationModule was given a non-null module.
  public static final class Builder {
    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public NavigatorComponent build() {
      Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
      return new DaggerNavigatorComponent(navigationModule);
    }
  }
}
