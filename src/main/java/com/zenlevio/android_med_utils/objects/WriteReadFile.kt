/*
 * Writes a string to a new text file under the app's external cache directory, creating one file
 * per call.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context

import java.io.File
import java.io.FileWriter
import java.io.IOException

import timber.log.Timber

class WriteReadFile(private val mContext: Context) {

    fun writeToFile(fileName: String, data: String) {
        Timber.d("do writeTo file")
        val currentUnixTime = System.currentTimeMillis()

        // Files go in a "testDir" folder inside externalCacheDir, which is created on first use.
        val externalFilePathWithFile = File(mContext.externalCacheDir, "testDir")
        if (!externalFilePathWithFile.exists()) externalFilePathWithFile.mkdir()

        try {
            // The millisecond suffix gives each call its own file name; for example, "log" becomes
            // "log_<millis>.txt".
            val outPutFile = File(externalFilePathWithFile, "${fileName}_$currentUnixTime.txt")
            Timber.d("WriteReadFile_writeToFile: get path ${outPutFile.path}")
            val fileOutPutStream = FileWriter(outPutFile)
            fileOutPutStream.append(data)
            fileOutPutStream.flush()
            fileOutPutStream.close()
        } catch (e: IOException) {
            Timber.e("WriteReadFile_writeToFile: failed is ${e.message}")
        }
    }
}
