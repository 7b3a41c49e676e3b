/*
 * Runs a Camera2 photo screen whose setup starts when the preview surface is created.
 * initializeCamera picks a camera, opens it, builds a largest-size JPEG ImageReader and a session
 * over the preview and reader surfaces, then starts the repeating preview. A shutter tap disables
 * the button and runs saveCapturedImage on the IO dispatcher, which calls takePhoto; the capture
 * callback starts a timeout and hands matching to completeMatchingCapture. Camera callbacks run on
 * cameraThread, while image arrivals and the timeout run on imageReaderThread. The lateinit camera
 * fields are only set by initializeCamera, so takePhoto and getCharacteristics need it to have
 * finished.
 */
package com.zenlevio.android_med_utils.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zenlevio.android_med_utils.customview.AutoFitSurfaceView
import com.zenlevio.android_med_utils.databinding.ActivityBaseCameraBinding
import com.zenlevio.android_med_utils.databinding.ActivityBaseSquareCameraBinding
import com.zenlevio.android_med_utils.global_data.CAMERA_BRING_CAMERA_PHOTO_LIST
import com.zenlevio.android_med_utils.objects.FindGalleryImageLiveData
import com.zenlevio.android_med_utils.objects.OrientationLiveData
import com.zenlevio.android_med_utils.utils.FileUtil
import com.zenlevio.android_med_utils.utils.getPreviewOutputSize

import java.io.Closeable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import timber.log.Timber

const val SHOOTING_MODE_ON_ACTIVITY = "camera_mode"

/**
 * Takes photos with the Camera2 API: a preview on an AutoFitSurfaceView, one JPEG per shutter tap
 * stored in the gallery through FileUtil, and the stored photos handed back to the caller under
 * CAMERA_BRING_CAMERA_PHOTO_LIST when the user taps done. Extras: SHOOTING_MODE_ON_ACTIVITY (the
 * index of the camera to open), "provider_string" (the FileProvider authority) and "cam_is_square".
 */
class MedCameraActivity : AppCompatActivity() {

    /**
     * Lazy because the property initializer runs before the activity is attached to a context,
     * when getSystemService cannot yet be used.
     */
    private val cameraManager by lazy { getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    /**
     * Started at construction and quit in onDestroy; openCamera, createCaptureSession, the preview
     * request and the capture callbacks all use cameraHandler.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }
    private val cameraHandler = Handler(cameraThread.looper)
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }
    /**
     * Carries the image-available listener and the timeout post, so completeMatchingCapture can
     * cancel the timeout through this same handler.
     */
    internal val imageReaderHandler = Handler(imageReaderThread.looper)

    /**
     * Set in initializeCamera; reading it earlier through getCharacteristics throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var characteristics: CameraCharacteristics
    internal lateinit var imageReader: ImageReader
    /**
     * Its current value is read as the photo rotation at capture time, with null taken as 0.
     */
    internal lateinit var relativeOrientation: OrientationLiveData
    private lateinit var camera: CameraDevice
    private lateinit var session: CameraCaptureSession

    private lateinit var viewFinder: AutoFitSurfaceView
    internal lateinit var imageStorage: ImageView
    private lateinit var shutter: ImageButton
    private lateinit var progressBar: ProgressBar

    /**
     * FileProvider authority used by createContentUri; it is empty when the extra is missing.
     */
    internal var fromWhichApp = ""
    internal var isSquare = false
    internal val photoHeadName = "MedCamera"
    internal val cpu by lazy { FileUtil(applicationContext) }
    internal val findGalleryImageLiveData by lazy { FindGalleryImageLiveData(applicationContext, photoHeadName) }
    /**
     * Gains one URI per photo that made it into the gallery, and the done button returns the whole
     * list.
     */
    internal val photoUrls = arrayListOf<Uri>()
    /**
     * Called by showGalleryFile with the gallery count each time the gallery LiveData emits.
     */
    var setPhotoCountListener: ((Int) -> Unit)? = null

    /**
     * Exposes the private characteristics to completeMatchingCapture, which reads LENS_FACING from
     * them.
     */
    fun getCharacteristics() = characteristics

    /**
     * Touches a view, so callers off the main thread post it, as saveCapturedImage does.
     */
    fun loading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromWhichApp = intent.getStringExtra("provider_string").orEmpty()
        isSquare = intent.getBooleanExtra("cam_is_square", false)
        val root = (if (isSquare) ActivityBaseSquareCameraBinding.inflate(layoutInflater).root
            else ActivityBaseCameraBinding.inflate(layoutInflater).root) as ViewGroup
        // Must run before the observe and addCallback calls below, since it assigns viewFinder and
        // imageStorage.
        addCameraViews(root)
        setContentView(root)

        findGalleryImageLiveData.observe(this) { showGalleryFile(it) }
        viewFinder.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Runs on every surface creation, so the whole setup repeats each time the preview
                // surface comes back.
                viewFinder.post { initializeCamera() }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        })
    }

    /**
     * The preview over the whole screen but a bottom bar holding the last photo, the shutter and
     * the done button.
     */
    private fun addCameraViews(root: ViewGroup) {
        viewFinder = AutoFitSurfaceView(this)
        // Height 0 with weight 1 lets the preview take whatever height the bar leaves in a
        // vertical LinearLayout.
        root.addView(viewFinder, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        // 64 dp in pixels: a density of 2.75 gives 176 px, used for the thumbnail, the progress
        // bar, the done button and the bar height.
        val side = (64 * resources.displayMetrics.density).toInt()
        imageStorage = ImageView(this)
        bar.addView(imageStorage, LinearLayout.LayoutParams(side, side))
        shutter = ImageButton(this).apply { setImageResource(android.R.drawable.ic_menu_camera) }
        // Width 0 with weight 1 stretches the shutter across the space the fixed-size views leave.
        bar.addView(shutter, LinearLayout.LayoutParams(0, side, 1f))
        progressBar = ProgressBar(this).apply { visibility = View.GONE }
        bar.addView(progressBar, LinearLayout.LayoutParams(side, side))
        val done = ImageButton(this).apply { setImageResource(android.R.drawable.ic_menu_save) }
        done.setOnClickListener {
            // Done with no photo taken returns as cancelled.
            setResult(if (photoUrls.isEmpty()) RESULT_CANCELED else RESULT_OK,
                Intent().putParcelableArrayListExtra(CAMERA_BRING_CAMERA_PHOTO_LIST, photoUrls))
            finish()
        }
        bar.addView(done, LinearLayout.LayoutParams(side, side))
        root.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, side))
    }

    private fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {
        val cameraIds = cameraManager.cameraIdList
        if (cameraIds.isEmpty()) {
            Timber.e("MedCameraActivity_initializeCamera: no camera on this device")
            finish()
            return@launch
        }
        // The extra is clamped to a valid index: with two cameras, a value of 5 picks index 1, and
        // a missing extra picks 0.
        val cameraId = cameraIds[intent.getIntExtra(SHOOTING_MODE_ON_ACTIVITY, 0).coerceIn(cameraIds.indices)]
        characteristics = cameraManager.getCameraCharacteristics(cameraId)
        relativeOrientation = OrientationLiveData(this@MedCameraActivity, characteristics).apply {
            observe(this@MedCameraActivity) { Timber.d("MedCameraActivity_initializeCamera: orientation changed $it") }
        }
        val previewSize = getPreviewOutputSize(viewFinder.display, characteristics, SurfaceHolder::class.java)
        viewFinder.setAspectRatio(previewSize.width, previewSize.height)

        camera = openCamera(cameraId)
        // Picks the JPEG size with the most pixels, so 4032x3024 (12,192,768) wins over 3840x2160
        // (8,294,400); the !! calls throw if the map is missing or no JPEG size is listed.
        val size = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            .getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.height * it.width }!!
        // Up to IMAGE_BUFFER_SIZE images can be held open at once, the same as the per-photo queue
        // capacity in takePhoto.
        imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, IMAGE_BUFFER_SIZE)
        // Every later request may target only these two surfaces.
        session = createCaptureSession(camera, listOf(viewFinder.holder.surface, imageReader.surface))
        val previewRequest = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            .apply { addTarget(viewFinder.holder.surface) }
        // The repeating preview targets only the view finder, so reader images come only from
        // still captures.
        session.setRepeatingRequest(previewRequest.build(), null, cameraHandler)

        // The shutter stays off until the photo is stored; saveCapturedImage turns it on again.
        shutter.setOnClickListener {
            // Keeps a second tap from replacing the reader listener and queue of a takePhoto still
            // in progress.
            it.isEnabled = false
            lifecycleScope.launch(Dispatchers.IO) { saveCapturedImage(it) }
        }
    }

    /**
     * The CAMERA permission must already be granted when this screen opens; without it, openCamera
     * throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    private suspend fun openCamera(cameraId: String): CameraDevice = suspendCancellableCoroutine { cont ->
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) = cont.resume(device)

            // Finishes without resuming the continuation, so the suspended initializeCamera is
            // cancelled along with lifecycleScope when the activity is destroyed.
            override fun onDisconnected(device: CameraDevice) {
                Timber.w("MedCameraActivity_openCamera: camera $cameraId has been disconnected")
                finish()
            }

            override fun onError(device: CameraDevice, error: Int) {
                val exc = RuntimeException("Camera $cameraId error: $error")
                Timber.e("MedCameraActivity_openCamera: ${exc.message}")
                // onError can follow onOpened after the continuation has already resumed, and
                // resuming it a second time would throw IllegalStateException.
                if (cont.isActive) cont.resumeWithException(exc)
            }
        }, cameraHandler)
    }

    /**
     * Unlike openCamera, this wait is not cancellable and ends only through one of the two
     * callbacks.
     */
    private suspend fun createCaptureSession(device: CameraDevice, targets: List<Surface>): CameraCaptureSession =
        suspendCoroutine { cont ->
            device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    cont.resumeWithException(RuntimeException("Camera ${device.id} session configuration failed"))
                }
            }, cameraHandler)
        }

    /**
     * Takes one still picture and returns it with its capture result once the image whose time
     * stamp matches has arrived, or fails after IMAGE_CAPTURE_TIMEOUT_MILLIS.
     */
    internal suspend fun takePhoto(): CombinedCaptureResult = suspendCoroutine { cont ->
        // Images left in the reader are dropped
        while (true) imageReader.acquireNextImage()?.close() ?: break
        // A fresh queue for each photo, sized like the reader so it can hold every image the
        // reader hands out.
        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        // Set for each photo and cleared by completeMatchingCapture once the matching image is
        // found.
        imageReader.setOnImageAvailableListener(TakePhotoImageListener(imageQueue), imageReaderHandler)

        val captureRequest = session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            .apply { addTarget(imageReader.surface) }
        session.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                super.onCaptureCompleted(session, request, result)
                // May be null; completeMatchingCapture compares it with each image's timestamp.
                val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
                Timber.d("MedCameraActivity_takePhoto: capture result received: $resultTimestamp")
                val timeoutRunnable = TimeoutRunnable(cont, TimeoutException("Image dequeuing took too long"))
                // The 5000 ms clock starts when the capture result arrives, not when the request
                // is sent; completeMatchingCapture removes it on a match.
                imageReaderHandler.postDelayed(timeoutRunnable, IMAGE_CAPTURE_TIMEOUT_MILLIS)
                // Matching waits in blocking take calls, so it runs in its own coroutine in the
                // caller's context, which is Dispatchers.IO when launched from the shutter, rather
                // than on the camera thread.
                lifecycleScope.launch(cont.context) {
                    completeMatchingCapture(imageQueue, resultTimestamp, timeoutRunnable, cont, result)
                }
            }
        }, cameraHandler)
    }

    /**
     * Writes the JPEG bytes of the capture to a new file in the app's files folder.
     */
    internal suspend fun saveResult(result: CombinedCaptureResult): File = withContext(Dispatchers.IO) {
        // A JPEG image carries its compressed bytes in a single plane.
        val buffer = result.image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
        // Locale.US keeps the digits ASCII, and names differ down to the millisecond.
        val stamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US).format(Date())
        File(filesDir, "IMG_$stamp.jpg").apply { writeBytes(bytes) }
    }

    override fun onStop() {
        super.onStop()
        // Guards against a stop that comes before initializeCamera has opened the camera.
        if (::camera.isInitialized) camera.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages that are already due run before the loopers stop.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    companion object {
        private const val IMAGE_BUFFER_SIZE = 3
        private const val IMAGE_CAPTURE_TIMEOUT_MILLIS = 5000L

        /**
         * One captured image with its capture metadata, EXIF orientation, rotation and format;
         * closing it closes the image.
         */
        data class CombinedCaptureResult(
            val image: Image,
            val metadata: CaptureResult,
            val orientation: Int,
            val rotation: Int,
            val format: Int
        ) : Closeable {
            /**
             * saveCapturedImage's use block calls this, which returns the image to the reader's
             * pool.
             */
            override fun close() = image.close()
        }
    }
}
