/*
 * Obtains MeasureService from NetworkModule. get() runs the static providerMeasureService, which
 * calls the module method and turns a null return into a NullPointerException. Only the module is
 * stored; every get() calls the module again.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MeasureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderMeasureServiceFactory implements Factory<MeasureService> {
    private final NetworkModule module;

    public NetworkModule_ProviderMeasureServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MeasureService get() {
        return providerMeasureService(module);
    }

    public static NetworkModule_ProviderMeasureServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderMeasureServiceFactory(module);
    }

    public static MeasureService providerMeasureService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerMeasureService());
    }
}
