/*
 * Hands out PhoneAdvisoryService from NetworkModule. get() goes through the static
 * providerPhoneAdvisoryService, which calls the module method and throws a NullPointerException
 * for a null result. The factory stores only the module, so each get() returns whatever the module
 * gives at that call.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.PhoneAdvisoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderPhoneAdvisoryServiceFactory implements Factory<PhoneAdvisoryService> {
    private final NetworkModule module;

    public NetworkModule_ProviderPhoneAdvisoryServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public PhoneAdvisoryService get() {
        return providerPhoneAdvisoryService(module);
    }

    public static NetworkModule_ProviderPhoneAdvisoryServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderPhoneAdvisoryServiceFactory(module);
    }

    public static PhoneAdvisoryService providerPhoneAdvisoryService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerPhoneAdvisoryService());
    }
}
