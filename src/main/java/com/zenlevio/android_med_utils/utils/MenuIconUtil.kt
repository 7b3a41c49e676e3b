/*
 * Puts a BadgeDrawable into a given layer of a LayerDrawable icon and sets its count text, reusing
 * the badge already there when the layer holds one.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.zenlevio.android_med_utils.customview.BadgeDrawable

object MenuIconUtil {
    private lateinit var badgeDrawable: BadgeDrawable

    fun setBadgeCount(context: Context, iconBadge: Int, icon: LayerDrawable, count: String) {
        val item: Drawable? = icon.findDrawableByLayerId(iconBadge)
        // Reuses an existing badge so repeated calls update it rather than stacking new drawables.
        badgeDrawable = if (item is BadgeDrawable) item else BadgeDrawable(context)

        badgeDrawable.setCount(count)
        // Mutating first keeps the layer change from touching other icons that share this
        // drawable's state.
        icon.mutate()
        icon.setDrawableByLayerId(iconBadge, badgeDrawable)
    }
}
