/*
 * Gson reads the capitalized JSON key Experience into experienceData.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class Experience(@SerializedName("Experience") val experienceData: String) // 简介
