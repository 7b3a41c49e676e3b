/*
 * Supplies WebRTNService from NetworkModule. get() uses the static providerWebRTNService, which
 * calls the module method and throws a NullPointerException when it gets null. This factory stores
 * only the module, so each get() calls it again.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.WebRTNService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderWebRTNServiceFactory implements Factory<WebRTNService> {
    private final NetworkModule module;

    public NetworkModule_ProviderWebRTNServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public WebRTNService get() {
        return providerWebRTNService(module);
    }

    public static NetworkModule_ProviderWebRTNServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderWebRTNServiceFactory(module);
    }

    public static WebRTNService providerWebRTNService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerWebRTNService());
    }
}
