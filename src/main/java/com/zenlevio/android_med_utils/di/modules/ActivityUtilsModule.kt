/*
 * Binds an activity, its context and its launch intent for the component's lifetime, and builds
 * receiver, dialog and fitness helpers from them.
 */
package com.zenlevio.android_med_utils.di.modules

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zenlevio.android_med_utils.objects.DialogBuilder
import com.zenlevio.android_med_utils.objects.GoogleFitModel
import com.zenlevio.android_med_utils.receiver.ReceiverBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ActivityUtilsModule(private val mainActivityContext: Context, private val activity: AppCompatActivity) {

    /**
     * This context is the one passed in, which need not be the activity itself.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = mainActivityContext

    @Provides
    @Singleton
    fun provideAppCompatActivity(): AppCompatActivity = activity

    /**
     * Read once and cached: if the activity later changes its intent, helpers from this component
     * keep the first one.
     */
    @Provides
    @Singleton
    fun provideIntent(): Intent = activity.intent

    /**
     * Both arguments come from the scoped providers above, so every ReceiverBuilder from one
     * component shares the same intent and context.
     */
    @Provides
    fun provideReceiverBuilder(intent: Intent, context: Context): ReceiverBuilder = ReceiverBuilder(intent, context)

    @Provides
    fun provideDialogBuilder(context: Context): DialogBuilder = DialogBuilder(context)

    @Provides
    fun provideGoogleFitModel(context: Context): GoogleFitModel = GoogleFitModel(context)
}
