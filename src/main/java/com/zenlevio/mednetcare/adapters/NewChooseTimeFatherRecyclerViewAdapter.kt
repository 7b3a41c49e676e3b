/*
 * Shows one row per date, each holding a four-column grid of time slots, and turns taps on those
 * slots into a start and end time. The outer adapter keeps startTime, endTime and serviceType as
 * shared state. Each row builds a fresh NewChooseTimeRecyclerViewAdapter from that state. A slot
 * tap updates the state, reports it through timeData and rebinds every row. A time is built as
 * date plus "T" plus slot time and parsed with the pattern yyyy/MM/dd'T'HH:mm, so data.date and
 * the slot times must follow that pattern.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.adapters.NewChooseTimeRecyclerViewAdapter
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.mednetcare.data.ChooseTimeFatherData
import com.zenlevio.mednetcare.databinding.LayoutNewChooseIntervalTimeBinding
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * startTime and endTime hold an empty string when unset, and justShow is handed unchanged to each
 * row's child adapter.
 */
class NewChooseTimeFatherRecyclerViewAdapter(var list:List<ChooseTimeFatherData>,
var startTime:String,
var endTime:String,
var serviceType:String,
var justShow: Boolean):
    RecyclerView.Adapter<NewChooseTimeFatherRecyclerViewAdapter.NewChooseTimeViewHolder>() {

    /**
     * Called after every slot tap with the current start and end, either of which may be the empty
     * string.
     */
    var timeData: ((String, String) -> Unit)? = null

    /**
     * Replaces the data and the selection together, and the full rebind rebuilds every child
     * adapter from these new values.
     */
    fun updateList(newList: List<ChooseTimeFatherData>,newStartTime:String,newEndTime:String,newServiceType:String){
        this.list = newList
        this.startTime = newStartTime
        this.endTime = newEndTime
        this.serviceType = newServiceType
        notifyDataSetChanged()
    }

    /**
     * Rebinding all rows recreates each child adapter, which is how the new justShow reaches them.
     */
    fun updateMode(newMode:Boolean){
        this.justShow = newMode
        notifyDataSetChanged()
    }

    inner class NewChooseTimeViewHolder(private val binding: LayoutNewChooseIntervalTimeBinding):
        RecyclerView.ViewHolder(binding.root){

        fun onBind(data: ChooseTimeFatherData){

            // A new child adapter is created on every bind, so it always receives the current
            // startTime, endTime and justShow rather than stale copies.
            val fatherAdapter = NewChooseTimeRecyclerViewAdapter(data.childData,
            startTime,endTime,data.date,justShow)
            binding.dateTitle.text = data.date
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context,4)
            // Each tap moves through a small selection state machine keyed on which of startTime
            // and endTime are empty, then reports the result and rebinds the whole outer list.
            binding.recyclerView.adapter = fatherAdapter.also { adapter:NewChooseTimeRecyclerViewAdapter ->
                adapter.timeClick = { position ->
                    Timber.d("before click start time $startTime ,endTime is $endTime")
                    if (startTime == "" && endTime == ""){
                        // With nothing selected, the tapped slot becomes the start.
                        startTime = data.date + "T" + data.childData[position].time
                    }else{
                        // With only a start set, the tapped slot is a candidate end.
                        if (startTime != "" && endTime == ""){
                            val curEndTime = data.date + "T" + data.childData[position].time
                            val startTimeMils = startTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                            val endTimeMils = curEndTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                            // A later slot becomes the end only if no disabled slot lies in the
                            // range and the span meets the minimum hours for serviceType.
                            if (startTime != curEndTime && endTimeMils > startTimeMils){
                                if (checkDuringIsDisable(startTime,curEndTime)){
                                    // toHours truncates, so 09:00 to 11:30 is 150 minutes, gives 2
                                    // and is refused for service "1", while 09:00 to 12:00 gives 3
                                    // and is kept. Any serviceType other than "1", "2" or "3"
                                    // leaves endTime unset.
                                    val validHour = TimeUnit.MILLISECONDS.toHours(endTimeMils-startTimeMils)
                                    when(serviceType){
                                        "1" -> {
                                            if (validHour < 3){
                                                appUtilsComponent.toast().showToast("就醫陪診需至少3小時")
                                            }else{
                                                endTime = curEndTime
                                            }
                                        }
                                        "2" -> {
                                            if (validHour < 8){
                                                appUtilsComponent.toast().showToast("住院照護需至少8小時")
                                            }else{
                                                endTime = curEndTime
                                            }
                                        }
                                        "3" -> {
                                            if (validHour < 3){
                                                appUtilsComponent.toast().showToast("居家照護需至少3小時")
                                            }else{
                                                endTime = curEndTime
                                            }
                                        }
                                    }
                                }else{
                                    appUtilsComponent.toast().showToast("請勿選擇護理師未開放時間")
                                }
                            }else if (startTime != curEndTime && endTimeMils < startTimeMils){
                                clearAllData()
                                startTime = curEndTime
                            }else if (startTime == curEndTime){
                                clearAllData()
                                startTime = ""
                            }
                        }else if (startTime != "" && endTime != ""){
                            clearAllData()
                            startTime = data.date + "T" + data.childData[position].time
                            endTime = ""
                        }
                    }
                    Timber.d("after click start time $startTime ,endTime is $endTime")
                    timeData?.invoke(startTime,endTime)
                    this@NewChooseTimeFatherRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * Resets the four selection flags of every slot on every date in list, not just this row,
         * and leaves isDisable untouched.
         */
        private fun clearAllData(){
            list.forEach { data ->
                data.childData.forEach {
                    it.isChoose = false
                    it.isLast = false
                    it.isDuring = false
                    it.isFirst = false
                }
            }
        }

        // Returns false when a disabled slot on any date from start to end falls inside the selected range
        private fun checkDuringIsDisable(origin1:String,origin2:String):Boolean{
            var enable = true
            list.forEach { data ->
                val start = origin1.substring(0..9)
                // Both bounds keep only their first ten characters, the yyyy/MM/dd part. Dates are
                // then compared as strings, which orders them correctly because the pattern is
                // zero-padded from the year down.
                val end = origin2.substring(0..9)
                Timber.d("show list date ${data.date}, start date is $start,end date is $end")
                if (data.date >= start && data.date <= end){
                    data.childData.forEach {
                        val time = data.date +"T"+ it.time
                        val timeMils = time.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                        val selectStart = origin1.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                        val selectEnd = origin2.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                        // The bounds are inclusive, so a disabled slot exactly at the chosen start
                        // or end also rejects the range.
                        if (selectStart <= timeMils && timeMils <= selectEnd && it.isDisable){
                            Timber.d("show disable time ${data.date}T${it.time},select end time is $origin2")
                            enable = false
                        }
                    }
                }
            }
            return enable
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewChooseTimeViewHolder {
        return NewChooseTimeViewHolder(
            LayoutNewChooseIntervalTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NewChooseTimeViewHolder, position: Int) {
        return holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
