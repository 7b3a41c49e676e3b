/*
 * Captures the generic List<DivisionResult> type so Gson can deserialize JSON arrays into it.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import com.google.gson.reflect.TypeToken
import com.zenlevio.data.responses.DivisionResult

class DivisionResultListToken: TypeToken<List<DivisionResult>>()
