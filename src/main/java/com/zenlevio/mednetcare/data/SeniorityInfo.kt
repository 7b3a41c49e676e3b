/*
 * Keeps seniority and count as strings; isChoose defaults to false and is a val, so changing it
 * needs copy().
 */
package com.zenlevio.mednetcare.data

data class SeniorityInfo(
    val seniority: String,
    val count: String,
    val isChoose: Boolean = false
)
