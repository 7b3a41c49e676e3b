/*
 * Shows time interval toggles whose checked state mirrors each item's isChoose. A tap flips both
 * the view and the item in place, then reports the position and the new state through itemClick.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.databinding.ItemNewSeriveTimeIntervalBinding
import com.zenlevio.mednetcare.models.ServiceTimeInterval

class NewServiceTimeIntervalRecyclerViewAdapter(var list:List<ServiceTimeInterval>):
    RecyclerView.Adapter<NewServiceTimeIntervalRecyclerViewAdapter.IntervalViewHolder>(){

    /**
     * Receives bindingAdapterPosition and the isChoose value after the flip.
     */
    var itemClick:((Int,Boolean) -> Unit)? = null

    /**
     * Returns the backing list, whose items carry the flags changed by taps.
     */
    fun getIntervalList():List<ServiceTimeInterval> = list

    fun updateList(newList: List<ServiceTimeInterval>){
        this.list = newList
        notifyDataSetChanged()
    }

    inner class IntervalViewHolder(private val binding: ItemNewSeriveTimeIntervalBinding):
        RecyclerView.ViewHolder(binding.root){

        fun onBind(data:ServiceTimeInterval){
            binding.timeText.text = data.timeInterval
            binding.timeText.isChecked = data.isChoose
            binding.timeText.setOnClickListener {
                // No rebind is requested after a tap, so the view and the data stay in step only
                // because both are flipped here together.
                binding.timeText.toggle()
                data.isChoose = !data.isChoose
                itemClick?.invoke(bindingAdapterPosition,data.isChoose)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        return IntervalViewHolder(
            ItemNewSeriveTimeIntervalBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        return holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

}
