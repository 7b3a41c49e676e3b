/*
 * Shows a list of ImageData pictures and starts each image load as a coroutine in the scope passed
 * in by the owner. A tap on a row goes to imageClick with the row position, while the delete
 * button is only shown or hidden here and gets no listener. refreshList swaps in a whole new list
 * and redraws every row, and getImageList returns the current list.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.mednetcare.databinding.PictureItemLayoutBinding
import com.zenlevio.mednetcare.models.ImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CareRecordPictureRecyclerviewAdapter(
    private var dataList: List<ImageData>,
    private val scope: CoroutineScope,
    private val canDelete: Boolean = true,
) : RecyclerView.Adapter<CareRecordPictureRecyclerviewAdapter.HandoverPictureRecyclerviewViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it is usable only after the first holder has
     * been created, and onBind reads it for image loading.
     */
    lateinit var context: Context
    var imageClick: ((Int) -> Unit)? = null
    fun refreshList(newData: List<ImageData>) {
        dataList = newData
        notifyDataSetChanged()
    }

    fun getImageList(): List<ImageData> {
        return dataList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): HandoverPictureRecyclerviewViewHolder {
        context = parent.context
        val binding = PictureItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return HandoverPictureRecyclerviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: HandoverPictureRecyclerviewViewHolder, position: Int,
    ) = holder.onBind(dataList[position])

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class HandoverPictureRecyclerviewViewHolder(val binding: PictureItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ImageData) {
            scope.launch {
                val picUrl = data.imageUrl
                ImageUtil.loadImages(context, listOf(LoadImageData(picUrl, binding.shapeImg)))
            }
            // canDelete is fixed for the whole adapter, so either every row shows the delete
            // button or none does.
            binding.deleteBtn.visibility = if (canDelete) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                imageClick?.invoke(bindingAdapterPosition)
            }
        }
    }
}
