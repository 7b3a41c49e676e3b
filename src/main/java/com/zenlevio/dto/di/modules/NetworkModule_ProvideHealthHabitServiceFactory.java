/*
 * Makes NetworkModule.provideHealthHabitService available as a Factory<HealthHabitService>; get()
 * on an instance made by create() and DaggerNetworkComponent's direct static call both end in the
 * same static method.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.HealthHabitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHealthHabitServiceFactory implements Factory<HealthHabitService> {
    private final NetworkModule module;

    public NetworkModule_ProvideHealthHabitServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HealthHabitService get() {
        return provideHealthHabitService(module);
    }

    public static NetworkModule_ProvideHealthHabitServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideHealthHabitServiceFactory(module);
    }

    /**
     * No result is kept between calls, so each call runs the module method again, and a null from
     * it is turned into a NullPointerException.
     */
    public static HealthHabitService provideHealthHabitService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHealthHabitService());
    }
}
