package com.zenlevio.mednetcare.models

/**
 * One section of a handover record: its title, the text written, the hint shown while empty,
 * whether the text can be edited and whether its word count shows.
 */
data class FillInData(
    val title: String,
    val content: String,
    val hint: String,
    val canEdit: Boolean,
    val showWordCount: Boolean
)
