/*
 * Renders the time slots of one date and highlights a chosen start or start–end range.
 * onBindViewHolder picks a read-only justShow rendering or onBind, which compares each slot's date
 * plus time with startTime and endTime, writes isChoose, isFirst, isLast and isDuring onto the
 * shared ChooseTimeStatusData objects, then picks backgrounds from those flags. Taps on enabled
 * slots report the position through timeClick, and updateList swaps the list and range together
 * before redrawing everything.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.ChooseTimeItemBinding
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.data.normal.ChooseTimeStatusData
import timber.log.Timber

class NewChooseTimeRecyclerViewAdapter(
    private var list: List<ChooseTimeStatusData>,
    private var startTime: String,
    private var endTime: String,
    private var date: String,
    private var justShow: Boolean = false
) : RecyclerView.Adapter<NewChooseTimeRecyclerViewAdapter.ChooseTimeViewHolder>() {

    /**return chosen time 's index*/
    var timeClick: ((Int)->Unit)? = null
    /**
     * Invoked while binding the last slot when any slot is both disabled and inside the chosen
     * range.
     */
    var clearChoose: (()->Unit)? = null

    inner class ChooseTimeViewHolder(private val binding: ChooseTimeItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Flags are only ever set to true here, never cleared, so they stay on the data objects
         * until updateList supplies a new list.
         */
        fun onBind(data: ChooseTimeStatusData){
            // Only a start chosen: the slot whose date + 'T' + time string equals startTime is
            // marked chosen and first.
            if (startTime != "" && endTime == ""){
                val chooseTime = date + "T" + data.time
                if (startTime == chooseTime){
                    data.isChoose = true
                    data.isFirst = true
                }
            }else if (startTime != "" && endTime != ""){
                val chooseTime = date + "T" + data.time
                val chooseCalender = toCalendar(chooseTime, "yyyy/MM/dd'T'HH:mm")

                Timber.d("ChooseTimeViewHolder_onBind: get start time is $startTime")
                Timber.d("ChooseTimeViewHolder_onBind: get end time is $endTime")

                // Start and end may come with a trailing Z (either case); those are parsed and
                // reformatted into the yyyy/MM/dd'T'HH:mm form of chooseTime so the string checks
                // below can match.
                val dateStartTime = when(startTime.contains("z", true)){
                    true -> toPatternString(toCalendar(startTime, "yyyy-MM-dd'T'HH:mm:SS'Z'"), "yyyy/MM/dd'T'HH:mm")
                    false -> startTime
                }

                val dateEndTime = when(endTime.contains("z", true)){
                    true -> toPatternString(toCalendar(endTime, "yyyy-MM-dd'T'HH:mm:SS'Z'"), "yyyy/MM/dd'T'HH:mm")
                    false -> endTime
                }

                val startCalendar = toCalendar(dateStartTime, "yyyy/MM/dd'T'HH:mm")
                val endCalendar = toCalendar(dateEndTime, "yyyy/MM/dd'T'HH:mm")

                // Ends are matched by string first, so they get isFirst or isLast and count as
                // chosen, unlike the slots between them.
                if (dateStartTime == chooseTime){
                    data.isFirst = true
                    data.isDuring = true
                    data.isChoose = true
                }else if (dateEndTime == chooseTime){
                    data.isLast = true
                    data.isDuring = true
                    data.isChoose = true
                }else if (startCalendar.timeInMillis+1 <= chooseCalender.timeInMillis
                    && chooseCalender.timeInMillis <= endCalendar.timeInMillis) {
                    // Reached for slots strictly after the start (the +1 ms) and no later than the
                    // end; they are in range but not chosen.
                    data.isDuring = true
                }else if (startTime.contains("24:00")){
                    // A start containing 24:00 gets one more check: the slot whose parsed time
                    // equals the start's is put in range.
                    if (startCalendar.timeInMillis == chooseCalender.timeInMillis){
                        data.isDuring = true
                    }
                }

            }

            val timeTextBackground = if (data.isChoose) R.drawable.got_choosen_text_view_background
            else R.drawable.no_chosen_background

            // A disabled slot gets an empty listener so a recycled holder keeps no earlier click
            // action.
            if (data.isDisable){
                binding.cancelLine.visibility = View.VISIBLE
                binding.timeText.setOnClickListener {  }

            }else{
                binding.cancelLine.visibility = View.GONE
                binding.timeText.setOnClickListener {
                    // -1 is RecyclerView.NO_POSITION, returned while the holder's adapter position
                    // is not known; the tap is refused with a toast.
                    if (absoluteAdapterPosition == -1){
                        appUtilsComponent.toast().showToast("請勿連續點擊")
                        return@setOnClickListener
                    }
                    timeClick?.invoke(absoluteAdapterPosition)
                }
            }

            // Slots sit four to a row; the start and end of each row get rounded ends
            val timeDuringBackground = if (data.isDuring){

                when{
                    // A 24:00 slot gets its own shape, or the plain one when it is itself the
                    // start.
                    data.time == "24:00" && data.isFirst -> R.drawable.no_chosen_background
                    data.time == "24:00" -> R.drawable.got_choosen_2400_background
                    // (p+1)%4 is 1 for a row's first slot and 0 for its last, e.g. position 3
                    // gives 0 and position 4 gives 1; a start in the last column or an end in the
                    // first has no range neighbour on its row, so it stays plain.
                    data.isFirst && (absoluteAdapterPosition+1)%4 == 0 -> R.drawable.no_chosen_background
                    data.isFirst -> R.drawable.got_choosen_start_background
                    data.isLast && (absoluteAdapterPosition+1)%4 == 1 -> R.drawable.no_chosen_background
                    data.isLast -> R.drawable.got_choosen_last_background
                    (absoluteAdapterPosition+1)%4== 1 -> R.drawable.got_choosen_start_background
                    (absoluteAdapterPosition+1)%4== 0 -> R.drawable.got_choosen_last_background
                    else -> R.drawable.got_choosen_during_background
                }
            } else R.drawable.no_chosen_background

            binding.timeText.text = data.time

            binding.timeText.setBackgroundResource(timeTextBackground)
            binding.gotChosenDuringView.setBackgroundResource(timeDuringBackground)

            // Scans the whole list on every bind; the callback fires only while the last index is
            // being bound.
            val clearCheck = list.any { it.isDisable && it.isDuring }

            if (clearCheck && bindingAdapterPosition == list.lastIndex){
                Timber.d("something wrong")
                clearChoose?.invoke()
            }
        }

        /**
         * Read-only rendering: time text and the disabled strike line, with no click handling or
         * range highlight.
         */
        fun justShow(data: ChooseTimeStatusData){
            binding.timeText.text = data.time

            if (data.isDisable){
                binding.cancelLine.visibility = View.VISIBLE
            }else{
                binding.cancelLine.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTimeViewHolder {
        val binding = ChooseTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseTimeViewHolder, position: Int) {
        val data = list[position]
        when(justShow){
            true -> holder.justShow(data)
            false -> holder.onBind(data)
        }

    }

    override fun getItemCount(): Int = list.size

    fun updateList(newList: List<ChooseTimeStatusData>, newStartTime: String, newEndTime: String, newDate: String){
        list = newList
        startTime = newStartTime
        endTime = newEndTime
        date = newDate
        // Everything is rebound, so onBind re-evaluates each slot against the new start and end.
        notifyDataSetChanged()
    }

}
