/*
 * Describes one file record that Gson decodes from JSON. Each property is matched by its
 * @SerializedName key, not by the Kotlin property name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Three roles (dietitian, doc, health manager) each carry a name, a suggestion and an upload date.
 * Every field is nullable and every date stays a raw string, so callers must check for null and
 * parse the dates themselves.
 */
data class FileDetail(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("dietitianName")
    val dietitianName: String?,
    @SerializedName("dietitianSuggest")
    val dietitianSuggest: String?,
    @SerializedName("dietitianUploadDate")
    val dietitianUploadDate: String?,
    @SerializedName("docName")
    val docName: String?,
    @SerializedName("docSuggest")
    val docSuggest: String?,
    @SerializedName("docUploadDate")
    val docUploadDate: String?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("healthManagerName")
    val healthManagerName: String?,
    @SerializedName("healthManagerSuggest")
    val healthManagerSuggest: String?,
    @SerializedName("healthManagerUploadDate")
    val healthManagerUploadDate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("lastUpdateDate")
    val lastUpdateDate: String?,
    @SerializedName("programDate")
    val programDate: String?
)
