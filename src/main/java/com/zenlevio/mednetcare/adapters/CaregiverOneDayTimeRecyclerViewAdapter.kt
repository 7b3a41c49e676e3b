/*
 * Lists one-day service time slots, showing each slot's hour range, date and a repeat label. Each
 * slot's start and end hours are converted to ints and used as indexes into a fixed 24-entry hour
 * table. Taps are forwarded to itemClick, getTimeList exposes the current list, and updateList
 * swaps in a new list and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.mednetcare.data.OneDayData
import com.zenlevio.mednetcare.databinding.ItemNewServiceTimeBinding
import timber.log.Timber

class CaregiverOneDayTimeRecyclerViewAdapter(var list : MutableList<OneDayData>) :
    RecyclerView.Adapter<CaregiverOneDayTimeRecyclerViewAdapter.OneDayViewHolder>() {
    companion object{
        /**
         * Index n holds the label for hour n, covering 0 through 23, so a valid hour index must
         * fall in that range.
         */
        val timeArray = arrayOf(
            "00:00",
            "01:00",
            "02:00",
            "03:00",
            "04:00",
            "05:00",
            "06:00",
            "07:00",
            "08:00",
            "09:00",
            "10:00",
            "11:00",
            "12:00",
            "13:00",
            "14:00",
            "15:00",
            "16:00",
            "17:00",
            "18:00",
            "19:00",
            "20:00",
            "21:00",
            "22:00",
            "23:00"
        )
    }

    inner class OneDayViewHolder(private val binding : ItemNewServiceTimeBinding) :
            RecyclerView.ViewHolder(binding.root){
        fun onBind(data : OneDayData){
            try{
                // The hours become text by indexing, e.g. start 9 and end 17 give "09:00 - 17:00".
                // A value that fails toInt, or an index of 24 or more, goes to the catch, which
                // logs the error, and the time text is not set in this bind.
                val startTime = timeArray[data.startTime.toInt()]
                val endTime = timeArray[data.endTime.toInt()]
                binding.time.text = "$startTime - $endTime"
            } catch (e : Exception){
                Timber.e("change start time and end time error $e")
            }

            binding.date.text = data.date
            // Only the exact string "-1" gets the non-repeating label, and every other value,
            // including an empty one, shows the weekly-repeat label.
            binding.repeat.text = if(data.isRepeat == "-1") "不重複" else "每週重複"

            binding.root.setOnClickListener {
                itemClick?.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneDayViewHolder {
        return OneDayViewHolder(ItemNewServiceTimeBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun onBindViewHolder(holder: OneDayViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * While this is null, taps on a slot do nothing.
     */
    var itemClick : ((OneDayData)->Unit)? = null

    /**
     * Returns the list object the adapter currently holds, not a copy of it.
     */
    fun getTimeList() = list

    /**
     * Replaces the list reference and redraws all rows, so later getTimeList calls return newList
     * itself.
     */
    fun updateList(newList : MutableList<OneDayData>){
        list = newList
        notifyDataSetChanged()
    }
}
