/*
 * Adapts NetworkModule.provideNutritionService to Factory<NutritionService>, with get() passing
 * the stored module to the static method that DaggerNetworkComponent also calls directly.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.NutritionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNutritionServiceFactory implements Factory<NutritionService> {
    private final NetworkModule module;

    public NetworkModule_ProvideNutritionServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NutritionService get() {
        return provideNutritionService(module);
    }

    public static NetworkModule_ProvideNutritionServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNutritionServiceFactory(module);
    }

    /**
     * Does no caching, so the module method runs on every call; a null result from it becomes a
     * NullPointerException.
     */
    public static NutritionService provideNutritionService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNutritionService());
    }
}
