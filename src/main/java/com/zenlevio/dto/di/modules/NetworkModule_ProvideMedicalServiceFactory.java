/*
 * Adapts NetworkModule.provideMedicalService to Factory<MedicalService>; get() passes the module
 * stored at construction to the static method, which DaggerNetworkComponent also uses directly.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MedicalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMedicalServiceFactory implements Factory<MedicalService> {
    private final NetworkModule module;

    public NetworkModule_ProvideMedicalServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MedicalService get() {
        return provideMedicalService(module);
    }

    public static NetworkModule_ProvideMedicalServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMedicalServiceFactory(module);
    }

    /**
     * Each call reaches the module again, and checkNotNullFromProvides throws NullPointerException
     * when the module returns null.
     */
    public static MedicalService provideMedicalService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMedicalService());
    }
}
