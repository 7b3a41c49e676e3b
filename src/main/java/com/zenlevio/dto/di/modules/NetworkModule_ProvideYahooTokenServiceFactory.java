/*
 * Hands out YahooTokenService from NetworkModule. get() goes through the static
 * provideYahooTokenService, which calls the module method and rejects a null result with a
 * NullPointerException. Nothing is cached here, so each get() calls the module again.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.YahooTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideYahooTokenServiceFactory implements Factory<YahooTokenService> {
    private final NetworkModule module;

    public NetworkModule_ProvideYahooTokenServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public YahooTokenService get() {
        return provideYahooTokenService(module);
    }

    public static NetworkModule_ProvideYahooTokenServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideYahooTokenServiceFactory(module);
    }

    public static YahooTokenService provideYahooTokenService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideYahooTokenService());
    }
}
