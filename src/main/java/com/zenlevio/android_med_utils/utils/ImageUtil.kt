/*
 * Loads each entry's imageSource with Glide into its intoView, logs success and failure through
 * Timber and, on failure, starts a second Glide load of a fallback image into the same view. The
 * fire-and-forget methods differ only in the fallback (the warning drawable or the entry's
 * ErrorImageSource), circle cropping and requesting original size. loadImagesReady adds a counter
 * shared by the listeners of one call and suspends the caller until each request has reported
 * either outcome. Every listener callback returns false, so Glide still finishes each target
 * itself.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenlevio.android_med_utils.R
import com.zenlevio.data.normal.LoadImageCustomErrorData
import com.zenlevio.data.normal.LoadImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageUtil {
    /**
     * load image to image views with default error image
     * */
    fun loadImages(context: Context, imageViews: List<LoadImageData>) {
        // Each entry gets its own request and listener; the listener captures data so the fallback
        // goes to the same view that failed.
        for (data in imageViews) {
            Glide.with(context)
                    .load(data.imageSource)
                    .listener(object: RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onLoadFailed: Load image failed")
                            // Posting to the main dispatcher defers the fallback request until
                            // after Glide's failure callback returns, instead of starting a new
                            // load from inside it.
                            GlobalScope.launch(Dispatchers.Main) {
                                Glide.with(context)
                                        .load(R.drawable.ic_icon_warn)
                                        .into(data.intoView)
                            }
                            // Returning false leaves the failure unhandled, so Glide still passes
                            // it on to the target as usual.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onResourceReady: load image ready")
                            // False lets Glide deliver the drawable to the view as usual;
                            // returning true would mean the listener set it itself.
                            return false
                        }
                    })
                    .override(Target.SIZE_ORIGINAL)
                    .into(data.intoView)
        }
    }

    /**
     * load image to image views with custom error image
     * */
    fun loadImagesWithCustomError(context: Context, imageViews: List<LoadImageCustomErrorData>) {
        // Unlike loadImages, no original-size override is requested, so Glide sizes the image to
        // the target view.
        for (data in imageViews) {
            Glide.with(context)
                    .load(data.imageSource)
                    .listener(object: RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onLoadFailed: Load image failed")
                            // The fallback comes from the entry's ErrorImageSource, so each view
                            // can show a different error image.
                            GlobalScope.launch(Dispatchers.Main) {
                                Glide.with(context)
                                        .load(data.ErrorImageSource)
                                        .into(data.intoView)
                            }
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onResourceReady: load image ready")
                            return false
                        }
                    })
                    .into(data.intoView)
        }
    }

    /**
     * load circle image to image views with default error image
     * */
    fun loadCircleImagesWithCustomError(context: Context, imageViews: List<LoadImageCustomErrorData>) {
        for (data in imageViews) {
            // circleCrop applies only to the main request; the fallback warning icon below is
            // loaded without cropping.
            Glide.with(context)
                    .load(data.imageSource)
                    .circleCrop()
                    .listener(object: RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onLoadFailed: Load image failed")
                            GlobalScope.launch(Dispatchers.Main) {
                                Glide.with(context)
                                        .load(R.drawable.ic_icon_warn)
                                        .into(data.intoView)
                            }
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ImageUtil_onResourceReady: load image ready")
                            return false
                        }
                    })
                    .into(data.intoView)
        }
    }

    /**
     * load images and return ready to extern when all image were loaded
     * */
    suspend fun loadImagesReady(context: Context, imageViews: List<LoadImageData>): Boolean {
        // Suspends until the counter reaches the list size; each path shown resumes with true,
        // whether images succeeded or failed.
        return suspendCoroutine { con ->
            // nothing to wait for
            if (imageViews.isEmpty()) {
                con.resume(true)
                return@suspendCoroutine
            }
            // One counter is shared by every listener of this call, so it counts finished requests
            // in any order: with three entries, two ready and one failed, it goes 1, 2, 3 and
            // resumes on the third callback.
            var count = 0
            for (data in imageViews) {
                Glide.with(context)
                        .load(data.imageSource)
                        .listener(object: RequestListener<Drawable> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                Timber.d("ImageUtil_onLoadFailed: Load image failed")
                                // As in the other methods, the warning icon load is posted to
                                // Dispatchers.Main.
                                GlobalScope.launch(Dispatchers.Main) {
                                    Glide.with(context)
                                            .load(R.drawable.ic_icon_warn)
                                            .into(data.intoView)
                                }
                                // A failure counts as finished just like a success, so one bad
                                // image does not keep the caller waiting.
                                count++
                                if (count == imageViews.size) {
                                    con.resume(true)
                                }
                                return false
                            }

                            override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                Timber.d("ImageUtil_onResourceReady: count: $count  load image ready")
                                // The value logged above is the count before this increment.
                                count++
                                if (count == imageViews.size) {
                                    con.resume(true)
                                }
                                return false
                            }
                        })
                        .into(data.intoView)
            }
        }
    }
}
