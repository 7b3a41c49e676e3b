/*
 * Supplies PCAService from NetworkModule. get() uses the static providerPCAService, which calls
 * the module method and throws a NullPointerException if it yields null. Each get() calls the
 * module again, since nothing is cached here.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.PCAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderPCAServiceFactory implements Factory<PCAService> {
    private final NetworkModule module;

    public NetworkModule_ProviderPCAServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public PCAService get() {
        return providerPCAService(module);
    }

    public static NetworkModule_ProviderPCAServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderPCAServiceFactory(module);
    }

    public static PCAService providerPCAService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerPCAService());
    }
}
