/*
 * Extension functions that switch off interaction on views. disableAllInViewGroup walks a
 * container's touchable views and hands each one to the disabler for its type, which clears
 * focusability and the enabled state.
 */
package com.zenlevio.android_med_utils.utils

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

object ViewStatusUtils {
    fun ViewGroup.disableAllInViewGroup() {
        touchables.forEach {
            // The first matching branch wins, so EditText must come before its superclass
            // TextView; EditTexts skip the empty click listener, and view types not listed are
            // left untouched.
            when (it) {
                is EditText -> it.disableView()
                is TextView -> it.disableView()
                is ImageView -> it.disableView()
                is LinearLayout -> it.disableLayout()
                is RelativeLayout -> it.disableLayout()
            }
        }
    }

    fun ImageView.disableView() {
        this.isFocusableInTouchMode = false
        this.isFocusable = false
        this.isEnabled = false
    }

    fun EditText.disableView() {
        this.isFocusableInTouchMode = false
        this.isFocusable = false
        this.isEnabled = false
    }

    fun TextView.disableView() {
        this.isFocusableInTouchMode = false
        this.isFocusable = false
        this.isEnabled = false
        // Replaces any existing click listener with an empty one, so enabling the view again later
        // does not restore its old click handling.
        setOnClickListener { }
    }

    fun LinearLayout.disableLayout() {
        this.isFocusableInTouchMode = false
        this.isFocusable = false
        this.isEnabled = false
        setOnClickListener { }
    }

    fun RelativeLayout.disableLayout() {
        this.isFocusableInTouchMode = false
        this.isFocusable = false
        this.isEnabled = false
        setOnClickListener { }
    }
}
