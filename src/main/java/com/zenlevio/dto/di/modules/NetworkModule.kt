/*
 * Supplies a Dagger module's bindings for a set of remote API interfaces. Each provider builds its
 * object by passing a base URL and the interface class to RetrofitAPICall, then casts the result
 * of getNetworkService to the requested type. Most providers choose between a debug host and a
 * release host by reading the imported debugMode flag at the moment they run. A few always use one
 * fixed address. The providers share no state; the only link between them is which base URL string
 * each one repeats.
 */
package com.zenlevio.dto.di.modules

import com.zenlevio.android_med_utils.utils.debugMode
import com.zenlevio.dto.objects.RetrofitAPICall
import com.zenlevio.dto.services.AIDoctorService
import com.zenlevio.dto.services.AccountService
import com.zenlevio.dto.services.CustomerService
import com.zenlevio.dto.services.DoctorAskReportService
import com.zenlevio.dto.services.DoctorAskService
import com.zenlevio.dto.services.EventPageService
import com.zenlevio.dto.services.HRAService
import com.zenlevio.dto.services.HealthHabitService
import com.zenlevio.dto.services.MeasureService
import com.zenlevio.dto.services.MedNetCareService
import com.zenlevio.dto.services.MedTapPayService
import com.zenlevio.dto.services.MedicalLoggerService
import com.zenlevio.dto.services.MedicalMainService
import com.zenlevio.dto.services.MedicalService
import com.zenlevio.dto.services.MednetDotComService
import com.zenlevio.dto.services.NewLoginService
import com.zenlevio.dto.services.NewMobileAPIService
import com.zenlevio.dto.services.NewTapPayService
import com.zenlevio.dto.services.NotificationService
import com.zenlevio.dto.services.NutritionService
import com.zenlevio.dto.services.OwnService
import com.zenlevio.dto.services.PCAService
import com.zenlevio.dto.services.PhoneAdvisoryService
import com.zenlevio.dto.services.UserDiscussionService
import com.zenlevio.dto.services.VideoRecordService
import com.zenlevio.dto.services.VideoTreatmentService
import com.zenlevio.dto.services.WebRTNService
import com.zenlevio.dto.services.WebService
import com.zenlevio.dto.services.YahooProfileService
import com.zenlevio.dto.services.YahooTokenService
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    /**
     * This is a fixed host with no debugMode switch, so debug builds reach the same server as
     * release builds. The `as` cast throws ClassCastException during injection if
     * getNetworkService returns an object that does not implement MedicalMainService.
     */
    @Provides
    fun provideMedicalMainService(): MedicalMainService =
            RetrofitAPICall("https://health-portal.example/",
                    MedicalMainService::class.java).getNetworkService() as MedicalMainService

    /**
     * debugMode is read when Dagger calls this method, not once when the module is created, so a
     * change to the flag affects only services injected afterwards. When the flag is true this
     * method uses the stage host; when it is false it uses the root host.
     */
    @Provides
    fun provideMednetDotComService(): MednetDotComService {
        val tempBasehUrl = if (debugMode) "https://stage.health-portal.example/" else "https://health-portal.example/"
        return RetrofitAPICall(tempBasehUrl,
                MednetDotComService::class.java).getNetworkService() as MednetDotComService
    }

    /**
     * This uses the survey/aidoctor mapi pair that most providers below repeat word for word. All
     * of those strings must change together so their services keep pointing at one server in each
     * mode.
     */
    @Provides
    fun provideMedicalService(): MedicalService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                MedicalService::class.java).getNetworkService() as MedicalService
    }

    /**
     * AccountService, CustomerService and MeasureService share this single host, which debugMode
     * never changes.
     */
    @Provides
    fun provideAccountRetrofitService(): AccountService =
            RetrofitAPICall("https://healthapp.health-portal.example/", AccountService::class.java).getNetworkService() as AccountService

    @Provides
    fun provideCustomerService(): CustomerService = RetrofitAPICall("https://healthapp.health-portal.example/",
            CustomerService::class.java).getNetworkService() as CustomerService

    @Provides
    fun provideWebService(): WebService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                WebService::class.java).getNetworkService() as WebService
    }

    @Provides
    fun provideNewLoginService(): NewLoginService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                NewLoginService::class.java).getNetworkService() as NewLoginService
    }

    /**
     * Unlike most mapi providers, this one points at the release mapi host even when debugMode is
     * true, so a debug build sends this service's calls to that server. OwnService below does the
     * same.
     */
    @Provides
    fun provideMedicalLoggerService(): MedicalLoggerService =
            RetrofitAPICall("https://aidoctor.health-portal.example/mapi/",
                    MedicalLoggerService::class.java).getNetworkService() as MedicalLoggerService

    @Provides
    fun provideHealthHabitService(): HealthHabitService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                HealthHabitService::class.java).getNetworkService() as HealthHabitService
    }

    @Provides
    fun provideNutritionService(): NutritionService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                NutritionService::class.java).getNetworkService() as NutritionService
    }

    /**
     * Both payment-named providers switch on debugMode but target different host pairs. This one
     * uses the mapi pair. NewTapPayService uses the stage/root pair shared with
     * MednetDotComService.
     */
    @Provides
    fun provideMedTappayService(): MedTapPayService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                MedTapPayService::class.java).getNetworkService() as MedTapPayService
    }

    @Provides
    fun provideNewTappayService(): NewTapPayService {
        val tempBasehUrl = if (debugMode) "https://stage.health-portal.example/" else "https://health-portal.example/"
        return RetrofitAPICall(tempBasehUrl,
                NewTapPayService::class.java).getNetworkService() as NewTapPayService
    }

    /**
     * The two login providers share a host and differ only in path. The token service's base URL
     * ends in oauth2/, so the paths declared in YahooTokenService are relative to that segment,
     * not to the host root.
     */
    @Provides
    fun provideYahooProfileService(): YahooProfileService =
            RetrofitAPICall("https://api.login.yahoo.com/",
                    YahooProfileService::class.java).getNetworkService() as YahooProfileService

    @Provides
    fun provideYahooTokenService(): YahooTokenService = RetrofitAPICall("https://api.login.yahoo.com/oauth2/",
            YahooTokenService::class.java).getNetworkService() as YahooTokenService

    @Provides
    fun provideOwnService(): OwnService =
            RetrofitAPICall("https://aidoctor.health-portal.example/mapi/", OwnService::class.java).getNetworkService() as OwnService

    @Provides
    fun provideNotificationService(): NotificationService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                NotificationService::class.java).getNetworkService() as NotificationService
    }

    @Provides
    fun provideHRAService(): HRAService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                HRAService::class.java).getNetworkService() as HRAService
    }

    @Provides
    fun providerDoctorAskService(): DoctorAskService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                DoctorAskService::class.java).getNetworkService() as DoctorAskService
    }

    @Provides
    fun providerPhoneAdvisoryService(): PhoneAdvisoryService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                PhoneAdvisoryService::class.java).getNetworkService() as PhoneAdvisoryService
    }

    @Provides
    fun providerAIDoctorService(): AIDoctorService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                AIDoctorService::class.java).getNetworkService() as AIDoctorService
    }

    @Provides
    fun providerUserDiscussionService(): UserDiscussionService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                UserDiscussionService::class.java).getNetworkService() as UserDiscussionService
    }

    @Provides
    fun providerVideoTreatmentService(): VideoTreatmentService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                VideoTreatmentService::class.java).getNetworkService() as VideoTreatmentService
    }

    /**
     * This addresses a numeric host on port 5081 instead of a domain name, and it ignores
     * debugMode.
     */
    @Provides
    fun providerWebRTNService(): WebRTNService =
            RetrofitAPICall(
                    "https://203.0.113.10:5081/",
                    WebRTNService::class.java).getNetworkService() as WebRTNService

    /**
     * VideoRecordService and DoctorAskReportService use a third pair of hosts, a test and a
     * production expert host, both under the same API/api/ path. Their paths are relative to that
     * prefix in both modes.
     */
    @Provides
    fun providerVideoRecordService(): VideoRecordService {
        val tempBasehUrl =
                if (debugMode) "https://testexpert.health-portal.example/API/api/" else "https://expert.health-portal.example/API/api/"
        return RetrofitAPICall(tempBasehUrl,
                VideoRecordService::class.java).getNetworkService() as VideoRecordService
    }

    @Provides
    fun providerDoctorAskReportService(): DoctorAskReportService {
        val tempBasehUrl =
                if (debugMode) "https://testexpert.health-portal.example/API/api/" else "https://expert.health-portal.example/API/api/"
        return RetrofitAPICall(tempBasehUrl,
                DoctorAskReportService::class.java).getNetworkService() as DoctorAskReportService
    }

    @Provides
    fun providerPCAService(): PCAService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                PCAService::class.java).getNetworkService() as PCAService
    }

    @Provides
    fun providerMeasureService(): MeasureService =
            RetrofitAPICall("https://healthapp.health-portal.example/",
                    MeasureService::class.java).getNetworkService() as MeasureService

    /**
     * Both branches include a portalCare/ path segment. The paths in MedNetCareService therefore
     * sit beneath portalCare/ in both modes rather than at the host root.
     */
    @Provides
    fun providerMedNetCareService(): MedNetCareService {
        val tempBasehUrl = if (debugMode) "https://stage.health-portal.example/portalCare/" else "https://health-portal.example/portalCare/"
        return RetrofitAPICall(tempBasehUrl,
                MedNetCareService::class.java).getNetworkService() as MedNetCareService
    }

    @Provides
    fun providerEventPageService(): EventPageService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mapi/" else "https://aidoctor.health-portal.example/mapi/"
        return RetrofitAPICall(tempBasehUrl,
                EventPageService::class.java).getNetworkService() as EventPageService
    }

    /**
     * The two branches differ in path depth, not just host. Debug puts the service under
     * mobileWebAPI/ on the survey host, while release uses the root of the mobile host. For
     * example, an endpoint path a/b goes under survey.health-portal.example/mobileWebAPI/ in debug
     * but directly under mobile.health-portal.example/ in release.
     */
    @Provides
    fun providerNewMainPageService(): NewMobileAPIService {
        val tempBasehUrl =
                if (debugMode) "https://survey.health-portal.example/mobileWebAPI/" else "https://mobile.health-portal.example/"
        return RetrofitAPICall(tempBasehUrl,
                NewMobileAPIService::class.java).getNetworkService() as NewMobileAPIService
    }
}
