/*
 * One illustrated step: a drawable resource, a step label, a title and its text.
 */
package com.zenlevio.mednetcare.models

import androidx.annotation.DrawableRes

data class ItemStepData(
    @DrawableRes val img: Int,
    val step: String,
    val title: String,
    val text: String
)
