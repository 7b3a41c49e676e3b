/*
 * Lists service time slots as text. A slot whose chooseStatus is "0" is struck through and shown
 * in light grey, and any other status shows it in the orange colour.
 */
package com.zenlevio.mednetcare.adapters

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.ServiceTime
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.ItemTimeRangeBinding

class CareGiverDetailTimeRangeRecyclerViewAdapter(val list: List<ServiceTime>) : RecyclerView.Adapter<CareGiverDetailTimeRangeRecyclerViewAdapter.TimeRangeViewHolder>() {
    inner class TimeRangeViewHolder(private val binding: ItemTimeRangeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ServiceTime) {
            // A null time becomes an empty string, so the span below covers zero characters and
            // does not fail.
            val time = data.time.orEmpty()
            if (data.chooseStatus == "0") {
                val string = SpannableString(time)
                // The span runs from 0 to the text length with no flags, so every character is
                // struck through.
                string.setSpan(StrikethroughSpan(), 0, time.length, 0)
                binding.weekDay.text = string
                // Both branches set the text and the colour because a recycled holder otherwise
                // keeps the colour the previous row left.
                binding.weekDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_light_grey))
            } else {
                binding.weekDay.text = time
                binding.weekDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.medcare_orange_color))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeRangeViewHolder {
        return TimeRangeViewHolder(ItemTimeRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TimeRangeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
