/*
 * Auto-advances a ViewPager2 every 3 seconds, wrapping from the last page back to the first. The
 * runnable moves one page. Each page selection, including the one the runnable causes, posts it
 * again 3000 ms later, so the cycle repeats until the pager detaches. Attaching to a window posts
 * the first step, and stopPlay holds the teardown for the newest registration.
 */
package com.zenlevio.android_med_utils.managers

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.viewpager2.widget.ViewPager2

class PlayObjRoundManager {
    private val handler = Handler(Looper.getMainLooper())
    private var stopPlay: (() -> Unit)? = null

    /**
     * listSize must equal the pager item count; with 3 items the pages go 0, 1, 2, 0.
     */
    fun getStartPlay(viewPager: ViewPager2,listSize:Int){
        val runnable = generateRunnable(viewPager, listSize)
        setTimerTask(viewPager, runnable)
    }
    private fun generateRunnable(viewPager: ViewPager2, listSize: Int):Runnable{
       return Runnable {
            val currentItem = viewPager.currentItem
           if (currentItem == listSize - 1) {
               viewPager.setCurrentItem(0, true)
           } else {
               viewPager.setCurrentItem(currentItem + 1, true)
           }
        }
    }

    private fun setTimerTask(viewPager: ViewPager2, runnable: Runnable){
        // Each call replaces the previous callback, and pending posts on the main looper are
        // dropped while the pager is detached.
        stopPlay?.invoke()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 3000)
            }
        }
        // Declared before the listener so the listener can compare against it; it is assigned once
        // the teardown lambda is built below.
        lateinit var stop: () -> Unit
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Reattaching makes this registration the stoppable one again. The page callback
                // stayed registered through the detach, so playback resumes.
                stopPlay = stop
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 3000)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
                // The identity check keeps a newer registration's teardown in place.
                if (stopPlay === stop) stopPlay = null
            }
        }
        stop = {
            handler.removeCallbacks(runnable)
            viewPager.unregisterOnPageChangeCallback(callback)
            viewPager.removeOnAttachStateChangeListener(attachListener)
        }
        viewPager.registerOnPageChangeCallback(callback)
        viewPager.addOnAttachStateChangeListener(attachListener)
        stopPlay = stop
    }
}
