/*
 * Builds ColorStateList objects either from a resource or from a checked and unchecked pair for
 * radio buttons.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import androidx.core.content.ContextCompat
import com.zenlevio.android_med_utils.R

class ColorSwitchUtil constructor(private val context: Context) {

    fun colorStateList(colorSelector : Int): ColorStateList{
        // API 23 added the overload that takes a theme, and passing null resolves the list without
        // one. Older versions use the single-argument call.
        return if (Build.VERSION.SDK_INT >= 23) {
            context.resources.getColorStateList(colorSelector, null)
        } else {
            context.resources.getColorStateList(colorSelector);
        }
    }

    fun radioButtonColor(colorId: Int): ColorStateList {
        // The first matching state spec wins, so an unchecked button gets the grey color and a
        // checked one gets colorId.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.color_med_grey_three),
                ContextCompat.getColor(context,colorId)
            )
        )
    }
}
