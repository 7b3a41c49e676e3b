/*
 * A SurfaceView that, once given a width-to-height ratio, fixes its surface buffer to those exact
 * pixels and enlarges its measured size so the ratio holds. setAspectRatio stores the ratio, sets
 * the holder size and requests layout, and the next onMeasure then runs screenMeasure, which reads
 * the parent's spec sizes and grows one side to match. Until a ratio is set, the view takes the
 * spec sizes unchanged.
 */
package com.zenlevio.android_med_utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import timber.log.Timber
import kotlin.math.roundToInt

class AutoFitSurfaceView: SurfaceView {
    /**
     * Width divided by height as last set; 0 means no ratio yet and turns the adjustment off.
     */
    private var aspectRatio = 0f

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    fun setAspectRatio(width: Int, height: Int) {
        require((width > 0) && (height > 0)) { "Size cannot be negative" }
        Timber.d("AutoFitSurfaceView_setAspectRatio: get width size is $width")
        Timber.d("AutoFitSurfaceView_setAspectRatio: get height size is $height")
        aspectRatio = width / height.toFloat()
        Timber.d("AutoFitSurfaceView_setAspectRatio: aspect ratio is $aspectRatio")
        holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        screenMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun screenMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // get measured size
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        if (aspectRatio == 0f) {
            // Set measured dims
            setMeasuredDimension(width, height)
        } else {
            // Set measured dims
            Timber.d("AutoFitSurfaceView_screenMeasure: width is $width, height is $height")
            // Flips the ratio to the spec's orientation: a 640x480 ratio (1.333) becomes 0.75 when
            // the spec is portrait, such as 1080x1920.
            val lastRatio = if (width > height) aspectRatio else 1/aspectRatio
            Timber.d("AutoFitSurfaceView_screenMeasure: get actual ratio is $lastRatio")
            // Grows the short side rather than shrinking the long one, so the result can exceed
            // the spec: 1080x1920 with 0.75 gives 1080 < 1440, so the width becomes 1440.
            if ((width.toFloat() < height * lastRatio))
                width = (height * lastRatio).roundToInt()
            else
                height = (width / lastRatio).roundToInt()
            Timber.d("AutoFitSurfaceView_screenMeasure: Measured dimensions set: $width x $height")
            setMeasuredDimension(width, height)
        }
    }
}
