/*
 * Shows each TransportDataResult as one row of an ItemNurseServiceBinding layout, with the name as
 * the checkbox text and isChoose as its checked state. A tap on a row's checkbox is reported to
 * itemClick as the adapter position, so the caller looks up the item in its own list, and the
 * adapter itself never writes back to the items.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.TransportDataResult
import com.zenlevio.mednetcare.databinding.ItemNurseServiceBinding

class CarePersonTransportRecyclerViewAdapter(private val list: List<TransportDataResult>) :
    RecyclerView.Adapter<CarePersonTransportRecyclerViewAdapter.TransportHolder>() {
    /**
     * Stays null until setItemClick or a direct assignment sets it, and while it is null a tap
     * only toggles the checkbox.
     */
    @JvmField var itemClick: ((Int) -> Unit)? = null

    fun setItemClick(click: (Int) -> Unit) {
        itemClick = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportHolder {
        val binding = ItemNurseServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransportHolder(binding)
    }

    override fun onBindViewHolder(holder: TransportHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class TransportHolder(private val binding: ItemNurseServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: TransportDataResult) {
            binding.checkbox.text = data.name
            binding.checkbox.isChecked = data.isChoose
            binding.subtitle.visibility = View.GONE
            binding.checkbox.isChecked = data.isChoose
            binding.checkbox.setOnClickListener {
                binding.checkbox.toggle()
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after rows above have moved.
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }
}
