/*
 * Supplies DoctorAskReportService from NetworkModule. get() delegates to the static
 * providerDoctorAskReportService, which calls the module's method and throws a
 * NullPointerException when that method returns null. The factory holds only the module, so each
 * get() produces whatever the module returns at that moment.
 */
package com.zenlevio.dto.di.modules;

import com.zenlevio.dto.services.DoctorAskReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderDoctorAskReportServiceFactory implements Factory<DoctorAskReportService> {
    private final NetworkModule module;

    public NetworkModule_ProviderDoctorAskReportServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public DoctorAskReportService get() {
        return providerDoctorAskReportService(module);
    }

    public static NetworkModule_ProviderDoctorAskReportServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProviderDoctorAskReportServiceFactory(module);
    }

    public static DoctorAskReportService providerDoctorAskReportService(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerDoctorAskReportService());
    }
}
