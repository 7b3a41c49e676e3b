/*
 * Holds a time as type, hour and minute strings that can be changed.
 */
package com.zenlevio.data.normal

data class TimeOfTime(var type : String ,var hour : String , var minute : String)
