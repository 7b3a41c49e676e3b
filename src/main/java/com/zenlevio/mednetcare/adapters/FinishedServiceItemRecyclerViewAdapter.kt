/*
 * Lists finished-service items as checkable rows, each showing its content and checked when
 * chooseStatus is "1". Clicking a row flips its state and writes "1" or "0" back into the item, so
 * nowList hands back the same objects carrying the user's choices. updateList swaps in a new list
 * and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.FinishedServiceItem
import com.zenlevio.mednetcare.databinding.ItemNormalWithCheckboxBinding

class FinishedServiceItemRecyclerViewAdapter(
    private var dataList: List<FinishedServiceItem>
) : RecyclerView.Adapter<FinishedServiceItemRecyclerViewAdapter.FinishedServiceItemViewHolder>() {

    /**
     * Returns the adapter's current list reference, so it reflects every click made since the last
     * updateList.
     */
    val nowList
        get() = dataList

    fun updateList(newList: List<FinishedServiceItem>) {
        dataList = newList
        // Without this the RecyclerView would keep showing the old rows and item count.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishedServiceItemViewHolder {
        val binding =
            ItemNormalWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FinishedServiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FinishedServiceItemViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class FinishedServiceItemViewHolder(private val binding: ItemNormalWithCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: FinishedServiceItem) = binding.run {
            checkbox.text = data.content
            // Any chooseStatus other than "1" shows as unchecked.
            checkbox.isChecked = data.chooseStatus == "1"
            // The listener is replaced on each bind, so it always writes into the item bound last
            // to this row.
            checkbox.setOnClickListener {
                // A CheckedTextView does not toggle itself on a click, so it is toggled here and the
                // resulting state is stored in the item, which keeps it when the row is rebound.
                binding.checkbox.toggle()
                data.chooseStatus = if (binding.checkbox.isChecked) "1" else "0"
            }
        }

    }

}
