/*
 * Shows shared personal experiences, one row per PersonalExperienceData with a round avatar, name,
 * date and comment text. The list is fixed at construction, and there is no method to replace it.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.mednetcare.data.PersonalExperienceData
import com.zenlevio.mednetcare.databinding.LayoutShareExperienceBinding

class PersonalExperienceShareRecyclerViewAdapter(val list: List<PersonalExperienceData>) :
    RecyclerView.Adapter<PersonalExperienceShareRecyclerViewAdapter.ShareViewHolder>() {

    inner class ShareViewHolder(private val binding: LayoutShareExperienceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PersonalExperienceData) {
            // Glide ties the load to the row's context, fetches data.image and crops it to a
            // circle before setting it on the image view.
            Glide.with(binding.root.context)
                .load(data.image)
                .circleCrop()
                .into(binding.image)
            binding.name.text = data.name
            binding.date.text = data.date
            binding.content.text = data.comment
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        return ShareViewHolder(LayoutShareExperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
