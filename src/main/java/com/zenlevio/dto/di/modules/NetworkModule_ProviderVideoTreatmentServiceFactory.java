/*
 * Gives the injector a VideoTreatmentService. get() delegates to the static
 * providerVideoTreatmentService, which calls the NetworkModule method and throws a
 * NullPointerException if it returns null. The factory holds no service between calls, so repeated
 * get() calls each reach the module.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.VideoTreatmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderVideoTreatmentServiceFactory implements Factory<VideoTreatmentService> {
    private final NetworkModule module;

    public NetworkModule_ProviderVideoTreatmentServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public VideoTreatmentService get() {
        return providerVideoTreatmentService(module);
    }

    public static NetworkModule_ProviderVideoTreatmentServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderVideoTreatmentServiceFactory(module);
    }

    public static VideoTreatmentService providerVideoTreatmentService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerVideoTreatmentService());
    }
}
