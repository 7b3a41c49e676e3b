/*
 * Highlights one fixed day with a selection drawable and black text, matching days by CalendarDay
 * equality.
 */
package com.zenlevio.android_med_utils.caledar_decorator

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class MedCareDecorator(private val selectedBackground: Drawable, private val currentDay: CalendarDay): DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Uses CalendarDay.equals, so only that exact date matches, and a null day never matches a
        // non-null currentDay.
        return day == currentDay
    }

    override fun decorate(view: DayViewFacade?) {
        // Safe calls make a null facade a no-op.
        view?.setSelectionDrawable(selectedBackground)
        view?.addSpan(ForegroundColorSpan(Color.BLACK))
    }
}
