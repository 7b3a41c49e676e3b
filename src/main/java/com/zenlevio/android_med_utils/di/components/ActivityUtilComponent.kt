/*
 * Exposes receiver, dialog and fitness helpers that share the one context, activity and intent
 * held by ActivityUtilsModule.
 */
package com.zenlevio.android_med_utils.di.components

import com.zenlevio.android_med_utils.di.modules.ActivityUtilsModule
import com.zenlevio.android_med_utils.objects.DialogBuilder
import com.zenlevio.android_med_utils.objects.GoogleFitModel
import com.zenlevio.android_med_utils.receiver.ReceiverBuilder

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ActivityUtilsModule::class])
interface ActivityUtilComponent {

    /**
     * Each call builds a new ReceiverBuilder, but the Intent it gets is fixed when the component
     * first asks for it.
     */
    fun receiver(): ReceiverBuilder

    fun dialog(): DialogBuilder

    fun googleFit(): GoogleFitModel
}
