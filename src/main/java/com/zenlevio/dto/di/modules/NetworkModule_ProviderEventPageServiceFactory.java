/*
 * Provides EventPageService by way of NetworkModule. get() and the static providerEventPageService
 * share one path: call the module method, then throw a NullPointerException if it gave null. The
 * factory caches nothing, so repeated get() calls reach the module each time.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.EventPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderEventPageServiceFactory implements Factory<EventPageService> {
    private final NetworkModule module;

    public NetworkModule_ProviderEventPageServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public EventPageService get() {
        return providerEventPageService(module);
    }

    public static NetworkModule_ProviderEventPageServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderEventPageServiceFactory(module);
    }

    public static EventPageService providerEventPageService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerEventPageService());
    }
}
