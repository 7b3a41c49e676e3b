/*
 * Tells a RecyclerView diff which ImageData entries are the same item and whether their content
 * changed, comparing an old list snapshot with a new one by position.
 */
package com.zenlevio.mednetcare.recyclerviewDiffUtil

import androidx.recyclerview.widget.DiffUtil
import com.zenlevio.mednetcare.models.ImageData
import timber.log.Timber

class ImageDataDiffUtil(
    private val oldList: List<ImageData>,
    private val newList: List<ImageData>
) : DiffUtil.Callback() {


    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests only on id, so an entry whose id is unchanged is matched even if it
        // moved.
        val sameResult = oldList[oldItemPosition].id == newList[newItemPosition].id
        Timber.d("ImageDataDiffUtil_areItemsTheSame: the diff util same is "+sameResult)
        return sameResult
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Only the image address and the base64 text decide whether a row must be redrawn; any
        // other ImageData field is ignored.
        return oldItem.imageUrl == newItem.imageUrl && oldItem.base64 == newItem.base64
    }



}
