/*
 * Shows caregiver fee services as checkable rows, each with a nested list of hour fees drawn by
 * FeeItemAdapter. The Context taken from the parent in onCreateViewHolder is read later by each
 * holder's onBind to build the nested layout manager, so binding depends on a holder having been
 * created first. Toggling a row's checkbox fades its fee block in or out after a short delay and
 * writes the choice into the item's isSelected, so selection lives on the data objects rather than
 * in the adapter. Taps on the instruction view go to contentInstructionClick with the item's
 * serviceTypeId.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.animation.setVisibleWithFade
import com.zenlevio.data.responses.CaregiverFeeService
import com.zenlevio.mednetcare.databinding.LayoutServiceFeeItemBinding
import timber.log.Timber

class SetServiceFeeItemAdapter constructor(
    var list: List<CaregiverFeeService>,
) : RecyclerView.Adapter<SetServiceFeeItemAdapter.ServiceFeeItemViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read in onBind.
     */
    private lateinit var context: Context

    /**
     * When this is null, taps on the instruction view do nothing.
     */
    var contentInstructionClick: ((serviceView: View, serviceTypeId: Int) -> Unit)? = null

    inner class ServiceFeeItemViewHolder(
        private val binding: LayoutServiceFeeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: CaregiverFeeService) {
            binding.checkBoxName.apply {
                text = data.name
            }

            // Holders are recycled, so the fee rows are shown on every bind as the item is selected.
            binding.valuesLayout.visibility = if (data.isSelected) View.VISIBLE else View.GONE

            // The listener is replaced on each bind, so a recycled holder never keeps the previous
            // item's listener.
            binding.checkBoxName.setOnCheckedChangeListener { button, isChecked ->
                button.postDelayed({
                    binding.valuesLayout.setVisibleWithFade(isChecked)
                    data.isSelected = isChecked
                }, 100)
            }

            // The listener is already attached, so a change here also runs it; it then writes back
            // the same value and fades to the visibility already set above.
            binding.checkBoxName.isChecked = data.isSelected

            binding.serviceFeeTitle.text = "設定價格"

            binding.contentInstruction.apply {
                setOnClickListener {
                    contentInstructionClick?.invoke(it, data.serviceTypeId)
                }
            }

            Timber.d("ServiceFeeItemViewHolder_onBind: data hour fees is ${data.hourFees}")
            val list = data.hourFees

            // Each bind builds a new nested adapter and layout manager for this item's hourFees.
            val adapter = FeeItemAdapter(list)
            binding.serviceTimeFeeRv.apply {
                layoutManager = LinearLayoutManager(this@SetServiceFeeItemAdapter.context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFeeItemViewHolder {
        context = parent.context

        val binding = LayoutServiceFeeItemBinding
            .inflate(LayoutInflater.from(context), parent, false)

        return ServiceFeeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceFeeItemViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list reference and redraws every row without diffing; selection survives only
     * through the items' own isSelected flags.
     */
    fun updateList(updateList: List<CaregiverFeeService>) {
        Timber.d("ServiceFeeItemAdapter_updateList: $updateList")
        list = updateList
        notifyDataSetChanged()
    }
}
