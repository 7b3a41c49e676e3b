package com.zenlevio.mednetcare.fragments.order

private const val TIME_DATA = "timeData"

/**
 * Key prefix, so callers append an id to it.
 */
private const val CAREGIVER_ID = "caregiverId_"
private const val FROM_ID = "from_id"
