/*
 * Adapter for the read-only price lines nested inside one order row; it takes a fixed list of
 * PriceDetail entries and shows each entry's price beside its date-and-description text.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.PriceDetail
import com.zenlevio.mednetcare.databinding.ItemTradeDetailEventBinding

/**
 * The list cannot be replaced; the outer adapter builds a new instance on each bind instead of
 * updating this one.
 */
class TradePriceDetailRecyclerViewAdapter(val list: List<PriceDetail>) :
    RecyclerView.Adapter<TradePriceDetailRecyclerViewAdapter.TradePriceViewHolder>() {
    inner class TradePriceViewHolder(private val binding: ItemTradeDetailEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PriceDetail) {
            binding.eventPrice.text = data.price
            binding.eventText.text = data.dateAndDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradePriceViewHolder {
        val binding = ItemTradeDetailEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradePriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TradePriceViewHolder, position: Int) {
        holder.onBind(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
