/*
 * Lists selectable service items as checkable rows with an optional description line. The checked
 * state is set on each bind from chooseStatus being "1". A tap flips the checkbox and reports the
 * row position and new state through itemClick. updateList replaces the data and redraws all rows.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.GetServiceItemDataResult
import com.zenlevio.mednetcare.databinding.ItemNurseServiceBinding

class CarePersonServiceRecyclerViewAdapter(list : List<GetServiceItemDataResult>) : RecyclerView.Adapter<CarePersonServiceRecyclerViewAdapter.ServiceViewHolder>() {

    private var list : List<GetServiceItemDataResult> = list

    inner class ServiceViewHolder(private val binding : ItemNurseServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data : GetServiceItemDataResult){
            binding.checkbox.text = data.name
            // Any chooseStatus other than "1", such as "0", shows as unchecked.
            binding.checkbox.isChecked = data.chooseStatus == "1"

            // Null and empty contents both hide the subtitle with GONE, so the row shows only the
            // name.
            if(data.contents != null && data.contents?.isNotEmpty() == true){
                binding.subtitle.text = data.contents
                binding.subtitle.visibility = View.VISIBLE
            }else{
                binding.subtitle.visibility = View.GONE
            }

            binding.checkbox.setOnClickListener {
                // The checkbox is a CheckedTextView, which does not toggle itself on a tap, so it
                // is toggled here and the callback reports the new state; the caller updates the
                // item.
                binding.checkbox.toggle()
                itemClick?.invoke(bindingAdapterPosition,binding.checkbox.isChecked)
            }
        }
    }

    @JvmField var itemClick : ((Int,Boolean)->Unit)? = null

    fun setItemClick(click: (Int, Boolean) -> Unit) {
        itemClick = click
    }

    fun getServiceList() = list

    fun updateList(newList : List<GetServiceItemDataResult>){
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder = ServiceViewHolder(ItemNurseServiceBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
