/*
 * Provides VideoRecordService through NetworkModule. get() calls the static
 * providerVideoRecordService, which invokes the module method and rejects null with a
 * NullPointerException. Only the module reference is stored, so every get() asks the module again.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.VideoRecordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderVideoRecordServiceFactory implements Factory<VideoRecordService> {
    private final NetworkModule module;

    public NetworkModule_ProviderVideoRecordServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public VideoRecordService get() {
        return providerVideoRecordService(module);
    }

    public static NetworkModule_ProviderVideoRecordServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderVideoRecordServiceFactory(module);
    }

    public static VideoRecordService providerVideoRecordService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerVideoRecordService());
    }
}
