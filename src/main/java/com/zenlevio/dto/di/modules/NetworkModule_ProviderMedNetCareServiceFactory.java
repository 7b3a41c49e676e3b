/*
 * Provides MedNetCareService from the stored NetworkModule. get() delegates to the static
 * providerMedNetCareService, which calls the module method and throws a NullPointerException if it
 * returns null. The factory keeps no service instance, so each get() calls the module anew.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MedNetCareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderMedNetCareServiceFactory implements Factory<MedNetCareService> {
    private final NetworkModule module;

    public NetworkModule_ProviderMedNetCareServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MedNetCareService get() {
        return providerMedNetCareService(module);
    }

    public static NetworkModule_ProviderMedNetCareServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderMedNetCareServiceFactory(module);
    }

    public static MedNetCareService providerMedNetCareService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerMedNetCareService());
    }
}
