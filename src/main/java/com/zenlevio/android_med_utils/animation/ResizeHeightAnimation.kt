/*
 * Animates a view's height by writing an interpolated value into its layout params on every frame
 * and requesting layout, so nearby views reflow as it grows or shrinks.
 */
package com.zenlevio.android_med_utils.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeHeightAnimation(private val view: View, private val toHeight: Float, private val fromHeight: Float, duration: Long) : Animation() {

    init {
        setDuration(duration)
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear blend from fromHeight to toHeight: from 100 to 300 at interpolatedTime 0.25 gives
        // 150, and toInt truncates any fraction.
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
