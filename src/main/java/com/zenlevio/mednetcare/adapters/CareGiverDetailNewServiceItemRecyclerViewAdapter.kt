/*
 * Shows one row per service type: the type's name above the names of its service items, one per
 * line. The list can be swapped through updateList, which redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.NewServiceItem
import com.zenlevio.mednetcare.databinding.ItemNewServiceTypeBinding

class CareGiverDetailNewServiceItemRecyclerViewAdapter(var list: List<NewServiceItem>) :
    RecyclerView.Adapter<CareGiverDetailNewServiceItemRecyclerViewAdapter.NewServiceViewHolder>() {

    inner class NewServiceViewHolder(private val binding: ItemNewServiceTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: NewServiceItem) {
            binding.serviceType.text = data.serviceTypeName
            // Each item name gets its own line, and a null name becomes an empty line. Three items
            // whose middle name is null show as name, blank line, name.
            binding.serviceItem.text = data.serviceItem.joinToString("\n") { it.serviceName.orEmpty() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewServiceViewHolder = NewServiceViewHolder(
        ItemNewServiceTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: NewServiceViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the list and refreshes every row without working out which rows changed.
     */
    fun updateList(newList: List<NewServiceItem>){
        this.list = newList
        notifyDataSetChanged()
    }
}
