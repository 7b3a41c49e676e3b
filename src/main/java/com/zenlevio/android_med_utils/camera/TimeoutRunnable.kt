/*
 * Fails the pending takePhoto continuation with the given TimeoutException when the delayed post
 * on the reader handler is not removed first.
 */
package com.zenlevio.android_med_utils.camera

import com.zenlevio.android_med_utils.camera.MedCameraActivity.Companion.CombinedCaptureResult
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class TimeoutRunnable(
    private val cont: Continuation<CombinedCaptureResult>,
    private val exc: TimeoutException
) : Runnable {

    override fun run() = cont.resumeWithException(exc)
}
