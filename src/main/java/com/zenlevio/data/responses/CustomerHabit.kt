/*
 * Groups habit items of one itemType into a personal list and a system list, both nullable when
 * absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CustomerHabit(
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("personalItemList")
    val personalItemList: List<HabitSystemItem>?,
    @SerializedName("systemItemList")
    val systemItemList: List<HabitSystemItem>?
)
