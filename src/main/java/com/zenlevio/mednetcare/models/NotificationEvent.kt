/*
 * Bundles a notification's title, content and URL with an optional button list that defaults to
 * null.
 */
package com.zenlevio.mednetcare.models

import com.zenlevio.mednetcare.data.ButtonData

data class NotificationEvent(
    val title: String,
    val content: String,
    val url: String,
    val buttonList: List<ButtonData>? = null
)
