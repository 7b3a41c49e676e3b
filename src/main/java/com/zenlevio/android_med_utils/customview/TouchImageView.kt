/*
 * Pinches go to a ScaleGestureDetector whose listener clamps scale and records each step in
 * zoomMatrix. One-finger moves add translations to the same matrix. applyZoom folds the pending
 * zoomMatrix into imageMatrix and then resets it, so zoomMatrix only holds the change since the
 * last call. scale, lastX and lastY are shared by the listener and onTouchEvent, and all run on
 * the touch-event path.
 */
package com.zenlevio.android_med_utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with two fingers (1x to 4x, around the fingers) and, when zoomed, moves
 * the image with one finger.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    /**
     * The total zoom relative to the fitted image. It stays within 1 to 4.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at scale 3.5, a scaleFactor of 1.5 would give 5.25, which is clamped to 4.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            // The matrix needs the step relative to the current scale. In the example above that
            // step is 4 / 3.5, about 1.14, not 4.
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    /**
     * Adds the pending zoom to the matrix on screen; back at 1x the image fits the view again.
     */
    private fun applyZoom() {
        // At exactly 1 (the clamp returns exactly 1f), the pending step and any pan are dropped,
        // and FIT_CENTER lays the image out again.
        if (scale == 1f) {
            zoomMatrix.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // Copies the matrix currently used to draw, then appends the pending change, so zooming
        // continues from what is on screen.
        val base = Matrix(imageMatrix)
        base.postConcat(zoomMatrix)
        zoomMatrix.reset()
        scaleType = ScaleType.MATRIX
        imageMatrix = base
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Panning is skipped at 1x and while a pinch is in progress, so a pinch does not
                // also drag the image.
                if (scale > 1f && !scaleDetector.isInProgress) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    applyZoom()
                }
                // Updated even when no pan happens, so the next move starts from the finger's
                // current spot.
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Example: with two fingers down and pointer 0 lifting, keep is 1. The pan then
                // continues from the finger still down, instead of jumping to the lifted one.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
        }
        // Always returns true so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true
    }
}
