/*
 * Lists the time spans of a reservation, one row per GetAllOriginRequirementListQuote showing its
 * start-to-end span and a subtotal. The list is fixed at construction, and rows do not respond to
 * taps.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.GetAllOriginRequirementListQuote
import com.zenlevio.mednetcare.databinding.ItemReservationChildDetailBinding

class ReservationDateChildRecyclerViewAdapter(private val list: List<GetAllOriginRequirementListQuote>) :
    RecyclerView.Adapter<ReservationDateChildRecyclerViewAdapter.ChildViewHolder>() {

    inner class ChildViewHolder(private val binding: ItemReservationChildDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: GetAllOriginRequirementListQuote) {
            binding.intervalTime.text = data.startEndSpan
            // The price name is shown as plain text after a fixed label prefix, with no numeric
            // formatting.
            binding.price.text = "小計 ${data.priceName}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(ItemReservationChildDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
