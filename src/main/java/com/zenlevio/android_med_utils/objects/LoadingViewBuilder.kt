/*
 * Shows its view while LoadingViewCounter, which is shared by all builders, counts open loads.
 */
package com.zenlevio.android_med_utils.objects

import android.view.View

import timber.log.Timber

class LoadingViewBuilder(loadingView: View?) {

    private var mView: View? = loadingView

    init {
        Timber.d("LoadingViewBuilder: get loading view is $loadingView ")
        loadingView?.visibility = View.GONE
    }

    fun startLoading(){
        LoadingViewCounter.addCount()
        mView?.visibility = View.VISIBLE
    }

    fun closeLoading(){
        LoadingViewCounter.minusCount()
        // Two starts and one close leave a count of 1, so the view stays visible; the reset stops
        // extra closes from leaving a negative count.
        if(LoadingViewCounter.getCount() <= 0){
            mView?.visibility = View.GONE
            LoadingViewCounter.resetCount()
        }
    }
}
