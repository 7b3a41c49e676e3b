/*
 * Lists price lines, each row showing a PriceDetails time, fee type and price as given, with no
 * formatting. updateList swaps in a new list and redraws, so callers can reuse one adapter as
 * price data arrives.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.PriceDetails
import com.zenlevio.mednetcare.databinding.ItemPriceDetailBinding

class PriceDetailRecyclerViewAdapter(var list: List<PriceDetails>) :
    RecyclerView.Adapter<PriceDetailRecyclerViewAdapter.PriceViewHolder>() {

        inner class PriceViewHolder(private val binding: ItemPriceDetailBinding): RecyclerView.ViewHolder(binding.root) {
            fun onBind(data: PriceDetails) {
                binding.date.text = data.time
                binding.title.text = data.feeType
                binding.price.text = data.price
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        return PriceViewHolder(ItemPriceDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<PriceDetails>) {
        // No diff is computed between the old and new lists, so every row is rebound after the
        // reference is replaced.
        list = newList
        notifyDataSetChanged()
    }
}
