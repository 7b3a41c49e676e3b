/*
 * A title and its content for one tile of text.
 */
package com.zenlevio.mednetcare.models

data class ItemTileContent(
    val title: String,
    val content: String
)
