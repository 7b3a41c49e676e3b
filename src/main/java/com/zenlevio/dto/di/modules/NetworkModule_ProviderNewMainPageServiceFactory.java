/*
 * Provides NewMobileAPIService, although the method name speaks of a main page service. get()
 * calls the static providerNewMainPageService, which calls the module method and throws a
 * NullPointerException on null. No instance is held between calls.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.NewMobileAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderNewMainPageServiceFactory implements Factory<NewMobileAPIService> {
    private final NetworkModule module;

    public NetworkModule_ProviderNewMainPageServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NewMobileAPIService get() {
        return providerNewMainPageService(module);
    }

    public static NetworkModule_ProviderNewMainPageServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderNewMainPageServiceFactory(module);
    }

    public static NewMobileAPIService providerNewMainPageService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerNewMainPageService());
    }
}
