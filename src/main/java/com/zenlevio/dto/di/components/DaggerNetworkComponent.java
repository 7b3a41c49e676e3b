/*
 * Supplies each service accessor it overrides by passing one shared NetworkModule to a static
 * provide method on the matching NetworkModule_ factory class. Callers get an instance only
 * through create() or builder(), and the Builder settles which module every accessor will use
 * before construction. The component keeps no service objects of its own, so each accessor call
 * goes back to the module and returns whatever that module method yields on that call. A null from
 * the module surfaces as a NullPointerException from the factory's checkNotNullFromProvides
 * wrapper, never as a null return.
 */
package com.zenlevio.dto.di.components;

import com.zenlevio.dto.di.modules.NetworkModule;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideAccountRetrofitServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideCustomerServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideHRAServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideHealthHabitServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideMedTappayServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideMedicalLoggerServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideMedicalMainServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideMedicalServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideMednetDotComServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideNewLoginServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideNewTappayServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideNotificationServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideNutritionServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideOwnServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideWebServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideYahooProfileServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProvideYahooTokenServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderAIDoctorServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderDoctorAskReportServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderDoctorAskServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderEventPageServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderMeasureServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderMedNetCareServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderNewMainPageServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderPCAServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderPhoneAdvisoryServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderUserDiscussionServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderVideoRecordServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderVideoTreatmentServiceFactory;
import com.zenlevio.dto.di.modules.NetworkModule_ProviderWebRTNServiceFactory;
import com.zenlevio.dto.services.AIDoctorService;
import com.zenlevio.dto.services.AccountService;
import com.zenlevio.dto.services.CustomerService;
import com.zenlevio.dto.services.DoctorAskReportService;
import com.zenlevio.dto.services.DoctorAskService;
import com.zenlevio.dto.services.EventPageService;
import com.zenlevio.dto.services.HRAService;
import com.zenlevio.dto.services.HealthHabitService;
import com.zenlevio.dto.services.MeasureService;
import com.zenlevio.dto.services.MedNetCareService;
import com.zenlevio.dto.services.MedTapPayService;
import com.zenlevio.dto.services.MedicalLoggerService;
import com.zenlevio.dto.services.MedicalMainService;
import com.zenlevio.dto.services.MedicalService;
import com.zenlevio.dto.services.MednetDotComService;
import com.zenlevio.dto.services.NewLoginService;
import com.zenlevio.dto.services.NewMobileAPIService;
import com.zenlevio.dto.services.NewTapPayService;
import com.zenlevio.dto.services.NotificationService;
import com.zenlevio.dto.services.NutritionService;
import com.zenlevio.dto.services.OwnService;
import com.zenlevio.dto.services.PCAService;
import com.zenlevio.dto.services.PhoneAdvisoryService;
import com.zenlevio.dto.services.UserDiscussionService;
import com.zenlevio.dto.services.VideoRecordService;
import com.zenlevio.dto.services.VideoTreatmentService;
import com.zenlevio.dto.services.WebRTNService;
import com.zenlevio.dto.services.WebService;
import com.zenlevio.dto.services.YahooProfileService;
import com.zenlevio.dto.services.YahooTokenService;

import dagger.internal.Preconditions;

public final class DaggerNetworkComponent implements NetworkComponent {
    private final DaggerNetworkComponent networkComponent = this;
    /**
     * The single module handed to every factory call; assigned once in the constructor and never
     * replaced, and never null because Builder.build substitutes a default when none was set.
     */
    private final NetworkModule networkModule;

    /**
     * Private, so instances come only from Builder.build, which guarantees the module passed here
     * is non-null.
     */
    private DaggerNetworkComponent(NetworkModule networkModuleParam) {
        this.networkModule = networkModuleParam;

    }

    /**
     * Same as builder().build() with no module set, so the returned component uses a freshly
     * constructed default NetworkModule.
     */
    public static NetworkComponent create() {
        return builder().build();
    }

    /**
     * Each call returns a new Builder, so a module set on one builder affects only the components
     * that builder builds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every accessor below has this shape: it calls the factory's static provide method with
     * networkModule instead of creating a factory object. Calling accountService() twice therefore
     * runs the module's provideAccountRetrofitService twice, and any reuse of one service object
     * has to come from the module, not from this class.
     */
    @Override
    public AccountService accountService() {
        return NetworkModule_ProvideAccountRetrofitServiceFactory.provideAccountRetrofitService(networkModule);
    }

    @Override
    public CustomerService customerService() {
        return NetworkModule_ProvideCustomerServiceFactory.provideCustomerService(networkModule);
    }

    @Override
    public MedicalService medicalService() {
        return NetworkModule_ProvideMedicalServiceFactory.provideMedicalService(networkModule);
    }

    @Override
    public NotificationService notificationService() {
        return NetworkModule_ProvideNotificationServiceFactory.provideNotificationService(networkModule);
    }

    @Override
    public OwnService ownService() {
        return NetworkModule_ProvideOwnServiceFactory.provideOwnService(networkModule);
    }

    @Override
    public WebService webService() {
        return NetworkModule_ProvideWebServiceFactory.provideWebService(networkModule);
    }

    @Override
    public MedicalMainService medicalMainService() {
        return NetworkModule_ProvideMedicalMainServiceFactory.provideMedicalMainService(networkModule);
    }

    @Override
    public MednetDotComService mednetDotComService() {
        return NetworkModule_ProvideMednetDotComServiceFactory.provideMednetDotComService(networkModule);
    }

    @Override
    public YahooProfileService yahooProfileService() {
        return NetworkModule_ProvideYahooProfileServiceFactory.provideYahooProfileService(networkModule);
    }

    @Override
    public YahooTokenService yahooTokenService() {
        return NetworkModule_ProvideYahooTokenServiceFactory.provideYahooTokenService(networkModule);
    }

    @Override
    public NutritionService nutritionService() {
        return NetworkModule_ProvideNutritionServiceFactory.provideNutritionService(networkModule);
    }

    @Override
    public HRAService hraService() {
        return NetworkModule_ProvideHRAServiceFactory.provideHRAService(networkModule);
    }

    @Override
    public HealthHabitService healthHabitService() {
        return NetworkModule_ProvideHealthHabitServiceFactory.provideHealthHabitService(networkModule);
    }

    @Override
    public NewLoginService newLoginService() {
        return NetworkModule_ProvideNewLoginServiceFactory.provideNewLoginService(networkModule);
    }

    /**
     * The accessor name differs from the module method it relies on: logService() is backed by
     * provideMedicalLoggerService.
     */
    @Override
    public MedicalLoggerService logService() {
        return NetworkModule_ProvideMedicalLoggerServiceFactory.provideMedicalLoggerService(networkModule);
    }

    @Override
    public DoctorAskService doctorAskService() {
        return NetworkModule_ProviderDoctorAskServiceFactory.providerDoctorAskService(networkModule);
    }

    @Override
    public MedTapPayService medTappayService() {
        return NetworkModule_ProvideMedTappayServiceFactory.provideMedTappayService(networkModule);
    }

    @Override
    public NewTapPayService newTappayService() {
        return NetworkModule_ProvideNewTappayServiceFactory.provideNewTappayService(networkModule);
    }

    @Override
    public PhoneAdvisoryService phoneAdvisoryService() {
        return NetworkModule_ProviderPhoneAdvisoryServiceFactory.providerPhoneAdvisoryService(networkModule);
    }

    @Override
    public AIDoctorService aiDoctorService() {
        return NetworkModule_ProviderAIDoctorServiceFactory.providerAIDoctorService(networkModule);
    }

    @Override
    public UserDiscussionService userDiscussionService() {
        return NetworkModule_ProviderUserDiscussionServiceFactory.providerUserDiscussionService(networkModule);
    }

    @Override
    public VideoTreatmentService videoTreatmentService() {
        return NetworkModule_ProviderVideoTreatmentServiceFactory.providerVideoTreatmentService(networkModule);
    }

    @Override
    public WebRTNService webRTNService() {
        return NetworkModule_ProviderWebRTNServiceFactory.providerWebRTNService(networkModule);
    }

    @Override
    public VideoRecordService videoRecordService() {
        return NetworkModule_ProviderVideoRecordServiceFactory.providerVideoRecordService(networkModule);
    }

    @Override
    public MedNetCareService medNetCareService() {
        return NetworkModule_ProviderMedNetCareServiceFactory.providerMedNetCareService(networkModule);
    }

    @Override
    public PCAService pcaService() {
        return NetworkModule_ProviderPCAServiceFactory.providerPCAService(networkModule);
    }

    @Override
    public MeasureService measureService() {
        return NetworkModule_ProviderMeasureServiceFactory.providerMeasureService(networkModule);
    }

    @Override
    public EventPageService eventPageService() {
        return NetworkModule_ProviderEventPageServiceFactory.providerEventPageService(networkModule);
    }

    @Override
    public DoctorAskReportService doctorAskReportService() {
        return NetworkModule_ProviderDoctorAskReportServiceFactory.providerDoctorAskReportService(networkModule);
    }

    /**
     * newMobileAPIService() is served by the module's providerNewMainPageService, so the binding
     * for NewMobileAPIService lives in that module method despite the different name.
     */
    @Override
    public NewMobileAPIService newMobileAPIService() {
        return NetworkModule_ProviderNewMainPageServiceFactory.providerNewMainPageService(networkModule);
    }

    /**
     * Collects the optional NetworkModule before the component exists. Example: calling build()
     * twice on one Builder with no module set creates a default module on the first call and
     * stores it in the field, so both components share that same NetworkModule.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException right here on a null argument, so
         * build() only ever sees an unset field, never an explicitly null one; a later call
         * replaces an earlier module, and returning this allows chaining.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public NetworkComponent build() {
            // Falls back to a default module and writes it into the builder's own field, which is
            // why later builds from this Builder reuse it instead of creating another.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new DaggerNetworkComponent(networkModule);
        }
    }
}
