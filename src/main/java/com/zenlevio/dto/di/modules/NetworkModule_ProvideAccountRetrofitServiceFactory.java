/*
 * Wraps NetworkModule.provideAccountRetrofitService as a Factory<AccountService>, either through
 * an instance whose get() uses the stored module or through the static method that
 * DaggerNetworkComponent calls directly.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAccountRetrofitServiceFactory implements Factory<AccountService> {
    private final NetworkModule module;

    public NetworkModule_ProvideAccountRetrofitServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public AccountService get() {
        return provideAccountRetrofitService(module);
    }

    public static NetworkModule_ProvideAccountRetrofitServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideAccountRetrofitServiceFactory(module);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module returns null;
     * nothing is cached, so each call asks the module again.
     */
    public static AccountService provideAccountRetrofitService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountRetrofitService());
    }
}
