/*
 * Turns NetworkModule.provideMednetDotComService into a Factory<MednetDotComService>; an instance
 * from create() holds the module and get() forwards it to the static method that
 * DaggerNetworkComponent calls directly.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MednetDotComService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMednetDotComServiceFactory implements Factory<MednetDotComService> {
    private final NetworkModule module;

    public NetworkModule_ProvideMednetDotComServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MednetDotComService get() {
        return provideMednetDotComService(module);
    }

    public static NetworkModule_ProvideMednetDotComServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMednetDotComServiceFactory(module);
    }

    /**
     * Nothing is cached, so every call runs the module method again; a null result becomes a
     * NullPointerException.
     */
    public static MednetDotComService provideMednetDotComService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMednetDotComService());
    }
}
