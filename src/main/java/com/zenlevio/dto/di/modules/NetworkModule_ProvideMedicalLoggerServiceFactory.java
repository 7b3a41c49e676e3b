/*
 * Wraps NetworkModule.provideMedicalLoggerService as a Factory<MedicalLoggerService>, the source
 * of DaggerNetworkComponent's logService(), whose name differs from the module method's; get() on
 * an instance takes the same static route.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MedicalLoggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMedicalLoggerServiceFactory implements Factory<MedicalLoggerService> {
    private final NetworkModule module;

    public NetworkModule_ProvideMedicalLoggerServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MedicalLoggerService get() {
        return provideMedicalLoggerService(module);
    }

    public static NetworkModule_ProvideMedicalLoggerServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMedicalLoggerServiceFactory(module);
    }

    /**
     * Does no caching: each call runs the module method, and checkNotNullFromProvides throws
     * NullPointerException if that returns null.
     */
    public static MedicalLoggerService provideMedicalLoggerService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMedicalLoggerService());
    }
}
