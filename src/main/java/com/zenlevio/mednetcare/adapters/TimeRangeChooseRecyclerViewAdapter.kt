/*
 * Lists ServiceTime slots that the user toggles on and off, marking chosen slots with an icon and
 * an orange text colour. A tap flips chooseStatus on the ServiceTime object itself and redraws the
 * list. It then calls itemClick without arguments, so the owner reads the result back from
 * getTimeRangeList.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.ServiceTime
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.ItemServiceTimeBinding

class TimeRangeChooseRecyclerViewAdapter(
    var list: List<ServiceTime>,
) : RecyclerView.Adapter<TimeRangeChooseRecyclerViewAdapter.TimeRangeViewHolder>() {
    var itemClick: (() -> Unit)? = null

    fun updateList(newList: List<ServiceTime>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class TimeRangeViewHolder(private val binding: ItemServiceTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ServiceTime) {
            with(binding) {
                // The two strings are joined with no separator between them.
                timeText.text = data.time + data.timeRange
                var textColor = 0
                // Only "1" counts as chosen; any other value gets the grey look and a hidden icon.
                if (data.chooseStatus == "1") {
                    chooseImage.visibility = View.VISIBLE
                    textColor = ContextCompat.getColor(binding.root.context, R.color.medcare_orange_color)
                } else {
                    chooseImage.visibility = View.GONE
                    textColor =
                        ContextCompat.getColor(binding.root.context, R.color.color_med_grey_origin)
                }
                timeText.setTextColor(textColor)

                root.setOnClickListener {
                    // Each tap toggles only this slot, so several slots can be chosen at once.
                    data.chooseStatus = if (data.chooseStatus == "1") {
                        "0"
                    } else {
                        "1"
                    }
                    // The whole list is redrawn so that this row's colour and icon follow its new
                    // status.
                    notifyDataSetChanged()
                    itemClick?.invoke()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeRangeViewHolder {
        val binding =
            ItemServiceTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeRangeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeRangeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Returns the adapter's current list, whose chooseStatus values include the changes made by
     * taps.
     */
    fun getTimeRangeList(): List<ServiceTime> {
        return list
    }
}
