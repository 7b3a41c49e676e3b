/*
 * Sets the subclass's layout and adds a loading overlay, chosen by whereAppFrom, to the window's
 * root view. On each start it initialises activity utilities and observes connectivity, showing a
 * dialog that links to wireless settings when the network drops. LoadingViewCounter drives the
 * overlay: starting a loading block or calling loading(true) increments it and shows the overlay.
 * Finishing a block or calling loading(false) decrements it, and the overlay is hidden only at
 * zero or below.
 */
package com.zenlevio.android_med_utils.activities

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewLayoutBinding
import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewMedcareLayoutBinding
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import com.zenlevio.android_med_utils.di.initActivityUtil
import com.zenlevio.android_med_utils.objects.ConnectionLiveData
import com.zenlevio.android_med_utils.objects.LoadingViewCounter
import android.content.Intent
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Picks the loading view according to where the app is from.
 */
abstract class UIBaseActivity : AppCompatActivity() {
    private lateinit var theRootView: ViewGroup
    protected lateinit var loadingView: View
    abstract fun getRootLayout(): View
    abstract fun whereAppFrom(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootLayout())
        // Web content debugging is turned on only when the application's debuggable flag bit is
        // set.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            WebView.setWebContentsDebuggingEnabled(true)

        // Get the root view
        theRootView = findViewById<View>(android.R.id.content).rootView as ViewGroup

        val whereAppFrom = whereAppFrom()

        // 0: default loading view, 1: Medcare loading view
        when (whereAppFrom) {
            0 -> {
                loadingView = ProgressLoadingViewLayoutBinding
                    .inflate(layoutInflater)
                    .root
            }

            1 -> {
                loadingView = ProgressLoadingViewMedcareLayoutBinding
                    .inflate(layoutInflater)
                    .root
            }
            else -> throw Throwable("Please add where app....")
        }
        // check the loading view is add already or not
        if (theRootView.indexOfChild(loadingView) == -1)
            // Added after setContentView, so it becomes the root's last child and draws above the
            // layout. Any whereAppFrom value other than 0 or 1 has already thrown.
            theRootView.addView(loadingView)

        Timber.d("UIBaseActivity_onCreate: after get root view count ${theRootView.childCount}")
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, ahead of the observer that fetches the dialog through
        // getActivityUtilComponent.
        initActivityUtil(this, this)

        // A new ConnectionLiveData is created and observed on each onStart, bound to this
        // activity's lifecycle.
        val connectionLiveData = ConnectionLiveData(this)
        connectionLiveData.observe(this) { isConnected ->
            Timber.d("UIBaseActivity_onStart: internet worked is $isConnected")
            // Only a lost connection shows the dialog, and its confirm action opens the system
            // wireless settings.
            if (!isConnected)
                getActivityUtilComponent()
                    .dialog()
                    .showCheckDialog(
                        "網路連線錯誤!",
                        "訊息: 請確認是否已經開啟網路",
                        "確認"
                    ) {
                        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    }
        }
    }

    /** Shows the loading view while the block runs, using the loading counter
     * so the view is hidden only when no other loading is in progress.
     */
    protected fun launchLoading(block: suspend () -> Unit): Job {
        // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
        // Cancellation lands in the catch and then the finally block.
        return lifecycleScope.launch {
            try {
                LoadingViewCounter.addCount()
                loadingView.visibility = View.VISIBLE
                withContext(Dispatchers.Main) {
                    block()
                }
            } catch (e: Exception) {
                Timber.e("UIBaseActivity_launchLoading: Got job is cancelled exception is ${e.message}")
            } finally {
                // Runs on success, failure or cancellation, pairing each addCount. For example,
                // two overlapping blocks raise the count to 2. The first to finish drops it to 1
                // and the overlay stays. The second drops it to 0 and hides it.
                LoadingViewCounter.minusCount()
                if (LoadingViewCounter.getCount() <= 0)
                    loadingView.visibility = View.GONE
            }
        }
    }

    /** Adds or removes one loading count and shows or hides the loading view accordingly.
     */
    fun loading(isLoading: Boolean) =
        lifecycleScope.launch {
            Timber.d("UIBaseActivity_loading: loading is $isLoading")
            if (isLoading) {
                LoadingViewCounter.addCount()
                loadingView.visibility = View.VISIBLE
            } else {
                LoadingViewCounter.minusCount()
                // Unlike launchLoading, this path also calls resetCount once the count is at or
                // below zero.
                if (LoadingViewCounter.getCount() <= 0) {
                    loadingView.visibility = View.GONE
                    LoadingViewCounter.resetCount()
                }
            }
        }
}
