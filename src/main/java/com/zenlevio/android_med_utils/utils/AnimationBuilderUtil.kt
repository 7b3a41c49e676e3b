/*
 * Plays a slide animation on a layout to reveal or hide it, with the direction fixed by the
 * AnimationSide given at construction. The layout starts hidden. For DownToTop, slideUp reveals
 * and slideDown hides; for TopToDown the roles swap. A reveal makes the layout visible and runs
 * the callback when the animation starts. A hide makes the layout gone and runs the callback when
 * the animation ends. None plays nothing.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenlevio.android_med_utils.R
import timber.log.Timber

class AnimationBuilderUtil(private val context: Context,
                           private val side: AnimationSide,
                           private val duration: Long,
                           private val layout: ViewGroup) {

    init {
        // The layout stays hidden until a revealing call makes it visible at animation start.
        layout.visibility = View.GONE
    }

    fun slideUp(action:()-> Unit){
        val slideUp: Animation
        // Here DownToTop plays the slide_down resource and TopToDown plays slide_up. slideDown
        // uses the opposite pairing.
        when (side) {
            AnimationSide.DownToTop -> {
                slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            }
            AnimationSide.TopToDown -> {
                slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            }
            AnimationSide.None -> {
                // None has no animation, so nothing is played.
                return
            }
        }
        // The duration argument overrides whatever duration the animation resource declares.
        slideUp.duration = duration
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Timber.d("VideoBlackBoardFragment_onAnimationEnd: got animation start")
                // Only the revealing side acts at start, so the view is already visible while the
                // slide is drawn.
                when (side) {
                    AnimationSide.DownToTop -> {
                        layout.visibility = View.VISIBLE
                        action.invoke()
                    }
                    else -> {
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                Timber.d("VideoBlackBoardFragment_onAnimationEnd: got animation end")
                // The hiding side acts at end, so the view is gone and the callback runs only
                // after the slide finishes.
                when (side) {
                    AnimationSide.TopToDown -> {
                        layout.visibility = View.GONE
                        action.invoke()
                    }
                    else -> {
                    }
                }
            }
        })
        this.layout.startAnimation(slideUp)

    }

    fun slideDown(action:()-> Unit){
        val slideDown: Animation
        when (side) {
            AnimationSide.DownToTop -> {
                slideDown = AnimationUtils.loadAnimation(context,
                    R.anim.slide_up
                )
            }
            AnimationSide.TopToDown -> {
                slideDown = AnimationUtils.loadAnimation(context,
                    R.anim.slide_down
                )
            }
            AnimationSide.None -> {
                // The action is not invoked, and visibility is left as it is.
                return
            }
        }
        slideDown.duration = duration
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Timber.d("VideoBlackBoardFragment_onAnimationEnd: got animation start")
                when (side) {
                    AnimationSide.TopToDown -> {
                        //handled down roll
                        layout.visibility = View.VISIBLE
                        action.invoke()
                    }
                    else -> {
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                Timber.d("VideoBlackBoardFragment_onAnimationEnd: got animation end")
                // For DownToTop this call is the hide, so the layout is cleared only once the
                // slide has ended.
                when (side) {
                    AnimationSide.DownToTop -> {
                        layout.visibility = View.GONE
                        action.invoke()
                    }
                    else -> {
                    }
                }
            }
        })
        layout.startAnimation(slideDown)
    }

}
