/*
 * Wraps a single mutable work-experience text, empty by default.
 */
package com.zenlevio.mednetcare.data

data class WorkExperienceData(
    var experience: String = ""
)
