/*
 * Text option whose mutable isChoose flag starts false unless given.
 */
package com.zenlevio.mednetcare.data

data class ChoosePersonData(
    val text : String,
    var isChoose : Boolean = false
)
