/*
 * Looks up gallery images whose display name contains a given text and publishes one match as
 * LiveData. A MediaStore query runs each time the LiveData becomes active and whenever startToTake
 * is called. Each matching row becomes a content URI, and the last one found is posted, or an
 * empty URI with count 0 when nothing matches. The query runs on the calling thread, and results
 * go out through postValue.
 */
package com.zenlevio.android_med_utils.objects

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.LiveData

import timber.log.Timber

class FindGalleryImageLiveData(context:Context, private val fileName: String) : LiveData<GalleryFile>() {

    private var mContext: Context = context
    /**
     * Rebuilt from scratch on every query; only its last element is published.
     */
    private var galleryFile = mutableListOf<GalleryFile>()
    /**
     * Kept as a field; reset to null when a query fails, so use() never runs on the previous,
     * already closed cursor.
     */
    private var query: Cursor? = null


    fun startToTake(){
        getPhotoPaths()
    }


    private fun getPhotoPaths() {
        Timber.d("FindGalleryImageLiveData_getImagePaths: get image path start")
        galleryFile.clear()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
        )

        // LIKE with % on both sides matches the text anywhere in the name; any % or _ inside
        // fileName also acts as a wildcard.
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?"
        Timber.d("FindGalleryImageLiveData_getImagePaths: get selection is $selection")
        val selectionArgs = arrayOf("%$fileName%")

        try {
            Timber.d("FindGalleryImageLiveData_getImagePaths: start to query")
            query = mContext.contentResolver.query(collection, projection, selection, selectionArgs, null)
        } catch (e: Exception) {
            Timber.e("FindGalleryImageLiveData_getImagePaths: get exception is ${e.message}")
            query = null
        }

        // When the query returned null or threw, this block is skipped and nothing is posted, so
        // the previous value stays.
        query?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

            val count = cursor.count
            Timber.d("FindGalleryImageLiveData_getImagePaths: get count $count")

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val size = cursor.getInt(sizeColumn)

                Timber.d("FindGalleryImageLiveData_getImagePaths: Count: $count get files is id: $id ")
                Timber.d("FindGalleryImageLiveData_getImagePaths: name: $name, size: $size")

                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // Every entry carries the total row count, not its own position.
                galleryFile.add(GalleryFile(contentUri, count))
            }

            Timber.d("FindGalleryImageLiveData_getImagePaths: show gallery file $galleryFile")
            if (galleryFile.isNotEmpty()) {
                // No sort order is passed, so which row comes last follows the provider's default
                // order.
                val resultFile = galleryFile.last()
                // GalleryFile is a data class, so an equal URI and count count as no change and
                // nothing is posted.
                if (resultFile != value) {
                    postValue(resultFile)
                }
            }else{
                postValue(GalleryFile(Uri.EMPTY, 0))
            }

        }
    }

    override fun onActive() {
        super.onActive()
        getPhotoPaths()
    }

    override fun onInactive() {
        super.onInactive()
    }
}
