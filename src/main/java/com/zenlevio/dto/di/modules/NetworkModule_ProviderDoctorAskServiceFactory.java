/*
 * Gives the injector a DoctorAskService. get() passes the stored NetworkModule to the static
 * providerDoctorAskService, which calls the module and fails with a NullPointerException on a null
 * result. No service is kept, so every get() repeats the module call.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.DoctorAskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderDoctorAskServiceFactory implements Factory<DoctorAskService> {
    private final NetworkModule module;

    public NetworkModule_ProviderDoctorAskServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public DoctorAskService get() {
        return providerDoctorAskService(module);
    }

    public static NetworkModule_ProviderDoctorAskServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderDoctorAskServiceFactory(module);
    }

    public static DoctorAskService providerDoctorAskService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerDoctorAskService());
    }
}
