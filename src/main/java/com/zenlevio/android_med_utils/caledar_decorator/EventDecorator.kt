/*
 * Marks event days with textColor and a small dot of decoratorColor. A day qualifies when it is in
 * the given dates and shares era, year and month with the calendar view's currentDate. The dates
 * are copied into a HashSet at construction, so later changes to the passed collection are not
 * seen.
 */
package com.zenlevio.android_med_utils.caledar_decorator

import android.text.style.ForegroundColorSpan
import com.zenlevio.android_med_utils.utils.dp
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.HashSet

class EventDecorator(private val decoratorColor: Int, private val textColor:Int, dates: Collection<CalendarDay>, private val materialCalendarView: MaterialCalendarView): DayViewDecorator {
    private val mDates= HashSet(dates)
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendarDay = Calendar.getInstance()
        calendarDay.set(day.year, day.month -1, day.day)
        val calendarCurrentDay = Calendar.getInstance()
        calendarCurrentDay.set(materialCalendarView.currentDate.year, materialCalendarView.currentDate.month - 1, materialCalendarView.currentDate.day)
        // With an empty set no day is decorated.
        if (mDates.isEmpty()) return false
        // By De Morgan this is true only when era, year and month all match and the day is in the
        // set, so a listed day shown from a neighbouring month gets no dot.
        return !(calendarDay[Calendar.ERA] != calendarCurrentDay[Calendar.ERA]
                || (calendarDay[Calendar.YEAR] != calendarCurrentDay[Calendar.YEAR]
                || calendarDay[Calendar.MONTH] != calendarCurrentDay[Calendar.MONTH]
                || !mDates.contains(day)))
    }
    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(textColor))
        // DotSpan takes a radius, here 2.dp() as a float, and the dot color.
        view.addSpan(DotSpan(2.dp().toFloat(), decoratorColor))
    }
}
