/*
 * Groups seven DateData entries into one week, one per weekday, from Sunday through Saturday.
 */
package com.zenlevio.data.normal

data class DateWithWeek(
        val sunday: DateData,
        val monday: DateData,
        val tuesday: DateData,
        val wednesday: DateData,
        val thursday: DateData,
        val friday: DateData,
        val saturday: DateData)
