/*
 * Supplies AIDoctorService by calling NetworkModule.providerAIDoctorService through the static
 * helper, which both get() and callers holding a module can use. A null result from the module
 * ends in a NullPointerException. This class stores only the module, never the service.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.AIDoctorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderAIDoctorServiceFactory implements Factory<AIDoctorService> {
    private final NetworkModule module;

    public NetworkModule_ProviderAIDoctorServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public AIDoctorService get() {
        return providerAIDoctorService(module);
    }

    public static NetworkModule_ProviderAIDoctorServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderAIDoctorServiceFactory(module);
    }

    public static AIDoctorService providerAIDoctorService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerAIDoctorService());
    }
}
