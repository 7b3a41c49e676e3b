/*
 * Pairs an integer type tag with its main page items, which default to an empty list.
 */
package com.zenlevio.mednetcare.data

data class MainPageData(
    val type: Int,
    val data: List<MainPageItemData> = listOf()
)
