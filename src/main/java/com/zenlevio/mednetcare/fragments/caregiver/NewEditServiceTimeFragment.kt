/*
 * Lets a caregiver pick a weekday and then a block of whole hours for it. The block is stored on
 * that day's first service time, and confirming sends the whole week to the view model. A tap in
 * the week grid sets weekPosition and paints that day's stored range onto the shared timeList hour
 * cells. A tap in the hour grid reshapes the range, and updateServiceTime writes it back into the
 * week adapter's list. Ranges are kept as hour indices into timeList in string form, and a "0"/"0"
 * pair means no range.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlevio.android_med_utils.adapters.CareGiverChooseTimeRecyclerViewAdapter
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.data.normal.ChooseTimeStatusData
import com.zenlevio.data.responses.NewServiceTime
import com.zenlevio.data.responses.NewServiceTimeResult
import com.zenlevio.mednetcare.adapters.WeekDayChooseRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentNewEditServiceTimeBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.ServiceTimeViewModel
import timber.log.Timber

class NewEditServiceTimeFragment: MedCareBaseFragment() {

    private lateinit var binding: FragmentNewEditServiceTimeBinding
    private val timeViewModel by viewModels<ServiceTimeViewModel>()

    /**
     * Hour cells shared by the hour grid and the range logic: index n is hour n, so positions run
     * from 0 to 24, and stored start and end strings are these indices. The flags on these objects
     * are reset in place rather than replaced.
     */
    private val timeList = listOf(
        ChooseTimeStatusData("00:00"),
        ChooseTimeStatusData("01:00"),
        ChooseTimeStatusData("02:00"),
        ChooseTimeStatusData("03:00"),
        ChooseTimeStatusData("04:00"),
        ChooseTimeStatusData("05:00"),
        ChooseTimeStatusData("06:00"),
        ChooseTimeStatusData("07:00"),
        ChooseTimeStatusData("08:00"),
        ChooseTimeStatusData("09:00"),
        ChooseTimeStatusData("10:00"),
        ChooseTimeStatusData("11:00"),
        ChooseTimeStatusData("12:00"),
        ChooseTimeStatusData("13:00"),
        ChooseTimeStatusData("14:00"),
        ChooseTimeStatusData("15:00"),
        ChooseTimeStatusData("16:00"),
        ChooseTimeStatusData("17:00"),
        ChooseTimeStatusData("18:00"),
        ChooseTimeStatusData("19:00"),
        ChooseTimeStatusData("20:00"),
        ChooseTimeStatusData("21:00"),
        ChooseTimeStatusData("22:00"),
        ChooseTimeStatusData("23:00"),
        ChooseTimeStatusData("24:00")
    )

    private val adapter = CareGiverChooseTimeRecyclerViewAdapter(listOf())

    private val weekAdapter = WeekDayChooseRecyclerViewAdapter(listOf())

    /**
     * Index of the chosen day in weekAdapter.timeList, or -1 until a day is tapped; while it is
     * -1, resetTimes and updateServiceTime store nothing on any day.
     */
    private var weekPosition = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewEditServiceTimeBinding.inflate(layoutInflater)

        setRecyclerView()
        timeObserve()

        binding.confirmButton.setOnClickListener {
            updateTimes()
        }

        binding.resetButton.setOnClickListener {
            resetTimes()
        }

        return binding.root
    }

    /**
     * Clears the chosen day's range by setting its first service time to "0"/"0", the pair
     * getChooseTime skips, and clears every hour cell. A day with null serviceTimes is left as it
     * is; an empty list makes get(0) throw, which is logged and leaves both adapters unrefreshed.
     */
    private fun resetTimes() {
        if (weekPosition == -1) return
        refreshTimeList()
        try {
            val newList = weekAdapter.timeList
            newList[weekPosition].serviceTimes?.get(0)?.startTime = "0"
            newList[weekPosition].serviceTimes?.get(0)?.endTime = "0"
            weekAdapter.updateList(newList)
            adapter.updateShowList(timeList)
        } catch (exception: Exception) {
            Timber.e("reset time got exception $exception")
        }

    }

    /**
     * Sends the whole week list, not just the chosen day; leaving the screen happens in the
     * updateSuccess observer.
     */
    private fun updateTimes() {
        timeViewModel.updateServiceTime(weekAdapter.timeList)
    }

    private fun setRecyclerView() {
        binding.weekRecyclerView.apply {
            // Seven columns, one per weekday.
            layoutManager = GridLayoutManager(requireContext(), 7)
            // A day tap makes that day the only chosen one and redraws the hour grid from its
            // stored ranges.
            weekAdapter.setItemClick {
                weekPosition = it

                // update week date choose status
                weekAdapter.timeList.forEach {
                    it.isChoose = false
                }
                weekAdapter.timeList[it].isChoose = true

                // Hour flags must be cleared first, because getTimeDuration only sets flags and
                // the previous day's range would otherwise stay marked.
                refreshTimeList()
                Timber.d("got this day serviceTimes ${weekAdapter.timeList[it].serviceTimes}")
                getChooseTime(weekAdapter.timeList[it].serviceTimes ?: listOf())
                weekAdapter.notifyDataSetChanged()
            }
            adapter = weekAdapter
        }

        binding.timeRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // The current range is found by its isFirst and isLast cells. A tap inside the range,
            // or with no range, starts a new block position..position+3; for example, with 8..11
            // marked, tapping 9 gives 9..12. A tap before the range also starts a new block
            // (tapping 5 gives 5..8), and a tap after it extends the range to the tap (tapping 15
            // gives 8..15).
            this@NewEditServiceTimeFragment.adapter.timeClick = { position ->

                val firstData = timeList.firstOrNull {
                    it.isFirst
                }

                val lastData = timeList.firstOrNull {
                    it.isLast
                }

                if (lastData != null && firstData != null) {
                    val firstIndex = timeList.indexOf(firstData)
                    val lastIndex = timeList.indexOf(lastData)
                    Timber.d("show user onclick position $position")
                    if (position in firstIndex..lastIndex) {
                        refreshTimeList()
                        // Cell 21 is the last start whose +3 end, 24, still exists in timeList;
                        // from 22 upward only a toast is shown, and the grid is left cleared with
                        // no range.
                        if (position >= 22) {
                            appUtilsComponent.toast()
                                .showToast("此時段無法滿足至少三小時，請再次選擇")
                        } else {
                            getTimeDuration(position, position + 3)
                        }
                        this@NewEditServiceTimeFragment.adapter.updateShowList(timeList)

                    } else if (position < firstIndex) {
                        refreshTimeList()
                        getTimeDuration(position, position + 3)
                        this@NewEditServiceTimeFragment.adapter.updateShowList(timeList)

                    } else if (position > lastIndex) {
                        refreshTimeList()
                        getTimeDuration(firstIndex, position)
                        this@NewEditServiceTimeFragment.adapter.updateShowList(timeList)
                    }
                } else {
                    refreshTimeList()
                    if (position >= 22) {
                        appUtilsComponent.toast()
                            .showToast("此時段無法滿足至少三小時，請再次選擇")
                    } else {
                        getTimeDuration(position, position + 3)
                    }

                    this@NewEditServiceTimeFragment.adapter.updateShowList(timeList)
                }

                updateServiceTime()
            }

            adapter = this@NewEditServiceTimeFragment.adapter
        }
    }

    /**
     * Copies the marked range into the chosen day as index strings; for example, cells 8..11 give
     * startTime "8" and endTime "11". A day with null or empty serviceTimes gets one new entry;
     * otherwise only its first entry is overwritten. Runs after every hour tap, and when nothing
     * is marked, as after the toast, the day keeps its old range.
     */
    private fun updateServiceTime() {
        val firstData = timeList.firstOrNull {
            it.isFirst
        }

        val lastData = timeList.firstOrNull {
            it.isLast
        }

        val newList = weekAdapter.timeList
        Timber.d("show now select week position $weekPosition")
        // no week day chosen yet: nothing to store the time range into
        if (lastData != null && firstData != null && weekPosition != -1) {

            Timber.d("this day is empty ${newList[weekPosition].serviceTimes.isNullOrEmpty()}")
            if (newList[weekPosition].serviceTimes.isNullOrEmpty()) {
                newList[weekPosition].serviceTimes =
                    listOf(
                        NewServiceTime(
                            startTime = timeList.indexOf(firstData).toString(),
                            endTime = timeList.indexOf(lastData).toString()
                        )
                    )
            } else {
                newList[weekPosition].serviceTimes?.get(0)?.endTime =
                    timeList.indexOf(lastData).toString()
                newList[weekPosition].serviceTimes?.get(0)?.startTime =
                    timeList.indexOf(firstData).toString()
            }
            Timber.d("show this day select time ${newList[weekPosition].serviceTimes}")
        }


        weekAdapter.updateList(newList)
    }

    /**
     * Clears all four flags on every hour cell; the cell objects themselves are kept.
     */
    private fun refreshTimeList() {
        timeList.forEach {
            it.isChoose = false
            it.isDuring = false
            it.isFirst = false
            it.isLast = false
        }
    }

    /**
     * Reloads the week's service times each time the fragment starts; the result reaches
     * weekAdapter through the serviceTime observer.
     */
    override fun onStart() {
        super.onStart()
        timeViewModel.getServiceTime_2()
    }

    /**
     * Marks each stored range on timeList, then redraws the hour grid. A null start or end counts
     * as 0, and a 0/0 pair is skipped as empty. A string that is not a number, or an end past 24,
     * throws inside the try and is logged, which stops marking that entry.
     */
    private fun getChooseTime(chooseList: List<NewServiceTime>) {
        chooseList.forEach {
            try {
                val firstIndex = it.startTime?.toInt() ?: 0
                val lastIndex = it.endTime?.toInt() ?: 0

                if (firstIndex == 0 && lastIndex == 0) {
                    return@forEach
                }
                getTimeDuration(firstIndex, lastIndex)
            } catch (exception: Exception) {
                Timber.d("care giver choose time got exception: $exception")
            }
        }

        adapter.updateShowList(timeList)
    }

    private fun timeObserve() {
        timeViewModel.apply {
            serviceTime.observe(viewLifecycleOwner) {
                weekAdapter.updateList(it)
            }

            // Only true navigates up; false leaves the screen open.
            updateSuccess.observe(viewLifecycleOwner) {
                if (it) {
                    findNavController().navigateUp()
                }
            }

            progressCtrl.observe(viewLifecycleOwner) {
                startLoading(it)
            }
        }
    }

    /**
     * Marks start..last inclusive: every cell gets isDuring, the start cell gets isFirst and the
     * end cell gets isLast, and both ends also get isChoose; for 9..12, cells 10 and 11 are only
     * isDuring. When start equals last the first branch wins, so that cell gets isFirst but not
     * isLast. If start is greater than last nothing is marked.
     */
    private fun getTimeDuration(start: Int, last: Int) {
        for (time in start..last) {
            when {
                time == start -> {
                    timeList[time].isFirst = true
                    timeList[time].isChoose = true
                }
                time == last -> {
                    timeList[time].isLast = true
                    timeList[time].isChoose = true
                }
            }
            timeList[time].isDuring = true
            if (time == last) {
                return
            }
        }
    }


}
