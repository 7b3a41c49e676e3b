/*
 * Lists services as checkboxes with their descriptions and appends a minimum-hours note for ids
 * "1" to "3". A tap only reports the row position through itemClick. The checked state comes from
 * each item's isChoose, so the caller changes it by editing the list and calling
 * updateServiceList.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.NewServiceData
import com.zenlevio.mednetcare.databinding.ItemNewNurseServiceBinding

class NewFilterServiceItemRecyclerViewAdapter(var list:List<NewServiceData>):
    RecyclerView.Adapter<NewFilterServiceItemRecyclerViewAdapter.FilterViewHolder>(){

    var itemClick:((Int) -> Unit)? = null

    /**
     * Returns the same list the adapter displays, so the caller can read or set isChoose on its
     * items.
     */
    fun getServiceList():List<NewServiceData> = list

    fun updateServiceList(newList: List<NewServiceData>){
        this.list = newList
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(private val binding: ItemNewNurseServiceBinding):
        RecyclerView.ViewHolder(binding.root){

            fun onBind(data:NewServiceData){
                // These hour notes match the minimums that NewChooseTimeFatherRecyclerViewAdapter
                // enforces for the same service codes.
                when(data.id){
                    "1" -> run {
                        binding.checkbox.text = data.name + "   (至少3小時)"
                    }
                    "2" -> run {
                        binding.checkbox.text = data.name + "   (至少8小時)"
                    }
                    "3" -> run {
                        binding.checkbox.text = data.name + "   (至少3小時)"
                    }
                }

                binding.subtitle.text = data.content
                binding.checkbox.isChecked = data.isChoose
                binding.checkbox.setOnClickListener {
                    // absoluteAdapterPosition is read at click time, so it reflects the row's
                    // current position rather than the one at bind.
                    itemClick?.invoke(absoluteAdapterPosition)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemNewNurseServiceBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        return holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
