/*
 * Exposes NetworkModule.provideOwnService as a Factory<OwnService>; get() and
 * DaggerNetworkComponent's direct static call both reach the module through the method below.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.OwnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOwnServiceFactory implements Factory<OwnService> {
    private final NetworkModule module;

    public NetworkModule_ProvideOwnServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OwnService get() {
        return provideOwnService(module);
    }

    public static NetworkModule_ProvideOwnServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideOwnServiceFactory(module);
    }

    /**
     * Asks the module again on each call and throws NullPointerException if it returns null.
     */
    public static OwnService provideOwnService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOwnService());
    }
}
