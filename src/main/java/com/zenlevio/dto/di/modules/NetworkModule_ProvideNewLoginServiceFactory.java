/*
 * Wraps NetworkModule.provideNewLoginService as a Factory<NewLoginService>, reachable through
 * get() on an instance from create() or through the static method DaggerNetworkComponent calls.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.NewLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNewLoginServiceFactory implements Factory<NewLoginService> {
    private final NetworkModule module;

    public NetworkModule_ProvideNewLoginServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NewLoginService get() {
        return provideNewLoginService(module);
    }

    public static NetworkModule_ProvideNewLoginServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNewLoginServiceFactory(module);
    }

    /**
     * Runs the module method on every call, and if it returns null checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static NewLoginService provideNewLoginService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewLoginService());
    }
}
