/*
 * Shows each NewAddCaregiver as a card with name, photo, self-introduction and years of
 * experience. Tapping a card passes its actionData to personClick. The list is fixed at
 * construction, and getList returns that same instance.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlevio.data.normal.MedActionData
import com.zenlevio.data.responses.NewAddCaregiver
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.CardCaregiverIntroduceInfoBinding

class NewAddCarePersonRecyclerViewAdapter(
    private val list: List<NewAddCaregiver>
) : RecyclerView.Adapter<NewAddCarePersonRecyclerViewAdapter.NewAddViewHolder>() {

    fun getList(): List<NewAddCaregiver> {
        return list
    }

    inner class NewAddViewHolder(private val binding: CardCaregiverIntroduceInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: NewAddCaregiver) {
            // Hidden on every bind because these cards never show a comment.
            binding.textComment.visibility = View.GONE
            binding.textCaregiverName.text = data.name
            Glide.with(binding.root.context)
                .load(data.profileImage)
                .placeholder(R.drawable.ic_default_head)
                .into(binding.image)
            binding.textCaregiverIntro.text = data.selfIntroduction
            // For example, a totalExperienceYear of 5 renders as "5年經驗"; a null value would print
            // "null".
            binding.textExperience.text = "${data.totalExperienceYear}年經驗"
            binding.root.setOnClickListener {
                // Taps on cards whose actionData is null do nothing.
                data.actionData?.let {
                    personClick?.invoke(it)
                }
            }
        }
    }

    /**
     * Read at tap time, so it can be assigned after the cards are bound.
     */
    var personClick: ((MedActionData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewAddViewHolder {
        val binding = CardCaregiverIntroduceInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewAddViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewAddViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
