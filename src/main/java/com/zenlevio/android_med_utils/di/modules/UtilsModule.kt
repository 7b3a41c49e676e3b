/*
 * Builds every AppComponent helper from one Context given at construction. Only that Context is
 * scoped. Each other provider here is unscoped, so two calls to the same accessor, such as
 * toast(), make two ToastBuilder objects around one shared Context. Any Context subtype can be
 * passed in, and every helper then runs with that same context.
 */
package com.zenlevio.android_med_utils.di.modules

import android.content.Context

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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilsModule(private val context: Context) {

    /**
     * The one scoped binding; each provider below takes this Context as its argument.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    fun provideStorageBuilder(context: Context): StorageBuilder = StorageBuilder(context)

    @Provides
    fun provideCertificationManger(context: Context): CertificationManager = CertificationManager(context)

    @Provides
    fun provideToastBuilder(context: Context): ToastBuilder = ToastBuilder(context)

    @Provides
    fun provideWebUtil(context: Context): WebViewUtil = WebViewUtil(context)

    @Provides
    fun provideFileManager(context: Context): FileManager = FileManager(context)

    @Provides
    fun provideAppInfo(context: Context): AppInformation = AppInformation(context)

    @Provides
    fun provideDecoratePointBuilder(context: Context): DecoratePointBuilder = DecoratePointBuilder(context)

    @Provides
    fun provideWriteRead(context: Context): WriteReadFile = WriteReadFile(context)

    @Provides
    fun provideOpenApp(context: Context): OpenAnotherApp = OpenAnotherApp(context)

    @Provides
    fun provideNetworkUtil(context: Context): NetworkUtil = NetworkUtil(context)

    /**
     * Shares the module's Context like the rest, so intents built here come from that same
     * context.
     */
    @Provides
    fun provideActivityIntentBuilder(context: Context): ActivityIntentBuilder = ActivityIntentBuilder(context)
}
