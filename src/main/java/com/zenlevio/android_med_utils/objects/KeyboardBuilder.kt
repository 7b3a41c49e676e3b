/*
 * Both methods take the focused view, or the window's decor view when nothing has focus, and hand
 * it to the input method manager to hide or show the keyboard.
 */
package com.zenlevio.android_med_utils.objects

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for the activity's focused view.
 */
object KeyboardBuilder {

    fun hideKeyboard(activity: Activity) {
        // With no focused view, currentFocus is null, and the decor view still gives a window
        // token to hide from.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
