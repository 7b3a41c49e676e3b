/*
 * Process-wide count of open loads for LoadingViewBuilder, held in a plain Int.
 */
package com.zenlevio.android_med_utils.objects

import timber.log.Timber

object LoadingViewCounter {

    private var counter: Int = 0

    fun getCount():Int {
        Timber.d("LoadingViewCounter_getCount: get count is $counter")
        return counter
    }

    fun addCount(): Int {
        counter += 1
        Timber.d("LoadingViewCounter_addCount: get count is $counter")
        return counter
    }

    fun minusCount() :Int{
        // Not clamped: more closes than starts make the count negative until resetCount runs.
        counter -= 1
        Timber.d("LoadingViewCounter_minusCount: get count is $counter")
        return counter
    }

    fun resetCount(){
        counter = 0
        Timber.d("LoadingViewCounter_resetCount: get count is $counter")
    }

}
