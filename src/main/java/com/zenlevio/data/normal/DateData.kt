/*
 * Describes one calendar day with its number as text, a selection flag and a content flag.
 */
package com.zenlevio.data.normal

data class DateData(val dateNumber: String = "",
                    val isSelected: Boolean = false,
                    val hasSomething: Boolean = false)
