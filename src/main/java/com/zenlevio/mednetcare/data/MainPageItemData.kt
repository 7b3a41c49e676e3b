/*
 * One main page entry: image defaults to 0 and every text field to an empty string.
 */
package com.zenlevio.mednetcare.data

data class MainPageItemData (
    val image:Int = 0,
    val carePersonName:String ="",
    val introduce:String ="",
    val experience:String ="",
    val score:String = "",
    val comment:String = "",
    val date: String = "",
    val userName:String = ""
)
