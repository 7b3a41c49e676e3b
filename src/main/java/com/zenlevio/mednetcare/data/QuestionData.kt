/*
 * Holds a title and text; isClick is a var starting at false, so it can be flipped in place
 * without copy().
 */
package com.zenlevio.mednetcare.data

data class QuestionData(
    val title: String,
    val text: String,
    var isClick: Boolean = false,
)
