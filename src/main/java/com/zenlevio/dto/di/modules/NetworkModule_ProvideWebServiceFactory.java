/*
 * Turns NetworkModule.provideWebService into a Factory<WebService>; get() on a create() instance
 * and DaggerNetworkComponent's direct static call share the method below.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideWebServiceFactory implements Factory<WebService> {
    private final NetworkModule module;

    public NetworkModule_ProvideWebServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public WebService get() {
        return provideWebService(module);
    }

    public static NetworkModule_ProvideWebServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideWebServiceFactory(module);
    }

    /**
     * Nothing is kept between calls, so the module is consulted each time; a null result is raised
     * as a NullPointerException.
     */
    public static WebService provideWebService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebService());
    }
}
