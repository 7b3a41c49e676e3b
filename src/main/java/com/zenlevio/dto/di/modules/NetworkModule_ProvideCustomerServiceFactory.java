/*
 * Turns NetworkModule.provideCustomerService into a Factory<CustomerService>; get() on an instance
 * built by create() and the static method used by DaggerNetworkComponent take the same path.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
    private final NetworkModule module;

    public NetworkModule_ProvideCustomerServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public CustomerService get() {
        return provideCustomerService(module);
    }

    public static NetworkModule_ProvideCustomerServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideCustomerServiceFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException here rather than a null return, and
     * each call invokes the module anew.
     */
    public static CustomerService provideCustomerService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerService());
    }
}
