/*
 * Carries a person's name, patient ID and address as read-only values.
 */
package com.zenlevio.mednetcare.models

data class NeedsPersonData(
    val name: String,
    val patientId: String,
    val address: String,
)
