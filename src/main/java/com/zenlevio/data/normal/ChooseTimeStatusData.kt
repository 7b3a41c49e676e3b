/*
 * Holds one time slot, whose time may be null, with mutable flags that all default to false.
 */
package com.zenlevio.data.normal

data class ChooseTimeStatusData(val time: String?, var isChoose: Boolean = false, var isDuring: Boolean = false, var isFirst: Boolean = false,var isLast: Boolean = false, var isDisable: Boolean = false)
