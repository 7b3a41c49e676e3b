/*
 * Wires a UtilsModule into the AppComponent interface. The Builder requires the module, and the
 * constructor keeps it and wraps its Context factory in DoubleCheck, so the component holds one
 * Context. Each of the eleven accessors passes that same Context to a matching module factory on
 * every call, and no accessor result is cached. Two calls to toast(), for example, run
 * provideToastBuilder twice but pass the same Context both times.
 */
package com.zenlevio.android_med_utils.di.components;

import android.content.Context;

import com.zenlevio.android_med_utils.di.modules.UtilsModule;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideActivityIntentBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideAppInfoFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideCertificationMangerFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideContextFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideDecoratePointBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideFileManagerFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideNetworkUtilFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideOpenAppFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideStorageBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideToastBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideWebUtilFactory;
import com.zenlevio.android_med_utils.di.modules.UtilsModule_ProvideWriteReadFactory;
import com.zenlevio.android_med_utils.objects.ActivityIntentBuilder;
import com.zenlevio.android_med_utils.objects.AppInformation;
import com.zenlevio.android_med_utils.objects.CertificationManager;
import com.zenlevio.android_med_utils.objects.FileManager;
import com.zenlevio.android_med_utils.objects.OpenAnotherApp;
import com.zenlevio.android_med_utils.objects.StorageBuilder;
import com.zenlevio.android_med_utils.objects.ToastBuilder;
import com.zenlevio.android_med_utils.objects.WriteReadFile;
import com.zenlevio.android_med_utils.utils.DecoratePointBuilder;
import com.zenlevio.android_med_utils.utils.NetworkUtil;
import com.zenlevio.android_med_utils.utils.WebViewUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  // This is the only cached dependency in this component; the first get() runs the module's
  // context factory and every later call returns that instance.
  private Provider<Context> provideContextProvider;

  private final UtilsModule utilsModule;

  // The module is stored for the per-call factories, and initialize builds the Context provider
  // from the same instance.
  private DaggerAppComponent(UtilsModule utilsModuleParam) {
    this.utilsModule = utilsModuleParam;
    initialize(utilsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Wrapping the factory in DoubleCheck is what keeps the Context shared; with an unwrapped
  // factory each accessor call would run provideContext again.
  private void initialize(final UtilsModule utilsModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(UtilsModule_ProvideContextFactory.create(utilsModuleParam));
  }

  // Every accessor below follows this pattern: a static provide method is called with the stored
  // module and the cached Context, and its result goes straight back.
  @Override
  public AppInformation appInfo() {
    return UtilsModule_ProvideAppInfoFactory.provideAppInfo(utilsModule, provideContextProvider.get());
  }

  @Override
  public FileManager fileManager() {
    return UtilsModule_ProvideFileManagerFactory.provideFileManager(utilsModule, provideContextProvider.get());
  }

  @Override
  public StorageBuilder storage() {
    return UtilsModule_ProvideStorageBuilderFactory.provideStorageBuilder(utilsModule, provideContextProvider.get());
  }

  @Override
  public WebViewUtil webUtil() {
    return UtilsModule_ProvideWebUtilFactory.provideWebUtil(utilsModule, provideContextProvider.get());
  }

  @Override
  public CertificationManager certificationManager() {
    // The factory and method names are used as they stand; the result is a CertificationManager
    // built from the shared Context.
    return UtilsModule_ProvideCertificationMangerFactory.provideCertificationManger(utilsModule, provideContextProvider.get());
  }

  @Override
  public ToastBuilder toast() {
    return UtilsModule_ProvideToastBuilderFactory.provideToastBuilder(utilsModule, provideContextProvider.get());
  }

  @Override
  public WriteReadFile writeReadFile() {
    return UtilsModule_ProvideWriteReadFactory.provideWriteRead(utilsModule, provideContextProvider.get());
  }

  @Override
  public OpenAnotherApp openAnotherApp() {
    return UtilsModule_ProvideOpenAppFactory.provideOpenApp(utilsModule, provideContextProvider.get());
  }

  @Override
  public DecoratePointBuilder decoratePoint() {
    return UtilsModule_ProvideDecoratePointBuilderFactory.provideDecoratePointBuilder(utilsModule, provideContextProvider.get());
  }

  @Override
  public NetworkUtil networkUtil() {
    return UtilsModule_ProvideNetworkUtilFactory.provideNetworkUtil(utilsModule, provideContextProvider.get());
  }

  @Override
  public ActivityIntentBuilder activityIntent() {
    // This is the last of the eleven uncached accessors, and like the others it depends only on
    // the module and the shared Context.
    return UtilsModule_ProvideActivityIntentBuilderFactory.provideActivityIntentBuilder(utilsModule, provideContextProvider.get());
  }

  // build() throws if utilsModule was never supplied, and the setter throws on null, so a built
  // component always holds a module.
  public static final class Builder {
    private UtilsModule utilsModule;

    private Builder() {
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(utilsModule, UtilsModule.class);
      return new DaggerAppComponent(utilsModule);
    }
  }
}
