/*
 * Writes a picked date into the profile form's birthday field as year-month-day text.
 */
package com.zenlevio.mednetcare.fragments.users

import com.zenlevio.data.normal.TimeOfDate

class BirthdaySetter(private val fragment: NewNormalPersonProfileFragment) : Function1<TimeOfDate, Unit> {
    override fun invoke(time: TimeOfDate) {
        // No zero padding is added, so year 1990, month 3, day 7 becomes 1990-3-7.
        val birthday = "${time.year}-${time.month}-${time.day}"
        fragment.binding.basicInfo.birthdayEdittext.setText(birthday)
    }
}
