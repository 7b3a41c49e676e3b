/*
 * Shows a dialog with a list of hourly slots, one block per day, where the user picks a time
 * range. onCreate reads the arguments: the first day, per-day availability codes, the current
 * start and end, a display-only flag and existing reservations. onCreateView attaches the adapter
 * and builds the first day through addData. Each tap on the next-day button calls addData again,
 * which appends the following day, disables blocked hours and clears any selection on every day.
 * The adapter reports each selection through timeData, which forwards it to timeCallback and
 * updates the hour-count label.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.utils.containerToDataWithJson
import com.zenlevio.android_med_utils.utils.dpInt
import com.zenlevio.android_med_utils.utils.toCalendar
import com.zenlevio.android_med_utils.utils.toPatternString
import com.zenlevio.data.normal.ChooseTimeStatusData
import com.zenlevio.data.responses.BrandNewServiceTime
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.NewChooseTimeFatherRecyclerViewAdapter
import com.zenlevio.mednetcare.data.ChooseTimeFatherData
import com.zenlevio.mednetcare.data.ReservationGroupData
import com.zenlevio.mednetcare.databinding.FragmentNewChooseIntervalTimeBinding
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NewChooseIntervalFragment : DialogFragment() {

    private lateinit var binding:FragmentNewChooseIntervalTimeBinding
    /**
     * One entry per displayed day, in display order; addData reads the last entry's date to derive
     * the next day, so entries must stay in ascending date order.
     */
    private var chooseTimeFatherData: MutableList<ChooseTimeFatherData> = mutableListOf()
    private var date:String = ""
    private var timeList:List<BrandNewServiceTime> = listOf()
    private var startTime:String = ""
    private var endTime:String = ""
    private var serviceType:String = "1"
    private var justShow:Boolean = false
    /**
     * Built before the arguments are read, so it starts with defaults; onCreate sets its mode and
     * addData supplies the real list, start, end and service type.
     */
    private var adapter = NewChooseTimeFatherRecyclerViewAdapter(mutableListOf(),"","",serviceType,justShow)
    private var chooseList:List<ReservationGroupData> = listOf()
    private var alreadyScroll = false
    /**
     * Receives every start/end pair the adapter reports, including empty strings when the
     * selection is cleared.
     */
    var timeCallback:((startTime:String,endTime:String)-> Unit)?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            date = it.getString("date","")
            val timeJson = it.getString("timeList","")
            if (timeJson != ""){
                // A blank or unparsable payload leaves an empty list, so no day gets
                // availability-based disabling.
                val newData:List<BrandNewServiceTime> = timeJson.containerToDataWithJson() ?: listOf()
                timeList = newData
                Timber.d("choose interval fragment show time list $timeList")
            }
            startTime = it.getString("startTime","")
            endTime = it.getString("endTime","")
            serviceType = it.getString("serviceType","1")
            justShow = it.getBoolean("justShow",false)
            adapter.updateMode(justShow)
            val alreadyChooseData = it.getString("alreadyChoose","")
            if (alreadyChooseData.isNotEmpty()){
                // Existing reservations; addData uses only the entries whose start and end are
                // both set.
                val newData:List<ReservationGroupData> = alreadyChooseData.containerToDataWithJson() ?: listOf()
                chooseList = newData
            }
            Timber.d("got bundle startTime is $startTime,endTime is $endTime")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewChooseIntervalTimeBinding.inflate(layoutInflater)
        // The adapter and its callback must be attached before createFirstData fills the list.
        setRecyclerView()
        checkMode()
        createFirstData()
        binding.toNextDay.setOnClickListener {
            addData()
            // Only scroll on the first tap
            if (!alreadyScroll){
                binding.recyclerView.smoothScrollBy(100.dpInt(),100.dpInt(),null,1000)
                alreadyScroll = true
            }
        }
        binding.alreadyChoose.changeDigitToOrange()
        return binding.root
    }

    private fun checkMode(){
        // In display-only mode the button row is hidden.
        binding.buttonContainer.visibility = if (justShow) View.GONE else View.VISIBLE
    }

    private fun addData(){
        val selectedTimeData:MutableList<ChooseTimeStatusData> = mutableListOf()
        // 25 slots, 00:00 through 24:00, so the last slot marks the end of the day.
        for (index in 0 until 25){
            val hour = if (index < 10) "0$index" else index.toString()
            selectedTimeData.add(ChooseTimeStatusData("$hour:00"))
        }
        // The first call uses the date argument; each later call goes one day past the last shown
        // day, so repeated taps move forward a day at a time.
        val showDate = if (chooseTimeFatherData.isEmpty()){
            date
        }else{
            val latest = chooseTimeFatherData[chooseTimeFatherData.size - 1].date.toCalendar("yyyy/MM/dd")
            latest.add(Calendar.DAY_OF_YEAR,1)
            latest.toPatternString("yyyy/MM/dd")
        }
        Timber.d("show add date string $showDate")
        // Availability entries are matched by their datetime string, so the slash-formatted day is
        // rewritten in the dashed pattern with its time fields at midnight before comparing.
        val time = timeList.find {
            it.datetime == showDate.toCalendar("yyyy/MM/dd").toPatternString(
                "yyyy-MM-dd'T'HH:mm:ss")
        }
        if (time != null){
            val second = time.let {
                val dayCode = time.dayCode
                "$dayCode${dayCode?.get(dayCode.length-1)}"
            }
            Timber.d("show new daycode $second")
            second.toCharArray().forEachIndexed { index, c ->
                selectedTimeData[index].apply {
                    isDisable = (c.toString() == "0")
                }
            }
        }
        if (chooseList.filter { it.startTime != "" && it.endTime != "" }
                .isNotEmpty()){
            val specify = chooseList.filter { it.startTime != "" && it.endTime != "" }
            specify.forEach {
                Timber.d("show has choose start time ${it.startTime},end time ${it.endTime}")
                val tempStartTime = it.startTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                val tempEndTime = it.endTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                // Entries sharing the current start or end time are not blocked
                if (it.startTime != startTime && it.endTime != endTime){
                    selectedTimeData.forEach { timeOrder ->
                        val dataTime = "$showDate${"T"}${timeOrder.time}".toCalendar(
                            "yyyy/MM/dd'T'HH:mm").timeInMillis
                        // Adding one millisecond keeps the start slot out of the range, and the
                        // end is exclusive; the string check below catches both edges, so a
                        // 09:00–12:00 reservation disables 09:00, 10:00, 11:00 and 12:00.
                        if (tempStartTime + 1 <= dataTime && dataTime < tempEndTime){
                            timeOrder.isDisable = true
                        }else if ("$showDate${"T"}${timeOrder.time}" == it.startTime || "$showDate${"T"}${timeOrder.time}" == it.endTime){
                            timeOrder.isDisable = true
                        }
                    }
                }
            }
        }
        Timber.d("show interval list $selectedTimeData")
        chooseTimeFatherData.add(
            ChooseTimeFatherData(showDate,selectedTimeData)
        )
        // Adding a day drops the previous pick on every day, and the label is reset to zero to
        // match.
        for (timeFather in chooseTimeFatherData){
            for (timeChild in timeFather.childData){
                // 只要有点击过的就回复成原本的样子
                timeChild.apply {
                    isChoose = false
                    isLast = false
                    isDuring = false
                    isFirst = false
                }
            }
        }
        binding.alreadyChoose.text = getString(R.string.time_interval,"0")
        binding.alreadyChoose.changeDigitToOrange()
        adapter.updateList(chooseTimeFatherData,startTime,endTime,serviceType)
    }

    private fun setRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Called with empty strings when nothing is chosen; the label then shows zero.
        adapter.timeData = { startTime: String, endTime: String ->
            timeCallback?.let { it(startTime,endTime) }
            if (startTime.isNotEmpty() && endTime.isNotEmpty()){
                val startMillis = startTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                val endMillis = endTime.toCalendar("yyyy/MM/dd'T'HH:mm").timeInMillis
                // Whole hours, truncated toward zero: 09:00 to 12:00 gives 3.
                val hours = TimeUnit.MILLISECONDS.toHours(endMillis - startMillis)
                binding.alreadyChoose.text = getString(R.string.time_interval,"$hours")
                binding.alreadyChoose.changeDigitToOrange()
            }else{
                binding.alreadyChoose.text = getString(R.string.time_interval,"0")
                binding.alreadyChoose.changeDigitToOrange()
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Full width, with the height fitted to the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        // Touches outside the dialog pass through to the windows behind it, and the window is also
        // notified of them, which lets setCanceledOnTouchOutside dismiss it on an outside tap.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    private fun createFirstData(){
        addData()
        // Runs after layout and pins the list to the height it measured with only the first day,
        // so later days scroll inside it instead of growing the wrap-content dialog.
        binding.recyclerView.post {
            val height = binding.recyclerView.height
            Timber.d("show recyclerview height $height")
            val layoutParams = binding.recyclerView.layoutParams
            layoutParams.height = height
            binding.recyclerView.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the day list is emptied here; a recreated view
        // then starts again from the date argument instead of appending to the old days, and the
        // first next-day tap scrolls again.
        chooseTimeFatherData = mutableListOf()
        alreadyScroll = false
        super.onDestroyView()
    }

    private fun TextView.changeDigitToOrange(){
        val str = text ?: return
        if (str.isEmpty()) return
        val spannable = SpannableString(str)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.medcare_orange_color)),
            3, str.length - 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    }

}
