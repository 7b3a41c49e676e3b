/*
 * Holds a date as year, month and day strings that can be changed.
 */
package com.zenlevio.data.normal

data class TimeOfDate(var year : String , var month : String , var day : String)
