/*
 * Has no fields, so Gson creates an instance and ignores every key in the JSON object.
 */
package com.zenlevio.data.responses

class HospitalizedEscort
