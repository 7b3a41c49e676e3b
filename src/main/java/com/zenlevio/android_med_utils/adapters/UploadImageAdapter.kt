/*
 * Shows upload slots in a RecyclerView: each UploadImageData is bound as an add-photo placeholder,
 * as an image thumbnail loaded with Glide, or as a non-image entry that clears the view and shows
 * a toast. Taps go out through addClick, previewClick and deleteClick with the holder's adapter
 * position at click time, and the owner decides what to do with the list. addPhoto appends to the
 * same mutable list given in the constructor and refreshes every row.
 */
package com.zenlevio.android_med_utils.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.UploadImageItemBinding
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.normal.UploadImageData
import timber.log.Timber

class UploadImageAdapter(val list: MutableList<UploadImageData>) : RecyclerView.Adapter<UploadImageAdapter.UploadViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder, so it only refers to the last row inflated; each
     * holder keeps its own binding.
     */
    private lateinit var binding: UploadImageItemBinding
    var previewClick: ((Int) -> (Unit))? = null
    var deleteClick: ((Int) -> (Unit))? = null
    var addClick: ((Int) -> (Unit))? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        binding = UploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Timber.d("show image list $list")
        return UploadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) = holder.onBind(list[position])


    override fun getItemCount(): Int = list.size

    fun addPhoto(uri: Uri) {
        list.add(UploadImageData(uri))
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder at the position
     * it was first built for.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class UploadViewHolder(private val binding: UploadImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView

        init {
            image = binding.uploadImage
        }

        fun onBind(data: UploadImageData) {
            // An entry whose image text is empty is the add-photo slot.
            if (data.image.toString() == "")
                addImageForUpload()
            else {
                // Only URIs whose text contains "image" are shown as pictures; anything else goes
                // to the else branch below.
                if (data.image.toString().contains("image")) {
                    binding.cancelButton.visibility = View.VISIBLE
                    Glide.with(binding.root)
                            .load(data.image)
                            .centerCrop()
                            .into(image)
                    binding.cancelButton.setOnClickListener {
                        // adapterPosition is read when the button is tapped, not when the row was
                        // bound.
                        deleteClick?.invoke(adapterPosition)
                    }
                    image.setOnClickListener {
                        previewClick?.invoke(adapterPosition)
                    }
                } else {
                    // Clears the image and both listeners that an earlier bind of this holder may
                    // have set.
                    Glide.with(binding.root).clear(image)
                    binding.cancelButton.visibility = View.GONE
                    binding.cancelButton.setOnClickListener(null)
                    image.setOnClickListener(null)
                    getAppUtilsComponent().toast().showToast("is pdf")
                }
            }
        }

        private fun addImageForUpload() {

            Glide.with(binding.root)
                    .load(R.drawable.ic_icon_add_photo)
                    .into(image)
            binding.cancelButton.visibility = View.GONE
            // The listener is on the whole row, not just the image, so tapping anywhere in the
            // slot asks for a new photo.
            binding.root.setOnClickListener {
                addClick?.invoke(adapterPosition)
            }
        }
    }

}
