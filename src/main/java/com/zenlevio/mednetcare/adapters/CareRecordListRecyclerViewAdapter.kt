/*
 * Lists care records, with each row showing the service item, service time, caregiver avatar and
 * name, and patient name from a RecordListResult. Tapping a row navigates to
 * careRecordDetailFragment with the record's requirementListTimeID under the key
 * "requirementListTimeId", so the detail screen must read that key. The list is fixed at
 * construction and the adapter has no way to replace it.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.data.responses.RecordListResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.LayoutCareRecordBinding

class CareRecordListRecyclerViewAdapter(
    val list: List<RecordListResult>
) : RecyclerView.Adapter<CareRecordListRecyclerViewAdapter.RecordViewHolder>() {

    inner class RecordViewHolder(private val binding: LayoutCareRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: RecordListResult) {
            binding.itemName.text = data.serviceItems
            binding.recordDate.text = data.serviceTime
            // Glide crops the avatar into a circle and shows ic_default_head until the load
            // completes.
            Glide.with(binding.root.context).load(data.caregiverAvater)
                .circleCrop()
                .placeholder(R.drawable.ic_default_head)
                .into(binding.careGiverInfo.userAvatar)
            binding.careGiverInfo.careGiverName.text = data.caregiverName
            binding.careGiverInfo.needPersonName.text = data.patientName
            // The listener captures this row's data, so rebinding a recycled holder replaces it
            // with a listener for the new record.
            binding.root.setOnClickListener {
                navigationComponent.navigation().popToDestination(
                    R.id.careRecordDetailFragment,
                    bundleOf("requirementListTimeId" to data.requirementListTimeID), false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = LayoutCareRecordBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

}
