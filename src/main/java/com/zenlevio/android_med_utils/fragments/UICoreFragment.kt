/*
 * Runs suspend blocks in the fragment's lifecycleScope, either behind the activity-level loading
 * indicator or on the IO or Main dispatcher, and logs their exceptions instead of rethrowing them.
 * Loading is opened before a block and closed in finally, and onDestroy calls closeLoading once
 * more. The layout manager properties build a new LinearLayoutManager from requireContext on each
 * read.
 */
package com.zenlevio.android_med_utils.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.activityLayerLayoutComponent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class UICoreFragment : Fragment() {
    /**
     * Loading opens before block runs, and the finally closes it whether block returns, throws or
     * is cancelled. A caught Exception, CancellationException included, is only logged, so the Job
     * still completes normally.
     */
    fun launchLoading(block: suspend () -> Unit): Job = lifecycleScope.launch {
        try {
            activityLayerLayoutComponent.loading().startLoading()
            withContext(Dispatchers.Main) {
                block()
            }
        } catch (e: Exception) {
            Timber.e("UICoreFragment_launchLoading: Got job is cancelled exception is ${e.message}")
        } finally {
            activityLayerLayoutComponent.loading().closeLoading()
        }
    }


    /**
     * true opens and false closes the same indicator that launchLoading uses, without going
     * through a coroutine.
     */
    fun startLoading(isOpen: Boolean) {
        if (isOpen) activityLayerLayoutComponent.loading().startLoading()
        else activityLayerLayoutComponent.loading().closeLoading()

    }


    /**
     * The handler only sees what escapes the try: an Exception from block is caught and logged
     * there, so mostly Errors reach the handler.
     */
    fun launchWithLifecycleIO(
        block: suspend () -> Unit
    ): Job = lifecycleScope.launch(object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("UICoreFragment_launchWithLifecycleIO: Got job is cancelled exception is ${exception.message}")
        }
    }) {
        try {
            // block runs off the main thread, so it must switch back to Main before touching
            // views.
            withContext(Dispatchers.IO) {
                block()
            }

        } catch (e: Exception) {
            Timber.e("UICoreFragment_launchWithLifecycleIO: Got job is cancelled exception is ${e.message}")
        } finally {
            Timber.d("UICoreFragment_launchWithLifecycleIO: finished with lifecycle.....")
        }
    }

    /**
     * Same as launchWithLifecycleIO, but block runs on Dispatchers.Main and the indicator is not
     * opened.
     */
    fun launchWithLifecycleMain(
        block: suspend () -> Unit
    ): Job = lifecycleScope.launch(object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("UICoreFragment_launchWithLifecycleMain: Got job is cancelled exception is ${exception.message}")
        }
    }) {
        try {
            withContext(Dispatchers.Main) {
                block()
            }

        } catch (e: Exception) {
            Timber.e("UICoreFragment_launchWithLifecycleMain: Got job is cancelled exception is ${e.message}")
        } finally {
            Timber.d("UICoreFragment_launchWithLifecycleMain: finished with lifecycle.....")
        }
    }

    /**
     * Each read builds a new instance, so every RecyclerView gets its own, because a layout
     * manager can be attached to only one. Reading before the fragment is attached throws from
     * requireContext.
     */
    val verticalLinearLayoutManager get() = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    val horizontalLinearLayoutManager get() = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

    // The function form, for the callers that use it.
    @JvmName("verticalLinearLayoutManagerOf") fun getVerticalLinearLayoutManager() = verticalLinearLayoutManager

    /**
     * Closes the indicator on destroy even when a startLoading(true) call was never matched by a
     * close.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityLayerLayoutComponent.loading().closeLoading()
    }
}
