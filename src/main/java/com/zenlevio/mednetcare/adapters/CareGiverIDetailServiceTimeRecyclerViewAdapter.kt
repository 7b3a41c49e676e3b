/*
 * Shows one row per weekday with its opening hours. The hour numbers of the first service time
 * entry are turned into clock labels, and the list can be replaced through updateList.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.NewServiceTimeResult
import com.zenlevio.mednetcare.databinding.LayoutCareGiverServiceTimeBinding
import timber.log.Timber

class CareGiverIDetailServiceTimeRecyclerViewAdapter(var list: List<NewServiceTimeResult>):
    RecyclerView.Adapter<CareGiverIDetailServiceTimeRecyclerViewAdapter.ServiceTimeViewHolder>() {

    /**
     * The index equals the hour, from 0 to 24, so an hour picks its label directly. Including 24
     * lets a range end at midnight: 22 and 24 show as 22:00~24:00.
     */
    private val timeList = listOf<String>("00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00",
        "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
        "20:00", "21:00", "22:00", "23:00", "24:00")

    inner class ServiceTimeViewHolder(private val binding: LayoutCareGiverServiceTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: NewServiceTimeResult) {
            // A non-numeric hour or one above 24 throws inside this block. The exception is caught
            // and ignored, timeText keeps its old value, and the weekday below is still set.
            try {
                Timber.d("got care giver time ${data.serviceTimes}")
                val serviceTimes = data.serviceTimes
                // Only the first entry of serviceTimes is used. A null or empty list leaves
                // timeText as it was.
                if (!serviceTimes.isNullOrEmpty()) {
                    // A missing start or end counts as 0. When both are 0 the day is shown with
                    // the not-open label instead of a range.
                    val startTime = (serviceTimes[0].startTime ?: "0").toInt()
                    val endTime = (serviceTimes[0].endTime ?: "0").toInt()
                    if (startTime == 0 && endTime == 0)  binding.timeText.text = "-未開放-"
                    else binding.timeText.text = "${timeList[startTime]}~${timeList[endTime]}"
                }
            } catch (_: Exception) {

            }
            binding.weekDay.text = data.week
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceTimeViewHolder = ServiceTimeViewHolder(LayoutCareGiverServiceTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceTimeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(newList: List<NewServiceTimeResult>){
        this.list = newList
        notifyDataSetChanged()
    }
}
