/*
 * Inflates the custom toast layout with the app's theme, puts the message in its text view, and
 * shows it as a short or long Toast. Both public methods go through show.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Toast

import com.zenlevio.android_med_utils.databinding.LayoutCustomToastViewBinding

import timber.log.Timber

/**
 * Shows a message in the custom toast layout.
 */
class ToastBuilder(private val context: Context) {

    fun showToast(message: String) = show(message, Toast.LENGTH_SHORT)

    fun showLongToast(message: String) = show(message, Toast.LENGTH_LONG)

    private fun show(message: String, length: Int) {
        Timber.d("ToastBuilder_show: $message")
        // The card view needs the app's theme, which an application context does not carry.
        val themed = ContextThemeWrapper(context, context.applicationInfo.theme)
        val binding = LayoutCustomToastViewBinding.inflate(LayoutInflater.from(themed))
        binding.textview.text = message
        // The Toast itself is built from the plain context; only the inflated view uses the themed
        // wrapper.
        Toast(context).apply {
            duration = length
            view = binding.root
        }.show()
    }
}
