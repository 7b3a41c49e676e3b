/*
 * Adapts NetworkModule.provideHRAService to Factory<HRAService>, with get() forwarding the stored
 * module to the static method, which DaggerNetworkComponent also calls directly.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.HRAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHRAServiceFactory implements Factory<HRAService> {
    private final NetworkModule module;

    public NetworkModule_ProvideHRAServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HRAService get() {
        return provideHRAService(module);
    }

    public static NetworkModule_ProvideHRAServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideHRAServiceFactory(module);
    }

    /**
     * Each call goes to the module again; checkNotNullFromProvides throws NullPointerException if
     * the module returns null.
     */
    public static HRAService provideHRAService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHRAService());
    }
}
