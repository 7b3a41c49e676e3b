/*
 * Fills caregiver cards from a list fixed at construction, with no update method, so new data
 * needs a new adapter. Each bind loads the avatar through Glide and sets a fresh tap listener that
 * sends the item's action type and target to MedCareAction.goAction.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.data.responses.CaregiverIntroData
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.CardCaregiverIntroduceInfoBinding
import com.zenlevio.mednetcare.objects.MedCareAction

/**
 * The caregiver cards of the home page; a tap opens the caregiver through the card's action.
 */
class HomeCarePersonListRecyclerviewAdapter(private val list: List<CaregiverIntroData>) :
    RecyclerView.Adapter<HomeCarePersonListRecyclerviewAdapter.CarePersonViewHolder>() {

    inner class CarePersonViewHolder(private val binding: CardCaregiverIntroduceInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: CaregiverIntroData) {
            binding.textCaregiverName.text = data.name
            binding.textCaregiverIntro.text = data.introduce
            binding.textExperience.text = data.experience
            binding.textComment.text = data.commentRate
            // The default head shows while loading; into on a reused view cancels that view's
            // earlier load, so a fast scroll cannot land an old avatar on a new card.
            Glide.with(binding.root.context)
                .load(data.avatar)
                .placeholder(R.drawable.ic_default_head)
                .into(binding.image)
            binding.root.setOnClickListener {
                // Without actionData the listener does nothing, but the card still takes the tap.
                data.actionData?.let { MedCareAction.goAction(it.actionType, it.actionTarget) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarePersonViewHolder {
        val binding = CardCaregiverIntroduceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarePersonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarePersonViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
