/*
 * Dagger builds DaggerNetworkComponent from this interface, and each method returns a service
 * built by the NetworkModule provider with the same return type. DtoApp builds one instance at
 * startup and stores it in the top-level networkComponent, and callers reach services through it,
 * for example networkComponent.webService(). The component carries @Singleton, but none of the
 * module's providers is scoped. Every call therefore runs the provider again and returns a new
 * service instance instead of a cached one.
 */
package com.zenlevio.dto.di.components

import com.zenlevio.dto.di.modules.NetworkModule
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
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(NetworkModule::class)])
interface NetworkComponent {
    fun medicalMainService(): MedicalMainService
    fun mednetDotComService(): MednetDotComService
    fun webService(): WebService
    fun newLoginService(): NewLoginService
    /**
     * Named logService here but supplied by provideMedicalLoggerService, because Dagger matches
     * provision methods by return type, not by name.
     */
    fun logService(): MedicalLoggerService
    fun healthHabitService(): HealthHabitService
    fun medTappayService(): MedTapPayService
    fun newTappayService(): NewTapPayService
    fun yahooProfileService(): YahooProfileService
    fun yahooTokenService(): YahooTokenService
    fun nutritionService(): NutritionService
    fun ownService(): OwnService
    fun medicalService(): MedicalService
    fun hraService(): HRAService
    fun doctorAskService(): DoctorAskService
    fun doctorAskReportService(): DoctorAskReportService
    fun notificationService(): NotificationService
    fun phoneAdvisoryService(): PhoneAdvisoryService
    fun aiDoctorService(): AIDoctorService
    fun userDiscussionService(): UserDiscussionService
    fun videoTreatmentService(): VideoTreatmentService
    fun videoRecordService(): VideoRecordService
    fun webRTNService(): WebRTNService
    fun measureService(): MeasureService
    fun customerService(): CustomerService
    fun accountService(): AccountService
    fun pcaService(): PCAService
    fun medNetCareService(): MedNetCareService
    fun eventPageService(): EventPageService
    /**
     * Supplied by providerNewMainPageService; the names differ for the same type-matching reason.
     */
    fun newMobileAPIService(): NewMobileAPIService
}
