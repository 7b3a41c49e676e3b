/*
 * Shows a list of CaregiverQAImage entries, one image per row, loading each URL through ImageUtil
 * into the row's image view. The whole list is replaced through updateList, which refreshes every
 * row.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.CaregiverQAImage
import com.zenlevio.mednetcare.databinding.CaregiverQAImageItemBinding
import timber.log.Timber

class CaregiverQAImagesRecyclerViewAdapter(var list: List<CaregiverQAImage>) :
    RecyclerView.Adapter<CaregiverQAImagesRecyclerViewAdapter.CaregiverQAImagesViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set only once a holder exists; onBind
     * depends on that order because it uses this context to load images.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CaregiverQAImagesViewHolder {
        context = parent.context
        val binding = CaregiverQAImageItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CaregiverQAImagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CaregiverQAImagesViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class CaregiverQAImagesViewHolder(private val binding: CaregiverQAImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: CaregiverQAImage) {
            Timber.d("CaregiverQAImagesViewHolder_onBind: get image is $data")
            // An empty URL skips loading and leaves the row's image view as it was.
            if (data.url.isNotEmpty()){
                ImageUtil.loadImages(context, listOf(LoadImageData(data.url,binding.image)))
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(update: List<CaregiverQAImage>) {
        // The new list replaces the old reference as given, and every visible row is bound again
        // from it.
        this.list = update
        notifyDataSetChanged()
    }

}
