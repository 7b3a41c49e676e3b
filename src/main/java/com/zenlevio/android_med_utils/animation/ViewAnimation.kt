/*
 * View extensions that fade a view in or out over 100 ms with its property animator.
 * setVisibleWithFade picks the direction from a boolean.
 */
package com.zenlevio.android_med_utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.setVisibleWithFade(visible:Boolean){
    if (visible)visibleFade()
    else goneFade()
}
fun View.goneFade(){
    this.animate()
        .alpha(0f)
        .setDuration(100)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE is set only once alpha reaches 0, so the fade is seen before the view stops
                // taking layout space.
                visibility = View.GONE
            }
        })
}
fun View.visibleFade(){
    animate()
        .alpha(1f)
        .setDuration(100)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // VISIBLE is set as the animation starts, so the alpha rise toward 1 is seen.
                visibility = View.VISIBLE
            }
        })
}
