/*
 * Carries only a nullable none field, which has no default value.
 */
package com.zenlevio.data.requests

data class GetSelfPatientDataBeforeUpdateMergeGeneralDataRequest(
    val none: String?
)
