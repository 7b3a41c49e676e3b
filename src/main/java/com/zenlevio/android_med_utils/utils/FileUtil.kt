/*
 * Saves bitmaps and downloaded PDFs into shared storage and then has the media scanner index them.
 * Images come in through the image addToGallery or getScreenShot and go to storePicture, which
 * crops and, below Q, rotates them through doCreateBitmap before writing a JPEG. PDFs come in
 * through the PDF addToGallery and go to storePdf, which downloads the body over HTTPS and copies
 * the bytes out. On Q and above both writers insert a MediaStore row and write through the content
 * resolver; below Q they write a plain file under the public DCIM folder. Each writer finishes
 * with scanFilePath, whose reported path is what the caller gets back.
 */
package com.zenlevio.android_med_utils.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import com.zenlevio.android_med_utils.di.getAppUtilsComponent

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.io.readBytes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

private const val IMAGE_EXTENSION_NAME = "jpeg"
/**
 * Subfolder used under DCIM for images and for PDFs below Q, and under Documents for PDFs on Q and
 * above.
 */
private const val IMAGE_FOLDER_NAME = "Mednet"
private const val PDF_EXTENSION_NAME = "pdf"

/**
 * Keeps only the context, which is used for the content resolver and the media scanner; the
 * storage writes run on Dispatchers.IO.
 */
class FileUtil(context: Context) {
    private val mContext = context

    /**
     * Returns the scanned path, or an empty string when the uri equals Uri.EMPTY or the file
     * manager decodes no bitmap; orientation only reaches decodeExifOrientation on the pre-Q path.
     */
    suspend fun addToGallery(imageUri : Uri, fileHeadName : String, orientation : Int, isSquare : Boolean) : String{
        Timber.d("CameraPictureUtil_galleryAddPic: image uri is $imageUri")
        Timber.d("CameraPictureUtil_galleryAddPic: file head name is $fileHeadName")
        return if(imageUri == Uri.EMPTY){
            Timber.e("FileUtil_addToGallery: get uri is null or empty")
            ""
        } else {
            val imageBitmap = getAppUtilsComponent().fileManager().getImageBitmap(imageUri)
            if(imageBitmap == null){
                Timber.e("CameraPictureUtil_galleryAddPic: get bitmap is null")
                ""
            } else {
                Timber.d("CameraPictureUtil_galleryAddPic: start to set photo")
                storePicture(fileHeadName, imageBitmap, orientation, isSquare)
            }
        }
    }

    /**
     * pdfUri must be an https URL string, because storePdf casts its connection to
     * HttpsURLConnection; returns the scanned location or an empty string.
     */
    suspend fun addToGallery(pdfUri: Uri, fileHeadName: String): String {
        Timber.d("CameraPictureUtil_galleryAddPic: image uri is $pdfUri")
        Timber.d("CameraPictureUtil_galleryAddPic: file head name is $fileHeadName")
        return if (pdfUri == Uri.EMPTY) {
            Timber.e("FileUtil_addToGallery: get uri is null or empty")
            ""
        } else {
            Timber.d("CameraPictureUtil_galleryAddPic: start to set photo")
            storePdf(pdfUri.toString(), fileHeadName)
        }
    }

    /**
     * Reads the whole response body into memory first, so an empty body returns an empty string
     * before any MediaStore row or file is created.
     */
    private suspend fun storePdf(pdfUri: String, fileHeadName: String): String = withContext(Dispatchers.IO) {
        // stays an in-memory stream if the target file can't be opened
        var outputStream : OutputStream = ByteArrayOutputStream()
        var fileLocation = ""
        // For a head of "scan" this gives "scan_<millis>_"; below Q ".pdf" is appended to it,
        // while on Q the MIME type is set instead.
        val doBitmapFileName = "${fileHeadName}_${System.currentTimeMillis()}_"
        val inAgentStringBuilder = URL(pdfUri).openConnection() as HttpsURLConnection
        inAgentStringBuilder.connect()
        val responseCode = inAgentStringBuilder.responseCode
        val responseMessage = inAgentStringBuilder.responseMessage
        Timber.d("FileUtil_storePdf: response code is $responseCode, message is $responseMessage ")
        // For response codes of 400 and above, getInputStream throws, and nothing here catches it,
        // so the exception leaves storePdf.
        val inputStream = inAgentStringBuilder.inputStream
        val pdfBytes = inputStream.readBytes()
        // This if-else is the last expression of the withContext block, so the empty string here
        // is storePdf's return value.
        if(pdfBytes.isEmpty()){
            ""
        } else {
            // Q is API 29; from that level the file is created through MediaStore instead of
            // through a filesystem path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Timber.d("CameraPictureUtil_galleryAddPic: got sdk > 28")
                try {
                    val values = ContentValues()
                    val resolver = mContext.contentResolver
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, doBitmapFileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/$PDF_EXTENSION_NAME")
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_DOCUMENTS}/$IMAGE_FOLDER_NAME"
                    )
                    values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                    Timber.d("CameraPictureUtil_storePdfTakenPath: the values is $values")
                    // The PDF row goes into the Files collection under Documents, since its MIME
                    // type is application/pdf.
                    val imageUri : Uri? = resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values)
                    Timber.d("CameraPictureUtil_storePdfTakenPath: got uri is $imageUri")
                    // On this branch fileLocation is a content uri string, not a filesystem path,
                    // and that string is what the scanner receives.
                    fileLocation = imageUri.toString()
                    // If insert returned null, the !! throws and is caught below, and an empty
                    // string is returned.
                    outputStream = resolver.openOutputStream(imageUri!!)!!
                } catch (e: Exception) {
                    Timber.e("CameraPictureUtil_storePdfTakenPath: got exception is $e")
                    return@withContext ""
                }
            } else {
                Timber.d("CameraPictureUtil_storePdfTakenPath: got sdk < 29")
                try {
                    val imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ).toString() + File.separator + IMAGE_FOLDER_NAME
                    Timber.d("CameraPictureUtil_storePdfTakenPath: get directory is $imagesDir")
                    val file = File(imagesDir)
                    Timber.d("CameraPictureUtil_storePdfTakenPath: got file ${file.name}, path ${file.path}")
                    if (!file.exists()) {
                        Timber.d("CameraPictureUtil_storePdfTakenPath: File directory is not exists")
                        // mkdir creates only the final folder; if the file can't be created,
                        // FileOutputStream throws and the catch returns an empty string.
                        file.mkdir()
                    }
                    val image = File(imagesDir, doBitmapFileName + "." + PDF_EXTENSION_NAME)
                    fileLocation = image.absolutePath
                    Timber.d("CameraPictureUtil_storePdfTakenPath: get image is $image")
                    outputStream = FileOutputStream(image)
                } catch (e: Exception) {
                    Timber.e("CameraPictureUtil_storePdfTakenPath: got exception is $e")
                    // As in the Q branch, a failure here returns an empty string, so nothing is
                    // written and nothing is scanned.
                    return@withContext ""
                }
            }
            // the response body was already read in full, so copy it from memory
            val pdfStream = pdfBytes.inputStream()
            // Copies in chunks of DEFAULT_BUFFER_SIZE (8192 bytes) until read returns -1, e.g. a
            // 20000-byte PDF is written as 8192, 8192 and 3616 bytes.
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var length = pdfStream.read(buffer)
            Timber.d("FileUtil_storePdf: get buffer length is $length")
            while (length > 0) {
                outputStream.write(buffer, 0, length)
                length = pdfStream.read(buffer)
            }
            // The stream is closed before the scan so that the scanner sees the complete file; the
            // connection is released only after the copy.
            outputStream.flush()
            outputStream.close()
            inAgentStringBuilder.disconnect()
            // The path from the scan callback becomes storePdf's result.
            scanFilePath("application/$PDF_EXTENSION_NAME", fileLocation)
        }
    }

    /**
     * Writes finalBitmap as a JPEG at quality 90 and returns the scanned location; the bitmap is
     * cropped on both branches and is rotated only below Q.
     */
    private suspend fun storePicture(
        fileHeadName: String,
        finalBitmap: Bitmap,
        orientation: Int,
        isSquare: Boolean
    ): String = withContext(Dispatchers.IO){
        // stays an in-memory stream if the target file can't be opened
        var outputStream : OutputStream = ByteArrayOutputStream()
        var fileLocation = ""
        val doBitmapFileName = "${fileHeadName}_${System.currentTimeMillis()}_"
        // bm stays null if a branch throws before creating it, and then compress below is skipped.
        var bm : Bitmap? = null
        Timber.d("CameraPictureUtil_galleryAddPic: got build version is ${Build.VERSION.SDK_INT}")
        Timber.d("CameraPictureUtil_storePicture: get orientation is $orientation")
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Timber.d("CameraPictureUtil_galleryAddPic: got sdk > 28")
            try {
                val values = ContentValues()
                val resolver = mContext.contentResolver
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, doBitmapFileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/$IMAGE_EXTENSION_NAME")
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "DCIM/$IMAGE_FOLDER_NAME"
                )
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                Timber.d("CameraPictureUtil_galleryAddPic: the values is $values")
                val imageUri : Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                Timber.d("CameraPictureUtil_galleryAddPic: got uri is $imageUri")
                fileLocation = imageUri.toString()
                // On Q and above, the orientation argument is not applied; only the square crop
                // is. getImageBitmap decodes with ImageDecoder there, which already turns the
                // picture by the EXIF orientation the camera wrote.
                bm = doCreateBitmap(finalBitmap, isSquare = isSquare)
                // If insert returned null, the !! throws, and the catch returns an empty string
                // before anything is compressed or scanned.
                outputStream = resolver.openOutputStream(imageUri!!)!!
            } catch (e : Exception){
                Timber.e("CameraPictureUtil_galleryAddPic: got exception is $e")
                return@withContext ""
            }
        } else {
            Timber.d("CameraPictureUtil_galleryAddPic: got sdk < 29")
            try {
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).toString() + File.separator + IMAGE_FOLDER_NAME
                Timber.d("CameraPictureUtil_galleryAddPic: get directory is $imagesDir")
                val file = File(imagesDir)
                Timber.d("CameraPictureUtil_galleryAddPic: got file ${file.name}, path ${file.path}")
                if (!file.exists()) {
                    Timber.d("CameraPictureUtil_galleryAddPic: File directory is not exists")
                    file.mkdir()
                }
                val image = File(imagesDir, doBitmapFileName + "." + IMAGE_EXTENSION_NAME)
                Timber.d("CameraPictureUtil_galleryAddPic: get image is $image")
                fileLocation = image.absolutePath
                // Rotation and square crop happen in a single createBitmap call, with the
                // orientation matrix applied to the cropped region.
                bm = storeAndRotateNormalImage(finalBitmap, orientation, isSquare)
                outputStream = FileOutputStream(image)
            } catch (e : Exception){
                Timber.e("CameraPictureUtil_galleryAddPic: got exception is $e")
            }
        }
        // Quality is 90 out of 100, and the Boolean that compress returns is ignored.
        bm?.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        outputStream.flush()
        outputStream.close()
        // The scanner gets a content uri string on Q and above and an absolute file path below Q.
        scanFilePath("image/$IMAGE_EXTENSION_NAME", fileLocation)
    }

    /**
     * Turns the orientation value into a Matrix through decodeExifOrientation and passes it to
     * doCreateBitmap with the crop flag.
     */
    private fun storeAndRotateNormalImage(bitmap: Bitmap, orientation: Int, isSquare: Boolean): Bitmap {
        val matrix = decodeExifOrientation(orientation);
        return doCreateBitmap(bitmap, matrix, isSquare)
    }

    /**
     * In square mode it keeps the top-left size-by-size region, where size is the shorter side,
     * e.g. 4000x3000 keeps the left 3000x3000; a matrix, when given, transforms that region, and
     * filter=true smooths any rotation or scaling.
     */
    private fun doCreateBitmap(bitmap: Bitmap, bitmapTransformation: Matrix? = null, isSquare: Boolean): Bitmap{
        val width = bitmap.width
        val height = bitmap.height
        Timber.d("CameraPictureUtil_doCreateBitmap: get width $width, height $height")
        return if(isSquare){
            val size = if(height < width) height else width
            Bitmap.createBitmap(bitmap, 0, 0, size, size, bitmapTransformation, true)
        } else {
            Bitmap.createBitmap(bitmap, 0, 0, width, height, bitmapTransformation, true)
        }
    }

    /**
     * Runs on Main because it changes view visibility and draws the view; ignored views are set to
     * GONE for the draw and afterwards set to VISIBLE, whatever their earlier visibility was.
     */
    suspend fun getScreenShot(view: View, fileName: String, pictureIsSquare: Boolean, ignoreViews: Array<View>) : String = withContext(Dispatchers.Main){
        ignoreViews.forEach { it.visibility = View.GONE }
        // The bitmap uses the view's current size, so a view with zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // The background, or white when there is none, is painted first, because the JPEG output
        // keeps no alpha channel.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        ignoreViews.forEach { it.visibility = View.VISIBLE }
        // Passes orientation 0; storePicture moves to IO for the write and returns to Main with
        // the path.
        val filePath : String = storePicture(fileName, bitmap, 0, pictureIsSquare)
        Timber.d("CameraPictureUtil_getScreenShot: get file path is $filePath")
        filePath
    }

    /**
     * Turns the scanner callback into a suspend call: it resumes with the path the scanner reports
     * when the scan of this one file finishes, and that path becomes the writer's return value.
     */
    private suspend fun scanFilePath(doConcatType: String, filePath : String) : String = suspendCoroutine { continuation ->
        Timber.d("CameraPictureUtil_scanFilePath: get file path is $filePath")
        MediaScannerConnection.scanFile(mContext, arrayOf(filePath), arrayOf(doConcatType)
        ) { path, uri ->
            Timber.d("CameraPictureUtil_scanFilePath: on scan finished")
            Timber.d("CameraPictureUtil_scanFilePath: path is $path, uri is $uri")
            continuation.resume(path)
        }
    }
}
