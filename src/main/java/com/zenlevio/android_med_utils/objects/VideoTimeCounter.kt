/*
 * Runs a once-per-second countdown on the main thread and works out its start value from server
 * times. start checks a Time, cancels any running countdown and launches timer in the given scope,
 * which passes each remaining value to timeListener until 0:0:0. The calculate methods turn two
 * timestamps into a period string and then into a Time through TimeUtil, and
 * controlTimerOnUnixTime feeds that result into start. timeJob and timeListener are shared state:
 * reset clears both, so a listener must be set after start, as controlTimerOnUnixTime does.
 */
package com.zenlevio.android_med_utils.objects

import com.zenlevio.android_med_utils.utils.Time
import com.zenlevio.android_med_utils.utils.TimeUtil
import com.zenlevio.android_med_utils.utils.getPeriodAsMS
import com.zenlevio.android_med_utils.utils.toTimeStampMillis
import com.zenlevio.android_med_utils.utils.toTimeStampWithTime
import com.zenlevio.data.locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class VideoTimeCounter(
    private val mCoroutineScope: CoroutineScope
) {

    /**
     * Holds the running countdown so reset can cancel it; start replaces it, so one instance
     * drives one countdown at a time.
     */
    private var timeJob: Job? = null

    /**
     * Receives each tick, including the final 0:0:0.
     */
    var timeListener: ((Time) -> Unit)? = null

    fun start(time: Time): Boolean {
        // Only upper bounds are checked, so 60 minutes or 60 seconds pass, and negative seconds
        // pass here but make timer return at once.
        return if (time.hour <= 24
            && time.minutes <= 60
            && time.seconds <= 60
        ) {
            // Stops any earlier countdown and clears timeListener before the new one starts.
            reset()
            timeListener?.invoke(
                Time(
                    time.hour,
                    time.minutes,
                    time.seconds
                )
            )
            // The coroutine runs on Dispatchers.Main, so listener calls happen on the main thread
            // and may touch views.
            timeJob  = mCoroutineScope.launch(Dispatchers.Main) {
                    Timber.d("VideoTimeCounter_start: got async launch")
                    timer(
                        time.hour,
                        time.minutes,
                        time.seconds
                    )
             }
            true
        } else {
            Timber.e("VideoTimeCounter_start: time set failed.....")
            false
        }
    }

    private suspend fun timer(
        hours: Int,
        minutes: Int,
        seconds: Int
    ) {
        var h = hours
        var m = minutes
        var s = seconds
        if (s < 0) return
        Timber.d("VideoTimeCounter_onTime: ok-> $h:$m:$s")
        // The first tick arrives one second after launch and carries the starting value.
        delay(1000)
        while (true) {
            // Final tick: the listener gets 0:0:0, then reset cancels this job and clears the
            // listener.
            if (h == 0 && m == 0 && s == 0) {
                Timber.d("VideoTimeCounter_onTime: time's up")
                timeListener?.invoke(
                    Time(
                        h,
                        m,
                        s
                    )
                )
                reset()
                return
            } else {
                timeListener?.invoke(
                    Time(
                        h,
                        m,
                        s
                    )
                )
                // Minute rollover trace: at 1:0:0 the tick is sent, m becomes -1 so m is set to 59
                // and h to 0, and the recursive call goes on from 0:59:59 after its own one-second
                // delay.
                if (s == 0) {
                    Timber.d("VideoTimeCounter_onTime: one-> $h:$m:59")
                    // 0分00秒變成59秒，把分鐘-1
                    m--
                    // 0分變成59分，把小時-1
                    if (m < 0) {
                        m = 59
                        --h
                        // Clamps so hours never go below zero.
                        if (h < 0) h = 0
                        Timber.d("VideoTimeCounter_onTime: hours: $h")
                    }
                    // 遞迴下個一秒
                    timer(h, m, 59)
                    // The recursive call carries on the count; this frame ends once it returns.
                    return
                } else {
                    // if沒到上者條件，秒-1，遞迴下個一秒
                    --s
                    if (s < 0) return
                    Timber.d("VideoTimeCounter_onTime: ok-> $h:$m:$s")
                    // Waits a second before the loop sends the decremented value.
                    delay(1000)
                }
            }
        }
    }


    /**
     * Builds the end time from dateStr and setTime with TimeUtil.compositeTime, parses serverTime
     * and that end time to milliseconds, and returns the difference as a period string from
     * getPeriodAsMS, or null when the end has passed.
     */
    fun getVideoOrderTime(serverTime: String, dateStr: String, setTime: String): String?{
        val getFullEndTime = TimeUtil.compositeTime(
            "yyyy-MM-dd'T'00:00:00",
            locale,
            dateStr,
            setTime
        )

        Timber.d("VideoTimeCounter_getVideoOrderTime: Time...end time is $getFullEndTime")
        val parseUnixTimeV2 = serverTime.toTimeStampWithTime("HH:mm:ss.SSSSSSSXXX", locale)
        val parseServerTime = getFullEndTime.toTimeStampMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        Timber.d("VideoTimeCounter_getVideoOrderTime: Time Milli...start: $parseUnixTimeV2, end: $parseServerTime")
        // A negative value means the end time is before the server time.
        val orderTime = parseServerTime - parseUnixTimeV2
        Timber.d("VideoTimeCounter_getVideoOrderTime: get period is $orderTime")
        return if (orderTime < 0L) {
            Timber.e("VideoTimeCounter_getVideoOrderTime: the time is expired")
            null
        } else {
            val getMillisMinus = orderTime.getPeriodAsMS()
            Timber.d("VideoTimeCounter_getVideoOrderTime: Time duration... $getMillisMinus")
            getMillisMinus
        }
    }

    /**
     * Both inputs are Unix times in seconds; toLong throws NumberFormatException on non-numeric
     * text. Example: start "1000" and end "1600" give 600000 ms, which getPeriodAsMS then formats.
     */
    private fun getPhoneOrderTime(startUnixTime: String, endUnixTime: String): String?{
        Timber.d("VideoTimeCounter_getPhoneOrderTime: get server unix time is $startUnixTime")
        Timber.d("VideoTimeCounter_getPhoneOrderTime: get end unix time is $endUnixTime")
        // seconds to milliseconds
        val parseUnixTimeV1 = startUnixTime.toLong() * 1000
        val parseServerTime = endUnixTime.toLong() * 1000
        Timber.d("VideoTimeCounter_getPhoneOrderTime: get server unix time times 1000 is $parseUnixTimeV1")
        Timber.d("VideoTimeCounter_getPhoneOrderTime: get end unix time times 1000 is $parseServerTime")
        val orderTime = parseServerTime - parseUnixTimeV1
        Timber.d("VideoTimeCounter_getPhoneOrderTime: get period is $orderTime")

        // null marks an end time that is already in the past.
        return if (orderTime < 0L) {
            Timber.e("VideoTimeCounter_getPhoneOrderTime: the time is expired")
            null
        } else {
            val getMillisMinus = orderTime.getPeriodAsMS()
            Timber.d("VideoTimeCounter_getPhoneOrderTime: Time duration... $getMillisMinus")
            getMillisMinus
        }
    }

    /**
     * Turns the period string, null when expired, into a Time through TimeUtil.getTime.
     */
    fun calculatePhoneStartTime(serverUnixTime: String, endUnixTime: String): Time{
        val phoneOrderTimeV2 = getPhoneOrderTime(serverUnixTime, endUnixTime)
        val rtn = TimeUtil.getTime(phoneOrderTimeV2)
        Timber.d("VideoTimeCounter_calculatePhoneStartTime: got calculate time is $rtn")
        return rtn
    }

    /**
     * Counts down from serverUnixTime to startUnixTime, both in seconds. If start rejects the
     * computed Time, timeFailedListener runs and no listener is set; otherwise timeSuccessListener
     * receives each tick.
     */
    fun controlTimerOnUnixTime(
        serverUnixTime: String,
        startUnixTime: String,
        timeSuccessListener: (Time) -> Unit,
        timeFailedListener: () -> Unit
    ){
        if (!start(calculatePhoneStartTime(serverUnixTime, startUnixTime))){
            Timber.d("VideoTimeCounter_controlTimerOnUnixTime: get time failed")
            timeFailedListener.invoke()
            return
        }
        // Set after start because start's reset clears timeListener; the first tick comes a second
        // later, so it reaches this listener.
        timeListener = {consultingTime ->
            timeSuccessListener.invoke(consultingTime)
        }
    }

    /**
     * Same flow as calculatePhoneStartTime, but starting from the date strings used by
     * getVideoOrderTime.
     */
    fun calculateVideoStartTime(serverTime: String, dataString: String, setStartTime: String): Time{
        val videoOrderTime = getVideoOrderTime(serverTime, dataString, setStartTime)
        val rtn = TimeUtil.getTime(videoOrderTime)
        Timber.d("PhoneOnMeetingBaseFragment_calculateStartTime: got calculate time is $rtn")
        return rtn
    }

    /**
     * Called by start before each new countdown and by timer at 0:0:0; with no job it only clears
     * the listener.
     */
    fun reset(){
        timeJob?.cancel()
        timeListener = null
        Timber.d("VideoTimeCounter_timer: get time job is cancelled ${timeJob?.isCancelled}")
        Timber.d("VideoTimeCounter_timer: get time job is completed ${timeJob?.isCompleted}")
    }
}
