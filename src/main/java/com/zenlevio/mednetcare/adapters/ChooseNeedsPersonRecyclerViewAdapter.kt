/*
 * Lists patients with an optional checkbox and an edit button. updateList replaces the bound list
 * and redraws every row. Checkbox taps report the row position through itemClick. The edit button
 * navigates to the patient profile destination with that patient's ID in the bundle.
 */
package com.zenlevio.mednetcare.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.data.responses.PatientData
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.ItemNeedsPersonChooseBinding

/**
 * hideCheckBox is fixed at construction and applies to every row.
 */
class ChooseNeedsPersonRecyclerViewAdapter(
    var list: List<PatientData>,
    val hideCheckBox: Boolean = false

) : RecyclerView.Adapter<ChooseNeedsPersonRecyclerViewAdapter.NeedsViewHolder>() {

    var itemClick: ((Int) -> Unit)? = null

    inner class NeedsViewHolder(private val binding: ItemNeedsPersonChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PatientData) {
            // Checked state comes from data.isChoose on each bind. A checkbox tap does not change
            // the data itself; it only reports the position through itemClick.
            binding.checkbox.isChecked = data.isChoose
            binding.relationship.text = data.relationshipName
            binding.patientName.text = data.patientName
            // GONE removes the checkbox from the layout entirely when hidden.
            binding.checkbox.visibility = if (hideCheckBox) View.GONE else View.VISIBLE
            binding.checkbox.setOnClickListener { view ->
                itemClick?.invoke(bindingAdapterPosition)
            }
            // Passes the patient ID under the key "patientId" to popToDestination for the normal
            // person profile fragment.
            binding.edit.setOnClickListener { view ->
                getNavigationComponent().navigation().popToDestination(R.id.normalPersonProfileFragment,bundleOf("patientId" to data.patientID),false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeedsViewHolder {
        return NeedsViewHolder(
            ItemNeedsPersonChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NeedsViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<PatientData>) {
        list = newList
        notifyDataSetChanged()
    }

    fun getPatientList(): List<PatientData> = list
}
