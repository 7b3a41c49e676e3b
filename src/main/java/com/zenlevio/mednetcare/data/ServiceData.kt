/*
 * Immutable pair of title and subTitle strings, both required.
 */
package com.zenlevio.mednetcare.data

data class ServiceData(
    val title: String,
    val subTitle: String
)
