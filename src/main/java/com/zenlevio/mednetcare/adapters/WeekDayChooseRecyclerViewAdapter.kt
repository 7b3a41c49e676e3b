/*
 * Colors each day label by its isChoose flag and passes taps up as positions; it never changes
 * isChoose itself. updateList redraws every row, so both the old and the new chosen day repaint.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.NewServiceTimeResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.ItemChooseWeekBinding

/**
 * The seven week days of a caregiver's service times; the chosen day is orange. A tap reports the
 * position; the caller marks the day and notifies the adapter.
 */
class WeekDayChooseRecyclerViewAdapter(var timeList: List<NewServiceTimeResult>) :
    RecyclerView.Adapter<WeekDayChooseRecyclerViewAdapter.WeekViewHolder>() {

    /**
     * Null until setItemClick runs; taps before then do nothing.
     */
    private var itemClick: ((Int) -> Unit)? = null

    fun setItemClick(click: (Int) -> Unit) {
        itemClick = click
    }

    fun updateList(newList: List<NewServiceTimeResult>) {
        timeList = newList
        notifyDataSetChanged()
    }

    inner class WeekViewHolder(private val binding: ItemChooseWeekBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: NewServiceTimeResult) {
            binding.weekText.text = data.week
            // These are color resource IDs; ContextCompat.getColor turns them into color values
            // against the row's context.
            val color = if (data.isChoose) R.color.medcare_orange_color else R.color.color_med_grey_origin
            binding.weekText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            // The position is read at tap time, so it follows the row's current place after
            // updateList.
            binding.root.setOnClickListener { itemClick?.invoke(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val binding = ItemChooseWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.onBind(timeList[position])
    }

    override fun getItemCount(): Int = timeList.size
}
