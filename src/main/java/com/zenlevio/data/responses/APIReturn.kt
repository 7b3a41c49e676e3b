/*
 * Wraps one string field, none, which has no Gson name annotation.
 */
package com.zenlevio.data.responses

data class APIReturn(val none: String)
