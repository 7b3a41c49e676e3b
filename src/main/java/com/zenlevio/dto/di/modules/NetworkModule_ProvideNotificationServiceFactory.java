/*
 * Presents NetworkModule.provideNotificationService as a Factory<NotificationService>; get() on an
 * instance built by create() and DaggerNetworkComponent's direct static call take the same path.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
    private final NetworkModule module;

    public NetworkModule_ProvideNotificationServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NotificationService get() {
        return provideNotificationService(module);
    }

    public static NetworkModule_ProvideNotificationServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNotificationServiceFactory(module);
    }

    /**
     * Each call goes back to the module, and checkNotNullFromProvides throws NullPointerException
     * instead of letting a null service through.
     */
    public static NotificationService provideNotificationService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationService());
    }
}
