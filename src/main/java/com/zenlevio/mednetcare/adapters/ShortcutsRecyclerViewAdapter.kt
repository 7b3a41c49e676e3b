/*
 * Draws home-page shortcut tiles, each showing an image and a title, where a tap passes the
 * shortcut's action type and target to MedCareAction.goAction. The Context taken from the parent
 * in onCreateViewHolder is used during binding to load images, so holders must come from this
 * adapter's onCreateViewHolder. The list is a public var, and this adapter sends no change
 * notification when it is reassigned.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.MainPageV2Shortcut
import com.zenlevio.mednetcare.databinding.LayoutShortcutsItemBinding
import com.zenlevio.mednetcare.objects.MedCareAction

class ShortcutsRecyclerViewAdapter constructor(
    var list: List<MainPageV2Shortcut>,
) : RecyclerView.Adapter<ShortcutsRecyclerViewAdapter.ShortcutsViewHolder>() {
    private lateinit var context: Context

    inner class ShortcutsViewHolder(
        private val binding: LayoutShortcutsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MainPageV2Shortcut) {
            binding.root.setOnClickListener {
                MedCareAction.goAction(data.actionData.actionType, data.actionData.actionTarget)
            }

            // The image is requested through a one-element list that pairs the shortcut's URL with
            // this tile's ImageView.
            ImageUtil.loadImages(context, listOf(LoadImageData(data.imageUrl, binding.image)))

            binding.title.text = data.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutsViewHolder {
        context = parent.context

        val binding = LayoutShortcutsItemBinding
            .inflate(LayoutInflater.from(context), parent, false)

        return ShortcutsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutsViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
