/*
 * Decorator that applies textColor to each day in the same era, year and month as the calendar
 * view's currentDate. Both dates are turned into Calendar instances only to compare those three
 * fields.
 */
package com.zenlevio.android_med_utils.caledar_decorator

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

class DaysDecorator(private val textColor: Int, private val materialCalendarView: MaterialCalendarView):DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendarDay = Calendar.getInstance()
        // One is subtracted from the CalendarDay month to match Calendar's zero-based MONTH field,
        // as is done for currentDate below.
        calendarDay.set(day.year, day.month - 1, day.day)
        val calendarCurrentDay = Calendar.getInstance()
        calendarCurrentDay.set(materialCalendarView.currentDate.year, materialCalendarView.currentDate.month - 1, materialCalendarView.currentDate.day)
        // Only era, year and month are compared, so the day of month and the time fields left by
        // getInstance have no effect on the result.
        return calendarDay[Calendar.ERA] == calendarCurrentDay[Calendar.ERA]
                && calendarDay[Calendar.YEAR] == calendarCurrentDay[Calendar.YEAR]
                && calendarDay[Calendar.MONTH] == calendarCurrentDay[Calendar.MONTH]
    }
    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(textColor))
    }
}
