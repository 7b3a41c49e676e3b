/*
 * Shows service time slots as rows. Chosen slots have orange text and a visible check image, and
 * other slots have grey text with the image removed. The adapter never changes isChoose itself: a
 * tap only passes the row position to itemClick. The host must therefore update the MutableList it
 * passed in and notify the adapter before the change shows.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.data.ServiceTimeData
import com.zenlevio.mednetcare.databinding.ItemServiceTimeBinding

class CarePersonServiceTimeRecyclerViewAdapter(private val list : MutableList<ServiceTimeData>) : RecyclerView.Adapter<CarePersonServiceTimeRecyclerViewAdapter.TimeViewHolder>() {

    inner class TimeViewHolder(private val binding : ItemServiceTimeBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data : ServiceTimeData){
            binding.timeText.text = data.time
            if(data.isChoose){
                binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.medcare_orange_color))
                binding.chooseImage.visibility = View.VISIBLE
            }else{
                binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_med_grey_origin))
                binding.chooseImage.visibility = View.GONE
            }
            // bindingAdapterPosition is read when the tap happens, not at bind time, so the
            // reported index follows any later moves of the row.
            binding.root.setOnClickListener {
                itemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    var itemClick : ((Int)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder = TimeViewHolder(ItemServiceTimeBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
