/*
 * Shows a list of order records, each row with an order header and a collapsible price breakdown.
 * TradeViewHolder fills the header, hands priceDetails to a nested
 * TradePriceDetailRecyclerViewAdapter, and shows or hides the breakdown from the isExpand flag
 * kept on the record itself. A tap on a row flips that flag and rebinds only that position. The
 * expanded state therefore lives in the data list, not in the views, and survives scrolling and
 * recycling.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.GetOrderRecordResult
import com.zenlevio.data.responses.PriceDetail
import com.zenlevio.mednetcare.databinding.ItemTradeDetailBinding
import timber.log.Timber

class TradeListRecyclerViewAdapter(var list: List<GetOrderRecordResult>) :
    RecyclerView.Adapter<TradeListRecyclerViewAdapter.TradeViewHolder>() {
    inner class TradeViewHolder(private val binding: ItemTradeDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: GetOrderRecordResult) {
            binding.orderDate.text = "訂購日:" + data.orderDate
            binding.orderId.text = data.orderID
            binding.servicePrice.text = data.totalPrice
            binding.serviceTitle.text = data.serviceType
            // The nested list gets a new vertical layout manager on each bind. It is set before
            // setAdapter attaches the price rows.
            binding.eventDetailInclude.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            // When priceDetails is null the inner adapter is cleared, so a recycled holder shows
            // no price lines.
            setAdapter(data.priceDetails)

            Timber.d("get order id ${data.orderID},credit price ${data.swipePrice}, transfer price ${data.remittancePrice},refund price ${data.refundPrice}")
            // Each payment row (card, transfer, refund) is hidden when its price string is null or
            // empty. For example, a record with only swipePrice set shows just the card row. The
            // texts are still assigned below either way.
            if (data.swipePrice.isNullOrEmpty()) {
                binding.eventDetailInclude.creditCardContainer.visibility = View.GONE
            } else {
                binding.eventDetailInclude.creditCardContainer.visibility = View.VISIBLE
            }

            if (data.remittancePrice.isNullOrEmpty()) {
                binding.eventDetailInclude.transferContainer.visibility = View.GONE
            } else {
                binding.eventDetailInclude.transferContainer.visibility = View.VISIBLE
            }

            if (data.refundPrice.isNullOrEmpty()) {
                binding.eventDetailInclude.refundContainer.visibility = View.GONE
            } else {
                binding.eventDetailInclude.refundContainer.visibility = View.VISIBLE
            }

            binding.eventDetailInclude.creditCardPrice.text = data.swipePrice

            binding.eventDetailInclude.transferPrice.text = data.remittancePrice
            binding.eventDetailInclude.refundPrice.text = data.refundPrice
            binding.eventDetailInclude.totalPrice.text = data.totalPrice
            // Both the label text and the breakdown visibility are set in each branch, because a
            // recycled holder may still carry the other state from a previous record.
            if (data.isExpand) {
                binding.expand.text = "收合明細"
                binding.eventDetailInclude.root.visibility = View.VISIBLE
            } else {
                binding.expand.text = "展開明細"
                binding.eventDetailInclude.root.visibility = View.GONE
            }
            // The click changes the shared record and rebinds this position. That reruns onBind,
            // which applies the new expanded state.
            binding.root.setOnClickListener {
                data.isExpand = !data.isExpand
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        private fun setAdapter(data: List<PriceDetail>?) {
            if (data == null) {
                binding.eventDetailInclude.recyclerView.adapter = null
                return
            }
            binding.eventDetailInclude.recyclerView.adapter = TradePriceDetailRecyclerViewAdapter(data)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder {
        val binding = ItemTradeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
        holder.onBind(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole list and redraws every row, so any isExpand flags on the new records
     * decide which rows start open.
     */
    fun updateList(newList: List<GetOrderRecordResult>) {
        this.list = newList
        notifyDataSetChanged()
    }
}
