/*
 * Shows each PlatformMatche as a card with two circle-cropped avatars loaded through Glide, plus
 * the match date and match message. The list is fixed at construction, and getList returns that
 * same instance. The cards set no click handlers.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlevio.data.responses.PlatformMatche
import com.zenlevio.mednetcare.databinding.CardMatchSuccBinding

class MatchSuccessRecyclerViewAdapter(
    private val list: List<PlatformMatche>
) : RecyclerView.Adapter<MatchSuccessRecyclerViewAdapter.SuccessViewHolder>() {

    fun getList(): List<PlatformMatche> {
        return list
    }

    inner class SuccessViewHolder(private val binding: CardMatchSuccBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PlatformMatche) {
            // Calling into on a recycled image view replaces that view's previous Glide request,
            // so a stale avatar from an earlier row is not shown.
            Glide.with(binding.root.context)
                .load(data.userAvatar)
                .circleCrop()
                .into(binding.imgUserAvatar)
            Glide.with(binding.root.context)
                .load(data.caregiverAvatar)
                .circleCrop()
                .into(binding.imgCaregiverAvatar)
            binding.textDateMatchSucc.text = data.matchDate
            // The match message goes into the caregiver-name view.
            binding.textCaregiverName.text = data.matchMessage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuccessViewHolder {
        val binding = CardMatchSuccBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuccessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuccessViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
