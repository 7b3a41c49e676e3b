/*
 * Declares a type with no properties, so Gson serializes an instance as an empty JSON object.
 */
package com.zenlevio.data.requests

class GetRTNStopClientRequest
