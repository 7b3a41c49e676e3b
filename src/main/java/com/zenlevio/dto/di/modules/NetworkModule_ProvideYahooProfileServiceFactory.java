/*
 * Lets the injector obtain a YahooProfileService from NetworkModule. get() calls the static
 * provideYahooProfileService, which calls the module's method and throws a NullPointerException if
 * that returns null. This factory keeps no instance, so every get() asks the module again.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.YahooProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideYahooProfileServiceFactory implements Factory<YahooProfileService> {
    private final NetworkModule module;

    public NetworkModule_ProvideYahooProfileServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public YahooProfileService get() {
        return provideYahooProfileService(module);
    }

    public static NetworkModule_ProvideYahooProfileServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideYahooProfileServiceFactory(module);
    }

    public static YahooProfileService provideYahooProfileService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideYahooProfileService());
    }
}
