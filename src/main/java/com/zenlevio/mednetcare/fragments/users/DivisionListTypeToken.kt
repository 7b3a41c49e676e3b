/*
 * Keeps List<DivisionResult> as a runtime type so Gson can parse a JSON array into it.
 */
package com.zenlevio.mednetcare.fragments.users

import com.google.gson.reflect.TypeToken
import com.zenlevio.data.responses.DivisionResult

class DivisionListTypeToken : TypeToken<List<DivisionResult>>()
