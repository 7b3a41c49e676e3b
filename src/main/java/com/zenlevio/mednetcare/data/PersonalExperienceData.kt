/*
 * Immutable record of an Int image and name, date and comment strings; equality compares all four.
 */
package com.zenlevio.mednetcare.data

data class PersonalExperienceData(
    val image: Int,
    val name: String,
    val date: String,
    val comment: String
)
