/*
 * Exposes NetworkModule.provideMedicalMainService as a Factory<MedicalMainService>; both get() on
 * a create() instance and DaggerNetworkComponent's direct static call end in the method below.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MedicalMainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMedicalMainServiceFactory implements Factory<MedicalMainService> {
    private final NetworkModule module;

    public NetworkModule_ProvideMedicalMainServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MedicalMainService get() {
        return provideMedicalMainService(module);
    }

    public static NetworkModule_ProvideMedicalMainServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMedicalMainServiceFactory(module);
    }

    /**
     * Invokes the module on every call and keeps nothing; a null from the module is raised as a
     * NullPointerException instead of being returned.
     */
    public static MedicalMainService provideMedicalMainService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMedicalMainService());
    }
}
