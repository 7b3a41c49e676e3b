/*
 * Wires an ActivityUtilsModule into the ActivityUtilComponent interface. The Builder requires the
 * module, and the constructor keeps it while wrapping its Context and Intent factories in
 * DoubleCheck. The component therefore creates one Context and one Intent and reuses them.
 * dialog(), receiver() and googleFit() call their module factories afresh on each call, passing
 * those cached values in.
 */
package com.zenlevio.android_med_utils.di.components;

import android.content.Context;
import android.content.Intent;

import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule;
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule_ProvideContextFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule_ProvideDialogBuilderFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule_ProvideGoogleFitModelFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule_ProvideIntentFactory;
import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule_ProvideReceiverBuilderFactory;
import com.zenlevio.android_med_utils.objects.DialogBuilder;
import com.zenlevio.android_med_utils.objects.GoogleFitModel;
import com.zenlevio.android_med_utils.receiver.ReceiverBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityUtilComponent implements ActivityUtilComponent {
  private final DaggerActivityUtilComponent activityUtilComponent = this;

  // DoubleCheck memoizes the module's Context, so dialogs, receivers and the Google Fit model from
  // this component all get the same Context.
  private Provider<Context> provideContextProvider;

  // Cached the same way as the Context; receiver() is its only reader.
  private Provider<Intent> provideIntentProvider;

  private final ActivityUtilsModule activityUtilsModule;

  private DaggerActivityUtilComponent(ActivityUtilsModule activityUtilsModuleParam) {
    this.activityUtilsModule = activityUtilsModuleParam;
    initialize(activityUtilsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Only Context and Intent are cached here; the three returned builders are not, so repeated
  // calls to the accessors run their factories again.
  private void initialize(final ActivityUtilsModule activityUtilsModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(ActivityUtilsModule_ProvideContextFactory.create(activityUtilsModuleParam));
    this.provideIntentProvider = DoubleCheck.provider(ActivityUtilsModule_ProvideIntentFactory.create(activityUtilsModuleParam));
  }

  @Override
  public DialogBuilder dialog() {
    return ActivityUtilsModule_ProvideDialogBuilderFactory.provideDialogBuilder(activityUtilsModule, provideContextProvider.get());
  }

  @Override
  public ReceiverBuilder receiver() {
    return ActivityUtilsModule_ProvideReceiverBuilderFactory.provideReceiverBuilder(activityUtilsModule, provideIntentProvider.get(), provideContextProvider.get());
  }

  @Override
  public GoogleFitModel googleFit() {
    return ActivityUtilsModule_ProvideGoogleFitModelFactory.provideGoogleFitModel(activityUtilsModule, provideContextProvider.get());
  }

  // build() throws unless activityUtilsModule was set with a non-null module; the setter also
  // throws on null and returns the Builder for chaining.
  public static final class Builder {
    private ActivityUtilsModule activityUtilsModule;

    private Builder() {
    }

    public Builder activityUtilsModule(ActivityUtilsModule activityUtilsModule) {
      this.activityUtilsModule = Preconditions.checkNotNull(activityUtilsModule);
      return this;
    }

    public ActivityUtilComponent build() {
      Preconditions.checkBuilderRequirement(activityUtilsModule, ActivityUtilsModule.class);
      return new DaggerActivityUtilComponent(activityUtilsModule);
    }
  }
}
