/*
 * Holds the chosen needs, date and area, each starting as the same not-yet-chosen placeholder
 * text.
 */
package com.zenlevio.mednetcare.data

data class MyNeedsData(
    val needs: String = "尚未選擇",
    val date: String = "尚未選擇",
    val area: String = "尚未選擇"
)
