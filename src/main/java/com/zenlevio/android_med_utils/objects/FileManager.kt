/*
 * Turns content URIs for PDFs and JPEG/PNG images into Base64 text, either as a data-URI string,
 * bare Base64, or Base64 paired with the file extension. Each public conversion first gets the
 * extension from the resolver's MIME type through getFileType. It then either reads the raw PDF
 * bytes or decodes the image to a Bitmap with getImageBitmap and recompresses it, with encoding
 * run on Dispatchers.IO. All work goes through the one ContentResolver taken from the Context at
 * construction.
 */
package com.zenlevio.android_med_utils.objects

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import com.zenlevio.data.normal.TypeAndBase64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

class FileManager(context: Context) {

    private val resolver: ContentResolver = context.contentResolver

    /**
     * Produces a data URI. It returns "" for a null URI or a failed decode, but "none" for an
     * unsupported extension, so callers can tell the two apart. PNG input is also recompressed as
     * JPEG at quality 60, which keeps the bytes consistent with the image/jpg prefix.
     */
    suspend fun convertMimeTypeToBase64(filePath: Uri?): String {
        if (filePath == null) {
            Timber.e("Image path url is null....")
            return ""
        }
        val fileType = getFileType(filePath)
        Timber.d("Get file type is $fileType")

        when (fileType) {
            "pdf" -> {
                val pdfBase64 = withContext(Dispatchers.IO) { convertPDFToBase64(filePath) }
                return "data:application/pdf;base64,$pdfBase64"
            }
            "jpg", "png", "jpeg" -> {
                val imageBitmap = getImageBitmap(filePath) ?: return ""
                val base64 =
                    withContext(Dispatchers.IO) { convertBitmapToBase64(imageBitmap, Bitmap.CompressFormat.JPEG, 60) }
                // Only the first 100 characters are logged, so a large image does not flood the
                // log.
                val text = if(base64.length > 100) base64.substring(0 until 100) else base64
                Timber.d("Get convertToBase64 $text")
                return "data:image/jpg;base64,$base64"
            }
            else -> {
                return "none"
            }
        }
    }


    /**
     * Returns bare Base64 with no data-URI prefix. Base64.DEFAULT wraps its output with line
     * breaks, so each branch strips "\n" to give one continuous string.
     */
    suspend fun convertToBase64(filePath: Uri?): String {
        if (filePath == null) {
            Timber.e("Image path url is null....")
            return ""
        }
        val fileType = getFileType(filePath)
        Timber.d("Get file type is $fileType")

        return when (fileType) {
            "pdf" -> {
                val pdfBase64 = withContext(Dispatchers.IO) { convertPDFToBase64(filePath) }
                pdfBase64.replace("\n", "")
            }
            "jpg", "jpeg" -> {
                val imageBitmap = getImageBitmap(filePath) ?: return ""
                Timber.d("imageBitmap is $imageBitmap")
                val base64 =
                    withContext(Dispatchers.IO) { convertBitmapToBase64(imageBitmap, Bitmap.CompressFormat.JPEG, 60) }
                base64.replace("\n", "")
            }
            "png" -> {
                val imageBitmap = getImageBitmap(filePath) ?: return ""
                Timber.d("imageBitmap is $imageBitmap")
                val base64 =
                    withContext(Dispatchers.IO) { convertBitmapToBase64(imageBitmap, Bitmap.CompressFormat.PNG, 60) }
                base64.replace("\n", "")
            }
            else -> {
                ""
            }
        }
    }


    /**
     * An unsupported extension still keeps its type. For example, a "gif" URI yields
     * TypeAndBase64("gif", ""). A null URI or a failed decode yields two empty strings.
     */
    suspend fun convertToBase64AndType(filePath: Uri?): TypeAndBase64 {
        if (filePath == null) {
            Timber.e("Image path url is null....")
            return TypeAndBase64("", "")
        }
        val fileType = getFileType(filePath)
        Timber.d("Get file type is $fileType")

        val base64 = when (fileType) {
            "pdf" -> {
                withContext(Dispatchers.IO) { convertPDFToBase64(filePath) }
            }
            "jpg", "jpeg" -> {
                val imageBitmap = getImageBitmap(filePath) ?: return TypeAndBase64("", "")
                Timber.d("imageBitmap is $imageBitmap")
                val base64 =
                    withContext(Dispatchers.IO) { convertBitmapToBase64(imageBitmap, Bitmap.CompressFormat.JPEG, 60) }
                base64
            }
            "png" -> {
                val imageBitmap = getImageBitmap(filePath) ?: return TypeAndBase64("", "")
                Timber.d("imageBitmap is $imageBitmap")
                val base64 =
                    withContext(Dispatchers.IO) { convertBitmapToBase64(imageBitmap, Bitmap.CompressFormat.PNG, 60) }
                base64

            }
            else -> {
                ""
            }
        }
        // Newlines are stripped once here for every branch, including the PDF branch, which does
        // no stripping of its own.
        val base64Return = base64.replace("\n", "")
        return TypeAndBase64(fileType, base64Return)
    }

    private fun getFileType(filePath: Uri): String {
        val contentResolver = resolver
        // Maps the resolver's MIME type to an extension, for example "application/pdf" to "pdf" or
        // "image/jpeg" to "jpg". Any type the map does not know becomes "", which every caller
        // treats as unsupported.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(filePath)) ?: ""
    }

    /**
     * Encodes an in-memory bitmap at JPEG quality 95, higher than the 60 used for URI images, and
     * returns it as a data URI.
     */
    suspend fun convertBitmapToMimeTypeBase64(selectBitmap: Bitmap): String {
        val base64 =
            withContext(Dispatchers.IO) { convertBitmapToBase64(selectBitmap, Bitmap.CompressFormat.JPEG, 95) }
        val text = if(base64.length > 100)  base64.substring(0 until 100) else base64
        Timber.d("Get convertToBase64 $text")
        return "data:image/jpg;base64,$base64"
    }


    fun getImageBitmap(imageUri: Uri): Bitmap? {
        // ImageDecoder is used only above API 28. API 28 and lower take the MediaStore path, which
        // has no try/catch, so its exceptions reach the caller.
        val bitmap = if (Build.VERSION.SDK_INT > 28) {
            try {
                val source = ImageDecoder.createSource(resolver, imageUri)
                Timber.d("UploadFileManager_getImageBitmap: got source is $source")
                ImageDecoder.decodeBitmap(source)
            } catch (e: Exception) {
                Timber.e("Get convert to Bitmap failed: " + e.message)
                null
            }
        } else {
            MediaStore.Images.Media.getBitmap(resolver, imageUri)
        }
        return bitmap
    }

    private suspend fun convertBitmapToBase64(
        selectBitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        quality: Int
    ): String {
        return withContext(Dispatchers.IO) {
            val baos = ByteArrayOutputStream()
            // The bitmap is compressed into memory first. Base64 is then computed over those
            // compressed bytes, not over the raw pixels.
            selectBitmap.compress(compressFormat, quality, baos)
            val b: ByteArray = baos.toByteArray()
            async { Base64.encodeToString(b, Base64.DEFAULT) }.await()
        }
    }

    private suspend fun convertPDFToBase64(filePath:Uri):String {
        return withContext(Dispatchers.IO) {
            // The whole file is read into memory before encoding, so memory use grows with the
            // PDF's size.
            val b: ByteArray? = resolver.openInputStream(filePath)?.readBytes()
            async { Base64.encodeToString(b, Base64.DEFAULT) }.await()
        }
    }
}
