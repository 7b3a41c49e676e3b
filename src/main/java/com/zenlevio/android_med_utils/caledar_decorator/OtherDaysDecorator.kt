/*
 * Applies textColor to days from other months and disables them. A day is decorated when its era
 * and year match the calendar view's currentDate but its month differs.
 */
package com.zenlevio.android_med_utils.caledar_decorator

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

class OtherDaysDecorator(private val textColor: Int, private val materialCalendarView: MaterialCalendarView):DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendarDay = Calendar.getInstance()
        calendarDay.set(day.year, day.month - 1, day.day)
        val calendarCurrentDay = Calendar.getInstance()
        calendarCurrentDay.set(materialCalendarView.currentDate.year, materialCalendarView.currentDate.month - 1, materialCalendarView.currentDate.day)
        // A year must match, so a December day shown on a January page has a different year, is
        // not matched, and keeps its normal look and stays enabled.
        return calendarDay[Calendar.ERA] == calendarCurrentDay[Calendar.ERA]
                && calendarDay[Calendar.YEAR] == calendarCurrentDay[Calendar.YEAR]
                && calendarDay[Calendar.MONTH] != calendarCurrentDay[Calendar.MONTH]
    }
    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(textColor))
        // Besides the color, these days are disabled, so they cannot be selected.
        view.setDaysDisabled(true)
    }
}
