/*
 * Draws a yellow circle with a white count in the top-right area of its bounds, for layering over
 * an icon. The init block builds both paints from resources, and setCount stores the text, sets
 * the draw flag and asks for a redraw. draw reads both each time it runs. Text longer than two
 * characters gets a bigger circle and shows as "99+", and an empty count or "0" draws nothing.
 */
package com.zenlevio.android_med_utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenlevio.android_med_utils.R
import kotlin.math.max

class BadgeDrawable(context: Context, attributeSet: AttributeSet? = null): Drawable() {
    /**
     * Set only by setCount, so a new badge draws nothing until a count is given.
     */
    private var mWillDraw = false
    /**
     * Reused on every draw to hold the measured text bounds instead of allocating a Rect each
     * time.
     */
    private val mTxtRect: Rect = Rect()
    private lateinit var mBadgePaint: Paint
    private lateinit var mTextPaint: Paint
    private var mCount: String = ""

    init {
        val textSize = context.resources.getDimension(R.dimen.badgeTextSize)

        mBadgePaint = Paint()
        mBadgePaint.color = ContextCompat.getColor(context.applicationContext, R.color.color_yellow)
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL

        mTextPaint = Paint()
        mTextPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
        mTextPaint.typeface = Typeface.DEFAULT
        mTextPaint.textSize = textSize
        mTextPaint.isAntiAlias = true
        mTextPaint.textAlign = Paint.Align.CENTER

    }

    constructor(context: Context): this(context, null)

    override fun draw(canvas: Canvas) {
        if (!mWillDraw)  {
            return
        }
        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()

        // Position the badge in the top-right quadrant of the icon.

        /*Using Math.max rather than Math.min */

        val radius = (max(width, height) / 2) / 2

        // Radius is a quarter of the larger side: for 96x64 bounds it is 24, giving a centre at x
        // = 96-24-1+7 = 78 and y = 24-7 = 17, measured from the canvas origin.
        val centerX = width - radius - 1 + 7
        val centerY = radius - 7

        if (mCount.isNotEmpty() && mCount != "0") {
            // One or two characters get radius+6, and longer text gets radius+12 with the centre
            // moved one pixel right and up to fit the wider label.
            if (mCount.length <= 2) {
                // Draw badge circle.
                canvas.drawCircle(centerX, centerY, (radius + 6.0).toFloat(), mBadgePaint)
            } else {
                // Draw badge circle.
                canvas.drawCircle(centerX + 1, centerY - 1, (radius + 12.0).toFloat(), mBadgePaint)
            }
        }

        // Draw badge count text inside the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length, mTxtRect)
        val textHeight = (mTxtRect.bottom - mTxtRect.top).toFloat()
        // drawText treats y as the baseline, so adding half the text height centres the glyphs on
        // centerY.
        val textY = centerY + textHeight / 2.0f
        if (mCount.isNotEmpty() && mCount != "0") {
            if (mCount.length > 2) {
                // Any text of three or more characters, numeric or not, is replaced by this fixed
                // label.
                canvas.drawText("99+", centerX, textY, mTextPaint)
            } else {
                canvas.drawText(mCount, centerX, textY, mTextPaint)
            }
        }
    }

    /*
	Sets the count (i.e notifications) to display.
	 */

    fun setCount(count: String) {
        mCount = count
        // Only draw a badge if there are notifications.
        mWillDraw = !count.equals("0", ignoreCase = true)
        invalidateSelf()
    }

    /**
     * Left empty, so callers' alpha and colour filters never change the paints.
     */
    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // do nothing
    }

    /**
     * UNKNOWN tells the framework not to assume the badge is opaque or transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
