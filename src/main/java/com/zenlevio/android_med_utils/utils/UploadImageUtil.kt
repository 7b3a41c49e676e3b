/*
 * Uploads a list of images concurrently on the IO dispatcher: each image is converted to a base64
 * string by the shared FileManager and passed to a caller-supplied suspend function, with a
 * semaphore limiting how many run at once. Success and failure tallies shared by all jobs are
 * logged after each upload, and the total elapsed time is logged once every job finishes.
 */
package com.zenlevio.android_med_utils.utils

import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.data.normal.UploadImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import timber.log.Timber

object UploadImageUtil {
    /**
     * Resolved once, on first access to the object; it stays public because the public inline
     * function reads it.
     */
    val fm: FileManager = getAppUtilsComponent().fileManager()

    /**
     * 給定的 List<UploadImageData> 圖片上傳
     * @param threadCount 上傳圖片的同時執行緒數量
     * @param apiFunction 將會收到 base64 string, 回傳值可為 T?, 回傳值為 null 時視為失敗
     */
    suspend inline fun <T> uploadImage(
        fileExtension: String, imageList: List<UploadImageData>,
        threadCount: Int = 1,
        crossinline apiFunction: suspend (
            base64Image: String, fileExtension: String,
        ) -> T
    ) = withContext(Dispatchers.IO) {
        // 並行數量控制
        val semaphore = Semaphore(threadCount)

        // Non-null results raise count and null results raise failedCount, while empty conversions
        // raise neither: for three images, one empty and one null, the log shows 1/3 with 1
        // failed.
        var count = 0
        var failedCount = 0
        var totalCount = 0

        // Reads the counters when called, so each log line shows progress at that moment.
        val getUploadMessage = fun() =
            "$fileExtension" + "上傳($count/$totalCount), 失敗: $failedCount"


        val uploadImageListener = {
            Timber.d("UploadImageUtil_uploadImage: get result is ${getUploadMessage()}")
        }

        val startTime = System.currentTimeMillis()

        val jobs = imageList.map {
            async {
                // Only threadCount permits exist, so threadCount 1 runs uploads one after another.
                semaphore.withPermit {
                    val base64 = fm.convertToBase64(it.image)
                    getAppUtilsComponent().writeReadFile().writeToFile("base64", base64)
                    // An empty conversion skips the API call and marks the job false.
                    if (base64.isEmpty()) {
                        false
                    } else {
                        val result = apiFunction(base64, fileExtension)
                        Timber.d("DoctorAskViewModel_uploadAskMoreQuestionPhoto: upload image result is $result")
                        if (result != null) {
                            count++
                        } else {
                            failedCount++
                        }
                        uploadImageListener()
                        true
                    }
                }
            }
        }

        totalCount = jobs.size
        // Gives true for each attempted upload and false for each empty conversion, in input
        // order.
        val result = jobs.awaitAll()
        Timber.d("DoctorAskViewModel_uploadAskMoreQuestionPhoto: show all result $result")

        val timeCost = System.currentTimeMillis() - startTime
        Timber.d("DoctorAskViewModel_uploadAskMoreQuestionPhoto: time is $timeCost")
    }
}
