/*
 * Exposes app-wide helpers, each built by UtilsModule around the single Context that module holds.
 * Each accessor returns a fresh helper, because none of the module's providers for these types is
 * scoped.
 */
package com.zenlevio.android_med_utils.di.components

import com.zenlevio.android_med_utils.di.modules.UtilsModule
import com.zenlevio.android_med_utils.objects.ActivityIntentBuilder
import com.zenlevio.android_med_utils.objects.AppInformation
import com.zenlevio.android_med_utils.objects.CertificationManager
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.android_med_utils.objects.OpenAnotherApp
import com.zenlevio.android_med_utils.objects.StorageBuilder
import com.zenlevio.android_med_utils.objects.ToastBuilder
import com.zenlevio.android_med_utils.objects.WriteReadFile
import com.zenlevio.android_med_utils.utils.DecoratePointBuilder
import com.zenlevio.android_med_utils.utils.NetworkUtil
import com.zenlevio.android_med_utils.utils.WebViewUtil

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [UtilsModule::class])
interface AppComponent {

    fun webUtil(): WebViewUtil

    fun appInfo(): AppInformation

    fun openAnotherApp(): OpenAnotherApp

    fun toast(): ToastBuilder

    fun writeReadFile(): WriteReadFile

    fun fileManager(): FileManager

    fun certificationManager(): CertificationManager

    fun decoratePoint(): DecoratePointBuilder

    fun storage(): StorageBuilder

    fun networkUtil(): NetworkUtil

    fun activityIntent(): ActivityIntentBuilder
}
