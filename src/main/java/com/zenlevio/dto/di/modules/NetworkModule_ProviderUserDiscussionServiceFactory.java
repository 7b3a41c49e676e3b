/*
 * Supplies UserDiscussionService. get() passes the stored NetworkModule to the static
 * providerUserDiscussionService, which calls the module's method and throws a NullPointerException
 * if the method returns null. The factory keeps no service of its own, so each get() triggers a
 * fresh module call.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.UserDiscussionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderUserDiscussionServiceFactory implements Factory<UserDiscussionService> {
    private final NetworkModule module;

    public NetworkModule_ProviderUserDiscussionServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public UserDiscussionService get() {
        return providerUserDiscussionService(module);
    }

    public static NetworkModule_ProviderUserDiscussionServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderUserDiscussionServiceFactory(module);
    }

    public static UserDiscussionService providerUserDiscussionService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerUserDiscussionService());
    }
}
