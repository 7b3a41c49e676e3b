/*
 * Shows a read-only list of RequireTime entries, each as its date text and a total-hours label,
 * with no click handling. The list is fixed at construction because there is no update method, so
 * showing different entries needs a new adapter.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.RequireTime
import com.zenlevio.mednetcare.databinding.ItemReservationConfirmTimeBinding

class ConfirmReservationTimeRecyclerViewAdapter(val list: List<RequireTime>) :
    RecyclerView.Adapter<ConfirmReservationTimeRecyclerViewAdapter.ConfirmTimeViewHolder>() {

    inner class ConfirmTimeViewHolder(private val binding: ItemReservationConfirmTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: RequireTime) {
            binding.time.text = data.date
            // The hours value is placed inside a fixed label; for example, totalHours 3 gives
            // "計3小時".
            binding.total.text = "計${data.totalHours}小時"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmTimeViewHolder {
        val binding = ItemReservationConfirmTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConfirmTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfirmTimeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
