package com.zenlevio.mednetcare.data

/**
 * 经验
 */
data class ExperienceData(val article: String, val date: String)
