/*
 * Has no fields, so Gson drops every key of a parsed object.
 */
package com.zenlevio.data.responses

class FinishOrderData
