/*
 * Pairs a type string with base64 text in one immutable value.
 */
package com.zenlevio.data.normal

data class TypeAndBase64(val type : String , val base64 : String)
