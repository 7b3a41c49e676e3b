/*
 * Formats epoch-millisecond timestamps as date strings in the Asia/Taipei zone, merges a date
 * string with a clock string, and splits clock strings into Time values. stampToDate and
 * compositeTime use the locale the caller passes, while the other formatters use the imported
 * locale value. Each call creates its own SimpleDateFormat.
 */
package com.zenlevio.android_med_utils.utils

import com.zenlevio.data.locale

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

object TimeUtil {

    fun stampToDate(time: Long, locale: Locale): String {
        // With this pattern, a time of 0 formats as "1970-01-01 08:00:00", because Taipei is eight
        // hours ahead of UTC.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return simpleDateFormat.format(Date(time))
    }

    fun toMonthAndDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return simpleDateFormat.format(Date(time))
    }

    fun toMonthDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return simpleDateFormat.format(Date(time))
    }

    fun toMonthDateWithSlash(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", locale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return simpleDateFormat.format(Date(time))
    }

    fun compositeTime(
        pattern: String,
        locale: Locale,
        DateStr: String,
        time: String
    ): String {
        val date = DateStr.toDate(pattern, locale)
        Timber.d("TimeCounter_getOrderTime: get Date is $date")

        if (date == null) {
            Timber.e("TimeUtil_compositeTime: got new date failed")
            return String()
        }

        // Calendar.getInstance uses the device's default time zone, not the Taipei zone set on the
        // formatters above.
        val calendar = Calendar.getInstance()
        calendar.time = date

        val temp = time.split(":")
        Timber.d("TimeCounter_compositeStartTime: split start time is $temp")

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        // "14:05" sets 14:05:00 and "14:05:30" sets 14:05:30. Any other piece count returns an
        // empty string. A piece that is not numeric makes toInt throw. Because the calendar is
        // lenient, hour 25 rolls over into the next day.
        when (temp.size) {
            2 -> {
                calendar.set(year, month, day, temp[0].toInt(), temp[1].toInt(), 0)
            }
            3 -> {
                calendar.set(year, month, day, temp[0].toInt(), temp[1].toInt(), temp[2].toInt())
            }
            else -> {
                Timber.e("TimeCounter_compositeTime: nothing calendar to set")
                return String()
            }
        }

        val newTimeStr = calendar.timeInMillis.timeStampToDate(locale)
        Timber.d("TimeCounter_compositeStartTime: New time is $newTimeStr")
        return newTimeStr
    }

    /**
     * Fills from the right: "7" gives Time(0, 0, 7), "5:7" gives Time(0, 5, 7), and "1:5:7" gives
     * Time(1, 5, 7). A part that is not numeric makes toInt throw NumberFormatException.
     */
    fun getTime(timeStr: String?): Time {
        // 99:99:99 marks a missing or invalid time
        if (timeStr.isNullOrEmpty()) {
            Timber.e("TimeUtil_getTime: got string is null")
            return Time(99, 99, 99)
        }
        val time = timeStr.split(":")
        Timber.d("TimeUtil_getTime: got split time: $time")
        return when (time.size) {
            1 -> Time(0, 0, time[0].toInt())
            2 -> Time(0, time[0].toInt(), time[1].toInt())
            3 -> Time(time[0].toInt(), time[1].toInt(), time[2].toInt())
            else -> {
                Timber.e("TimeUtil_getTime: invalid time")
                Time(99, 99, 99)
            }
        }
    }

}
