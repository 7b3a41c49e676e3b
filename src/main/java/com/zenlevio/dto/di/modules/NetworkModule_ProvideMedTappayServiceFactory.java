/*
 * Presents NetworkModule.provideMedTappayService as a Factory<MedTapPayService>; instances keep
 * the module given to create() and get() forwards it to the static method below.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.MedTapPayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMedTappayServiceFactory implements Factory<MedTapPayService> {
    private final NetworkModule module;

    public NetworkModule_ProvideMedTappayServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public MedTapPayService get() {
        return provideMedTappayService(module);
    }

    public static NetworkModule_ProvideMedTappayServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMedTappayServiceFactory(module);
    }

    /**
     * DaggerNetworkComponent calls this directly; it asks the module again on each call and throws
     * NullPointerException if the module returns null.
     */
    public static MedTapPayService provideMedTappayService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMedTappayService());
    }
}
