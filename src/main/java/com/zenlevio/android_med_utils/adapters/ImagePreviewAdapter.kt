/*
 * Shows a list of image paths or URLs as preview cards. GIFs load through Glide as animations, and
 * all other images load through ImageUtil. The list is fixed at construction, so any outside
 * change to it needs a notify call on this adapter before it appears.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.PreviewImageItemCardBinding
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData

class ImagePreviewAdapter(val list: ArrayList<String>, val cancelButtonVisibility: Boolean = false) :
    RecyclerView.Adapter<ImagePreviewAdapter.UploadImageViewHolder>() {
    private lateinit var binding: PreviewImageItemCardBinding

    inner class UploadImageViewHolder(binding: PreviewImageItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val image = binding.image
        fun onBind(data: String) {
            // Any path that contains .gif anywhere, not only at the end, takes the animated branch
            // and shows a warning icon while loading.
            if (data.contains(".gif")) {
                Glide.with(binding.root.context)
                    .asGif()
                    .placeholder(R.drawable.ic_icon_warn)
                    .load(data)
                    .into(image)
            } else {
                //如果圖片不是 GIF
                ImageUtil.loadImages(binding.root.context, listOf(LoadImageData(data, image)))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadImageViewHolder {
        // This field is overwritten on each inflate, and onBind reads its context.
        binding =
            PreviewImageItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UploadImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadImageViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
