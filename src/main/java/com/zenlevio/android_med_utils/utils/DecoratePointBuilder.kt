/*
 * Draws a row of indicator images in a LinearLayout and marks one of them as active. initPoints
 * must run first to supply the container and the two drawables. updatePoints then rebuilds the
 * images for a given count with the first one active, and movePoints later shifts the active image
 * by index.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenlevio.android_med_utils.R
import timber.log.Timber

class DecoratePointBuilder constructor(context: Context) {

    private val mContext = context
    private val getPoints by lazy { mutableListOf<ImageView>() }
    /**
     * updatePoints reads this without a check, so calling updatePoints before initPoints throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContainerView : LinearLayout
    private var mActiveImage : Int = R.drawable.set_active_selector
    private var mInActiveImage : Int = R.drawable.set_inactive_selector

    /**
     * this use to init the basic setting
     */
    fun initPoints(containerView: LinearLayout, activeImage : Int, inActiveImage:Int){
        mContainerView = containerView
        mActiveImage = activeImage
        mInActiveImage = inActiveImage
    }

    fun updatePoints(listSize: Int){
        Timber.d("DecoratePointBuilder_updatePoints: get list size is $listSize")
        mContainerView.removeAllViews()
        getPoints.clear()
        val padding = 5.dp().dpToPx().toInt()
        // set weight is the same
        mContainerView.weightSum = listSize.toFloat()
        for (i in 0 until listSize){
            val imageView = ImageView(mContext)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setPadding(padding , padding ,padding, padding)
            val settings = if (i == 0) mActiveImage else mInActiveImage
            Timber.d("DecoratePointBuilder_updatePoints: set image is $settings")
            // Zero width with weight 1, against a weightSum equal to the count, gives each image
            // an equal share. For example, 4 images each take a quarter of the row.
            val lp = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            imageView.layoutParams = lp
            imageView.setImageResource(settings)
            // The list is cleared on each updatePoints, so indices in movePoints match the
            // views shown in the container.
            getPoints.add(imageView)
            mContainerView.addView(imageView)
        }
    }

    fun movePoints(position: Int){
        // With no images nothing happens. Otherwise position must be a valid index, or the list
        // lookup throws IndexOutOfBoundsException.
        if (getPoints.size != 0)
            for (i in 0 until getPoints.size ){
                getPoints[position].setImageResource(mActiveImage)
                if (position != i) getPoints[i].setImageResource(mInActiveImage)
            }
    }
}
