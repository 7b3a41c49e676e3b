/*
 * Makes NetworkModule.provideNewTappayService available as a Factory<NewTapPayService>; get()
 * forwards the stored module to the static method, which DaggerNetworkComponent calls directly as
 * well.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.NewTapPayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNewTappayServiceFactory implements Factory<NewTapPayService> {
    private final NetworkModule module;

    public NetworkModule_ProvideNewTappayServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NewTapPayService get() {
        return provideNewTappayService(module);
    }

    public static NetworkModule_ProvideNewTappayServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNewTappayServiceFactory(module);
    }

    /**
     * Keeps no result between calls, so the module is asked each time; a null from it is raised as
     * a NullPointerException.
     */
    public static NewTapPayService provideNewTappayService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewTappayService());
    }
}
